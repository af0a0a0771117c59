/*
 * Sets the activity's position from the int extra "position" of its launching intent.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the @Autowired intent extras into [FollowAndFansActivity]. Missing keys keep the
 * field values.
 */
class `FollowAndFansActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as FollowAndFansActivity
        val extras = substitute.intent.extras
        // If the intent has no extras or no such key, position keeps its value; a launch with
        // position 1 sets the field to 1.
        substitute.position = extras?.getInt("position", substitute.position) ?: substitute.position
    }
}
