/*
 * Copies the route arguments of a SendGiftDialogFragment into its fields when ARouter calls
 * inject. Each key falls back to the field's current value, and the fragment must already have
 * arguments, or the non-null assertion throws.
 */
package com.norrovex.shetu.wallet.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.entity.MemberEntity

class `SendGiftDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as SendGiftDialogFragment

        substitute.dataId =
            substitute.arguments!!.getInt("data_id", substitute.dataId)

        substitute.groupId =
            substitute.arguments!!.getString("group_id", substitute.groupId)

        // The "data" entry is read as a Serializable and cast unchecked, so an absent key leaves
        // members null.
        @Suppress("UNCHECKED_CAST")
        substitute.members = substitute.arguments!!.getSerializable("data") as ArrayList<MemberEntity>?

        substitute.type =
            substitute.arguments!!.getInt("type", substitute.type)
    }
}
