/*
 * Copies the launch intent's "data_id" string and "type" int into the activity, each keeping the
 * field's current value when the extra is missing.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [ReportActivity]. */
public class `ReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(target: Any): Unit {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when the target is not a ReportActivity.
        var substitute = target as ReportActivity
        // The elvis covers a null extras bundle.
        substitute.dataId = substitute.intent.extras?.getString("data_id", substitute.dataId) ?:
                substitute.dataId
        substitute.reportType = substitute.intent.getIntExtra("type", substitute.reportType)
    }
}
