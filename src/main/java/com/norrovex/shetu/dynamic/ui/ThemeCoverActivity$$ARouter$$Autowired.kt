/*
 * Copies the "type" int extra from the launching intent into ThemeCoverActivity.type when ARouter
 * injects the activity.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ThemeCoverActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ThemeCoverActivity
        // If the extra is missing, the field keeps its current value, so type stays 1 unless the
        // caller passed one.
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
