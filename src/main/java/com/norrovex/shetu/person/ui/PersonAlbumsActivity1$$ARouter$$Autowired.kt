/*
 * Copies the "identification" and "nick_name" string extras of the launching intent into
 * identification and nickName.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [PersonAlbumsActivity1]. Missing keys keep the
 * field values.
 */
class `PersonAlbumsActivity1$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PersonAlbumsActivity1
        val extras = substitute.intent.extras
        // getString returns the field's own value for an absent or null-valued key, and the elvis
        // covers missing extras, so neither field can be set to null here.
        substitute.identification = extras?.getString("identification", substitute.identification) ?: substitute.identification
        substitute.nickName = extras?.getString("nick_name", substitute.nickName) ?: substitute.nickName
    }
}
