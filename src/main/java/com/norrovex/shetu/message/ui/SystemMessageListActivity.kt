/*
 * Hosts the system message list for one account beneath a title bar with a back button. ARouter
 * supplies chatAccount from the chat_account extra, and initData requires it to be non-null. It
 * clears that account's P2P unread count, then places a SystemMessageListFragment built with the
 * account into the container.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import app.notification.MessageHelper2
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageFriendApplicationActivityBinding

@Route(path = "/message/system/message/act")
class SystemMessageListActivity: ViewBindingActivity<ModuleMessageFriendApplicationActivityBinding>() {

    /**
     * Autowired under the chat_account key. It stays null unless injection runs before initData.
     */
    @JvmField
    @Autowired(name = "chat_account")
    var chatAccount:UserInfo? = null

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // The unread count is cleared as soon as the screen's data is set up, before the fragment
        // is added.
        MessageHelper2.clearP2PUnreadCount(chatAccount!!.account)
        with(binding.titleBar){
            tvTitle.text = "系统消息"
            btnBack.setDebouncedClickListener { finish() }
        }
        supportFragmentManager.beginTransaction().replace(R.id.container, SystemMessageListFragment(chatAccount!!)).commit()
    }

    /**
     * Reuses the friend application layout, which provides the titleBar used here.
     */
    override fun inflateBinding(inflater: LayoutInflater): ModuleMessageFriendApplicationActivityBinding {
        return ModuleMessageFriendApplicationActivityBinding.inflate(inflater)
    }
}
