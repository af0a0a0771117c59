/*
 * Copies four extras of the launching intent into the activity: the ints "type" and "cause_id" and
 * the strings "data_id" and "cause_text", into reportType, causeId, dataId and causeText.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [ReportSubmitActivity]. Missing keys keep the
 * field values.
 */
class `ReportSubmitActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ReportSubmitActivity
        val extras = substitute.intent.extras
        // reportType reads the key "type". Each field keeps its current value when its key is
        // absent, so a launch that sets only data_id changes dataId alone.
        substitute.reportType = extras?.getInt("type", substitute.reportType) ?: substitute.reportType
        substitute.dataId = extras?.getString("data_id", substitute.dataId) ?: substitute.dataId
        substitute.causeId = extras?.getInt("cause_id", substitute.causeId) ?: substitute.causeId
        substitute.causeText = extras?.getString("cause_text", substitute.causeText) ?: substitute.causeText
    }
}
