/*
 * Fills reason, say and type of AccountCancellationConfirmActivity from one Bundle, which is read
 * once from the launching intent.
 */
package com.norrovex.shetu.center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [AccountCancellationConfirmActivity]. Missing keys keep the
 * field values.
 */
class `AccountCancellationConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AccountCancellationConfirmActivity
        // The Bundle is null when the intent carries no extras. Each ?. then gives null, and the
        // elvis keeps the field as it is.
        val extras = substitute.intent.extras
        // Bundle.getString returns the given default when the key is absent or maps to null.
        substitute.reason = extras?.getString("reason", substitute.reason) ?: substitute.reason
        substitute.say = extras?.getString("say", substitute.say) ?: substitute.say
        substitute.type = extras?.getString("type", substitute.type) ?: substitute.type
    }
}
