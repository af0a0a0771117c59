/*
 * Copies three values from the launching intent into RealAuthResultActivity when ARouter injects
 * it: a success flag, an icon string and a flag telling whether the user came from the register
 * page.
 */
package com.norrovex.shetu.auth.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `RealAuthResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** A missing extra keeps the field's current value. */
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type makes this cast throw ClassCastException.
        val substitute = target as RealAuthResultActivity
        substitute.isRealAuthSuccess = substitute.intent.getBooleanExtra("is_real_auth_success", substitute.isRealAuthSuccess)
        // The icon uses its own key, the flag's key plus "_icon", and senders must use exactly
        // this string.
        substitute.authSuccessIcon = substitute.intent.getStringExtra("is_real_auth_success_icon") ?: substitute.authSuccessIcon
        substitute.isFromRegisterPage = substitute.intent.getBooleanExtra("is_from_register_page", substitute.isFromRegisterPage)
    }
}
