package com.norrovex.shetu.auth.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `RateScoreThirdActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** A missing extra keeps the field's current value. */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RateScoreThirdActivity
        substitute.avatar = substitute.intent.getStringExtra("avatar") ?: substitute.avatar
    }
}
