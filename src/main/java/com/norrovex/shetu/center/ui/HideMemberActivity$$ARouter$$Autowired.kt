/*
 * Copies the "type" intent extra into a HideMemberActivity's selectType field when ARouter
 * injection runs, after first looking up the serialization service.
 */
package com.norrovex.shetu.center.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `HideMemberActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
        ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as HideMemberActivity
    // A missing extra leaves selectType at its current value, which starts as 0.
    substitute.selectType = substitute.getIntent().getIntExtra("type", substitute.selectType)
  }
}
