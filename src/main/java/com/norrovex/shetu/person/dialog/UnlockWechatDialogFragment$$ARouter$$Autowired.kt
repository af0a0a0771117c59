/*
 * Fills the dialog's userInfo field with the serializable value stored under "user_info" in its
 * arguments bundle.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.alibaba.android.arouter.launcher.ARouter

class `UnlockWechatDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UnlockWechatDialogFragment
        // The fragment must already have an arguments bundle, but a missing "user_info" entry
        // leaves userInfo null.
        substitute.userInfo = substitute.arguments!!.getSerializable("user_info") as PersonInfoBean?
    }
}
