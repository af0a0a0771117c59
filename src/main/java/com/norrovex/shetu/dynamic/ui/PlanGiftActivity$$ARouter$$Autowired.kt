/*
 * Injects PlanGiftActivity's route arguments. It casts the target to that activity, reads the
 * parcelable "data" intent extra into planEntity, and fetches ARouter's SerializationService into
 * a field.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PlanGiftActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PlanGiftActivity
        substitute.planEntity = substitute.intent.getParcelableExtra("data")
    }
}
