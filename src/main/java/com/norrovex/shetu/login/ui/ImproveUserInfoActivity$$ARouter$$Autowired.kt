/*
 * ARouter calls inject with the target activity, and the method copies complete_step and code from
 * the launch intent into that activity's fields.
 */
package com.norrovex.shetu.login.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects route extras into ImproveUserInfoActivity; ARouter looks this class up by name.
 * */
class `ImproveUserInfoActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target other than ImproveUserInfoActivity makes this cast throw ClassCastException.
    target as ImproveUserInfoActivity
    // The current completeStep is the default, so a missing extra leaves it unchanged.
    target.completeStep = target.intent.getIntExtra("complete_step", target.completeStep) 
    // If extras is null or code is absent, the field keeps its current value.
    target.code = target.intent.extras?.getString("code", target.code) ?: target.code 
  }
}
