/*
 * Fills a SimpleListDialog's fields from its fragment arguments.
 */
package com.norrovex.shetu.common.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.entity.MemberEntity

class `SimpleListDialog$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
        // inject takes the "data" list and the "plan_id" int from the arguments. It throws if the
        // target has no arguments bundle.
        val substitute = target as SimpleListDialog
        // A missing "data" entry yields null. A missing "plan_id" keeps planId's current value, 0
        // by default.
        substitute.memberList = substitute.arguments!!.getSerializable("data") as ArrayList<MemberEntity>?
        substitute.planId = substitute.arguments!!.getInt("plan_id", substitute.planId)
    }

}
