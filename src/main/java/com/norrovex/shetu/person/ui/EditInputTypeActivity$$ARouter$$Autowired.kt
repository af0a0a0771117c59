/*
 * Copies the "type", "kind" and "data" extras of the launching intent into inputType, kind and
 * data.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [EditInputTypeActivity]. Missing keys keep the
 * field values.
 */
class `EditInputTypeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EditInputTypeActivity
        val extras = substitute.intent.extras
        // The key "type" feeds inputType, so a caller that puts "inputType" leaves the field
        // unchanged.
        substitute.inputType = extras?.getInt("type", substitute.inputType) ?: substitute.inputType
        substitute.kind = extras?.getInt("kind", substitute.kind) ?: substitute.kind
        // getString with a default also returns the default when the key maps to null, so data is
        // never overwritten with null.
        substitute.data = extras?.getString("data", substitute.data) ?: substitute.data
    }
}
