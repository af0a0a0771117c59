package com.norrovex.shetu.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the @Autowired fields.
class `FilterLocationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FilterLocationActivity
        // A missing or null "location" extra keeps the empty LocationEntity.
        substitute.location = substitute.intent.getParcelableExtra("location") ?: substitute.location
    }
}
