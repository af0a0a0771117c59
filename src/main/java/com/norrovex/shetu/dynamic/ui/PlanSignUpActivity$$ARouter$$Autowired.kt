package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the route's extras into the activity's fields; a missing extra keeps the field's current value.
 */
class `PlanSignUpActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as PlanSignUpActivity
        substitute.plan = substitute.intent.getParcelableExtra("data") ?: substitute.plan
    }
}
