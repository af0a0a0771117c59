/*
 * Copies extras from MemberListActivity's launch intent into its fields, one key per field. inject
 * must run once the intent is set and before the fields are read. The int and boolean fields keep
 * their current value when the extra is absent, and groupId keeps its value when group_id is
 * absent or null.
 */
package com.norrovex.shetu.common.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MemberListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MemberListActivity = `object` as MemberListActivity
        substitute.planId = substitute.intent.getIntExtra("plan_id", substitute.planId)
        substitute.isAdmin = substitute.intent.getBooleanExtra("is_admin", substitute.isAdmin)
        // There is no default here: without a data extra, memberList becomes null.
        substitute.memberList = substitute.intent.getParcelableArrayListExtra("data")
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.groupId = substitute.intent.getStringExtra("group_id") ?: substitute.groupId
    }
}
