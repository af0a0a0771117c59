package com.norrovex.shetu.wallet.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BillDetailFilterDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BillDetailFilterDialogFragment
        // A missing key keeps the field's current value.
        substitute.filterType = substitute.arguments?.getInt("type", substitute.filterType) ?: substitute.filterType
        substitute.selectedFilter = substitute.arguments?.getParcelable("data")
    }
}
