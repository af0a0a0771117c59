/*
 * Reads SearchMemberListActivity's launch intent into planId, resultMembers, listType and groupId,
 * using the same keys as the member list. The "type" key fills listType here. Absent int extras,
 * and an absent or null group_id, leave the field unchanged.
 */
package com.norrovex.shetu.common.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchMemberListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: SearchMemberListActivity = `object` as SearchMemberListActivity
        substitute.planId = substitute.intent.getIntExtra("plan_id", substitute.planId)
        // resultMembers is set to null when the intent carries no data extra.
        substitute.resultMembers = substitute.intent.getParcelableArrayListExtra("data")
        substitute.listType = substitute.intent.getIntExtra("type", substitute.listType)
        substitute.groupId = substitute.intent.getStringExtra("group_id") ?: substitute.groupId
    }
}
