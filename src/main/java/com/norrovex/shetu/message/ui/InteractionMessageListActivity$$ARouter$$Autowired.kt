/*
 * When ARouter injects InteractionMessageListActivity, this looks up the SerializationService and
 * reads the "chat_account" intent extra into the activity's userInfo field.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.corekit.im.model.UserInfo

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `InteractionMessageListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)
        val substitute = `object` as InteractionMessageListActivity
        // Unlike ChatActivity, the same key lands in a field named userInfo here, and an absent
        // extra leaves it null through the nullable cast.
        substitute.userInfo = substitute.intent.getSerializableExtra("chat_account") as UserInfo?
    }
}
