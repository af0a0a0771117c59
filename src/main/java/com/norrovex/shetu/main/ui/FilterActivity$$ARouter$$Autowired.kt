/*
 * Fills FilterActivity's @Autowired field when ARouter injects it. inject casts the target and
 * reads the "type" int extra from its intent; if that extra is absent, filterType keeps its
 * current value.
 */
package com.norrovex.shetu.main.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the @Autowired fields.
class `FilterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a FilterActivity.
        val substitute = target as FilterActivity
        substitute.filterType = substitute.intent.getIntExtra("type", substitute.filterType)
    }
}
