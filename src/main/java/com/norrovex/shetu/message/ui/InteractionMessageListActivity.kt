/*
 * Shows the interaction messages for one P2P account. The route's "chat_account" extra is injected
 * into userInfo. That conversation's unread count is then cleared, and an
 * InteractionMessageListFragment for the same user fills the container.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.clickWithTrigger
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageFriendApplicationActivityBinding
import app.notification.MessageHelper2

@Route(path = "/message/interaction/message/act")
class InteractionMessageListActivity  : ViewBindingActivity<ModuleMessageFriendApplicationActivityBinding>() {
    @Autowired(name = "chat_account")
    @JvmField
    var userInfo: UserInfo?=null
    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The unread count is cleared as soon as the screen is built, before any message is
        // loaded.
        MessageHelper2.clearP2PUnreadCount(userInfo!!.account)

        binding.titleBar.btnBack.clickWithTrigger {
            finish()
        }
        // 设置Title
        binding.titleBar.tvTitle.text = "互动消息"
        binding.titleBar.ivRightBtn.setImageResource(R.mipmap.img_menu_black_big)
        binding.titleBar.ivRightBtn.clickWithTrigger {
        }
        val fragment = InteractionMessageListFragment(userInfo!!)
        // replace rather than add, so the container holds a single list fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageFriendApplicationActivityBinding =
        ModuleMessageFriendApplicationActivityBinding.inflate(layoutInflater)

}
