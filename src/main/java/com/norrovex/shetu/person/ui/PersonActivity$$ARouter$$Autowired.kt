/*
 * Fills PersonActivity's identification field from the launching intent's extras when ARouter
 * injects the activity; if the extra is missing or the intent has no extras, the field keeps its
 * current value.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter resolves this class by the name "<target class>$$ARouter$$Autowired"
class `PersonActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as PersonActivity)?.let { it.identification = it.intent?.extras?.getString("identification",target.identification) ?: target.identification }
    }
}
