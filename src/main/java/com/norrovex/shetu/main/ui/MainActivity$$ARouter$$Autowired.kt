package com.norrovex.shetu.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the @Autowired fields.
class `MainActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MainActivity
        // Without the "register_user_info" extra the field keeps its current value, null.
        substitute.registerUserInfo =
            substitute.intent.getParcelableExtra("register_user_info") ?: substitute.registerUserInfo
    }
}
