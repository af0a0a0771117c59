/*
 * Fills the chatAccount field of a ChatGroupListActivity from the serializable chat_account extra
 * of its intent when ARouter calls inject, and leaves it null if that extra is absent.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.corekit.im.model.UserInfo

// ARouter 按类名查找此注入类
class `ChatGroupListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing anything other than a ChatGroupListActivity throws ClassCastException here.
        val substitute = target as ChatGroupListActivity
        substitute.chatAccount =
            substitute.getIntent().getSerializableExtra("chat_account") as UserInfo?
    }
}
