/*
 * Sets PasswordForgetCodeActivity.phone from the "phone" extra when ARouter injects the activity.
 * This is the only field this injector touches.
 */
package com.norrovex.shetu.center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [PasswordForgetCodeActivity]. Missing keys keep the
 * field values.
 */
class `PasswordForgetCodeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PasswordForgetCodeActivity
        // If the intent has no extras this is null, so the elvis on the next line leaves phone
        // unchanged.
        val extras = substitute.intent.extras
        substitute.phone = extras?.getString("phone", substitute.phone) ?: substitute.phone
    }
}
