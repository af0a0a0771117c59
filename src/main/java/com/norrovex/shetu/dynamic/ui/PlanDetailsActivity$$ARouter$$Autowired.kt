/*
 * Copies the "plan_id" intent extra into a PlanDetailsActivity's planId field when ARouter injects
 * arguments into that activity.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as PlanDetailsActivity
        // When the extra is absent, planId keeps its current value, which is 0 for a fresh
        // activity.
        substitute.planId = substitute.intent.getIntExtra("plan_id", substitute.planId)

    }
}
