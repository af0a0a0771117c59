/*
 * Fills the chatAccount field of a ChatChatGIftListActivity from the serializable chat_account
 * extra of its launching intent when ARouter calls inject, and leaves it null when the extra is
 * absent.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.corekit.im.model.UserInfo

// ARouter 按类名查找此注入类
class `ChatChatGIftListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {

        this.serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast requires that inject receives a ChatChatGIftListActivity, and any other object
        // throws ClassCastException.
        val substitute = `object` as ChatChatGIftListActivity
        substitute.chatAccount =
            substitute.intent.getSerializableExtra("chat_account") as UserInfo?
    }
}
