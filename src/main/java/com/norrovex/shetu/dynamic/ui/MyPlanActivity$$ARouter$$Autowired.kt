/*
 * Fills MyPlanActivity.position from the launching intent when ARouter injects into the activity.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `MyPlanActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as MyPlanActivity
    // A missing "position" extra keeps the field's current value, 0 by default.
    substitute.position = substitute.intent.getIntExtra("position", substitute.position)
  }
}
