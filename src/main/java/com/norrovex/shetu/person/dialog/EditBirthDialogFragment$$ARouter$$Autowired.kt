/*
 * Copies the "birth" route argument into EditBirthDialogFragment.birthDate when ARouter injects
 * the fragment.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * description 路由自动注入
 */
class `EditBirthDialogFragment$$ARouter$$Autowired`: ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditBirthDialogFragment
        // Keeps the field's current value if the key is absent, and throws if the fragment has no
        // arguments.
        substitute.birthDate = substitute.arguments!!.getString("birth", substitute.birthDate)
    }
}
