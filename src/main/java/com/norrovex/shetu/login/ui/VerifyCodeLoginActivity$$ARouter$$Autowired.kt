/*
 * Copies the "phone" intent extra into a VerifyCodeLoginActivity's phone field when ARouter
 * injects into it, and otherwise leaves the field's default in place.
 */
package com.norrovex.shetu.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VerifyCodeLoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as com.norrovex.shetu.login.ui.VerifyCodeLoginActivity
        // Without extras, or without a "phone" key, the field keeps its current value, which is
        // the empty string by default.
        substitute.phone =  if (substitute.intent.extras == null) substitute.phone else substitute.intent.extras!!.getString("phone", substitute.phone)

    }
}
