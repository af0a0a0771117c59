/*
 * Fills EditTextActivity's routed argument: inject casts the target and sets its config field from
 * the parcelable intent extra named edit_config.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.launcher.ARouter

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

public class `EditTextActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw ClassCastException.
    val substitute = target as EditTextActivity
    substitute.config = substitute.intent.getParcelableExtra("edit_config")
  }
}
