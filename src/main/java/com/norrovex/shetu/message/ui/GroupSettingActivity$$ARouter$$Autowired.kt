/*
 * Copies the launching intent's extras into a GroupSettingActivity's autowired fields. The
 * serializable "chat_account" goes to chatTeam, the int "plan_id" to planId and the serializable
 * "data" list to members.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.sdk.team.model.Team
import com.norrovex.shetu.common.entity.MemberEntity

class `GroupSettingActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as GroupSettingActivity
        substitute.chatTeam = substitute.intent.getSerializableExtra("chat_account") as Team?
        substitute.planId = substitute.intent.getIntExtra("plan_id", substitute.planId)
        substitute.members = substitute.intent.getSerializableExtra("data") as ArrayList<MemberEntity>?
    }
}
