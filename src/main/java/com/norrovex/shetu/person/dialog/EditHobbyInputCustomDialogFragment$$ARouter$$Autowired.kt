/*
 * Copies the fragment's "type" and "height" int arguments into its type and height fields when
 * inject runs.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired arguments into [EditHobbyInputCustomDialogFragment]. Missing keys keep the
 * field values.
 */
class `EditHobbyInputCustomDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditHobbyInputCustomDialogFragment
        val extras = substitute.arguments
        // Each field falls back to its current value. A bundle holding only height = 200 sets
        // height to 200 and leaves type unchanged, and null arguments change nothing.
        substitute.type = extras?.getInt("type", substitute.type) ?: substitute.type
        substitute.height = extras?.getInt("height", substitute.height) ?: substitute.height
    }
}
