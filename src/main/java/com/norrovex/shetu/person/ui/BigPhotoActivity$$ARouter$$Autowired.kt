/*
 * Fills the activity's urls list and showTitle flag from the extras of its launching intent.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [BigPhotoActivity]. Missing keys keep the
 * field values.
 */
class `BigPhotoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BigPhotoActivity
        val extras = substitute.intent.extras
        // A missing "url" string list or an intent without extras leaves urls as it was. showTitle
        // likewise keeps its value unless "show_title" is present.
        substitute.urls = extras?.getStringArrayList("url") ?: substitute.urls
        substitute.showTitle = extras?.getBoolean("show_title", substitute.showTitle) ?: substitute.showTitle
    }
}
