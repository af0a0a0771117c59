package com.norrovex.shetu.wallet.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.wallet.entity.PayResultEntity

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `RechargeDiamondResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // payResult stays null when the "data" extra is absent.
        val substitute = target as RechargeDiamondResultActivity
        substitute.payResult = substitute.intent.getParcelableExtra<PayResultEntity>("data")
    }
}
