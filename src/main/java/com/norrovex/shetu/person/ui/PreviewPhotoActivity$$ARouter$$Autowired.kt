/*
 * Copies the "data" string list extra into photoList and the "title" string extra into pageTitle.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [PreviewPhotoActivity]. Missing keys keep the
 * field values.
 */
class `PreviewPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PreviewPhotoActivity
        val extras = substitute.intent.extras
        // The list arrives under the key "data". An absent list or absent extras leave photoList
        // as before, and the same holds for pageTitle with "title".
        substitute.photoList = extras?.getStringArrayList("data") ?: substitute.photoList
        substitute.pageTitle = extras?.getString("title", substitute.pageTitle) ?: substitute.pageTitle
    }
}
