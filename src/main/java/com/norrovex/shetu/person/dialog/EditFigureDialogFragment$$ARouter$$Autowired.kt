/*
 * Copies the integer arguments "height" and "weight" into an EditFigureDialogFragment's fields
 * when inject is called. If a key is absent, the field keeps the value it already has.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditFigureDialogFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: com.alibaba.android.arouter.facade.service.SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(com.alibaba.android.arouter.facade.service.SerializationService::class.java)
    val substitute = target as com.norrovex.shetu.person.dialog.EditFigureDialogFragment
    // getArguments() must not be null, or !! throws. For example, with no "height" key the field
    // keeps its initial 0.
    substitute.height = substitute.getArguments()!!.getInt("height", substitute.height)
    substitute.weight = substitute.getArguments()!!.getInt("weight", substitute.weight)
  }
}
