/*
 * Copies launch extras into SlideActivity's injectable fields, passing each field's current value
 * as the default so that a missing extra leaves that field unchanged.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.norrovex.shetu.dynamic.entity.FilterEntity
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills SlideActivity's autowired fields from the launching intent; found by ARouter through this class name.
 */
class `SlideActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The serialization service is looked up again on every inject call.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // A target that is not a SlideActivity makes this cast throw.
        val activity = target as SlideActivity
        activity.isFromChatComment =
            activity.intent.getIntExtra("is_from_chat_comment", activity.isFromChatComment)
        activity.dataId = activity.intent.getIntExtra("data_id", activity.dataId)
        activity.sendDynamicId =
            activity.intent.getIntExtra("send_dynamic_id", activity.sendDynamicId)
        // Bundle.getString returns the default only when the key is missing, so a stored null is
        // caught by the elvis; a null extras bundle also keeps the old value.
        activity.personId = if (activity.intent.extras == null) activity.personId else
            (activity.intent.extras!!.getString(
                "person_id",
                activity.personId
            ) ?: activity.personId)
        // Without its extra, filterEntity keeps its default.
        activity.filterEntity =
            activity.intent.getParcelableExtra<FilterEntity>("filter_entity") ?: activity.filterEntity
        // An extra stored under a non-int type is not read; getIntExtra then returns the current
        // value.
        activity.type = activity.intent.getIntExtra("type", activity.type)
        activity.position = activity.intent.getIntExtra("position", activity.position)
        activity.lid = activity.intent.getIntExtra("lid", activity.lid)
    }
}
