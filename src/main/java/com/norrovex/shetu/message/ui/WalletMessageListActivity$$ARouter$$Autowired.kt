/*
 * Sets WalletMessageListActivity.chatAccount from the launching intent's "chat_account" extra
 * whenever inject is called on that activity.
 */
package com.norrovex.shetu.message.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.alibaba.android.arouter.launcher.ARouter

class `WalletMessageListActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(`object`: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any object of another type makes this cast throw.
    val target: WalletMessageListActivity = `object` as WalletMessageListActivity
    // A missing extra leaves chatAccount null.
    target.chatAccount = target.getIntent().getSerializableExtra("chat_account") as UserInfo?
  }
}
