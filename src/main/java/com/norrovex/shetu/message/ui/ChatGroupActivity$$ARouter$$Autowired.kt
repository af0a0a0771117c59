/*
 * Fills a ChatGroupActivity's routed fields from its launching intent. The team and the message
 * come from serializable extras under the keys the activity declares, and the data id is read as a
 * string.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team

class `ChatGroupActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        target as ChatGroupActivity
        target.team = target.intent.getSerializableExtra("chat_account") as Team?
        target.dataId = target.intent.extras?.getString("data_id", target.dataId) ?: target.dataId
        target.imMessage =
            target.intent.getSerializableExtra("im_msg_bean") as IMMessage?
    }
}
