/*
 * Copies the "type" argument into BillDetailFragment.billType when ARouter injects the fragment.
 */
package com.norrovex.shetu.wallet.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BillDetailFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BillDetailFragment
        // When the key is absent, getInt returns the current billType, so the field keeps its
        // default of 0.
        substitute.billType = substitute.arguments?.getInt("type", substitute.billType)!!
    }
}
