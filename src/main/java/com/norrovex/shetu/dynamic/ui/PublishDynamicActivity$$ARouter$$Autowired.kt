/*
 * Copies the "topic" string extra from the launching intent into PublishDynamicActivity.topic, and
 * keeps the field's current value when the intent has no extras or no such key.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This class is generate by ARouter. You should not change this class.
 */
public class `PublishDynamicActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val t: PublishDynamicActivity = target as PublishDynamicActivity
    t.topic = t.getIntent().getExtras()?.getString("topic", t.topic) ?: t.topic
  }
}
