/*
 * Copies the "group_id" and "plan_id" intent extras into a GroupShareActivity; each field keeps
 * its current value when its extra is absent.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GroupShareActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // The cast throws if inject receives anything other than a GroupShareActivity.
        val target = `object` as GroupShareActivity

        target.groupId = target.intent.getLongExtra("group_id", target.groupId)


        target.planId = target.intent.getIntExtra("plan_id", target.planId)
    }
}
