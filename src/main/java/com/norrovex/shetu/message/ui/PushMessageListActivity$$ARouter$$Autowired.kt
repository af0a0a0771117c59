/*
 * Copies the "chat_account" intent extra of a PushMessageListActivity into its chatAccount field
 * when ARouter injects it, after looking up the SerializationService and keeping it in a field.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.corekit.im.model.UserInfo

/**
 * 为 PushMessageListActivity 注入路由参数
 */
class `PushMessageListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PushMessageListActivity
        // A missing extra leaves chatAccount null, and any other type throws on the cast.
        substitute.chatAccount = substitute.intent.getSerializableExtra("chat_account") as UserInfo?
    }
}
