/*
 * Copies the integer arguments "province" and "city" into the target fragment's provinceCode and
 * cityCode, keeping each field's current value when its key is absent.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EditCityDialogFragment$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not an EditCityDialogFragment; arguments!! throws when it
    // has no arguments bundle.
    val substitute = target as EditCityDialogFragment
    substitute.provinceCode = substitute.arguments!!.getInt("province", substitute.provinceCode)
    substitute.cityCode = substitute.arguments!!.getInt("city", substitute.cityCode)
  }
}
