/*
 * Copies the launch intent's "phone", "is_password_set" and "code" extras into a
 * PasswordSettingActivity. When an extra is absent, the field keeps its current value.
 */
package com.norrovex.shetu.center.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

class `PasswordSettingActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PasswordSettingActivity
        substitute.phone = substitute.intent.extras?.getString("phone", substitute.phone) ?: substitute.phone
        // A missing "is_password_set" extra leaves the field's initial value 2, which is MODE_SET.
        substitute.isPasswordSet = substitute.intent.getIntExtra("is_password_set", substitute.isPasswordSet)
        substitute.code = substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
    }
}
