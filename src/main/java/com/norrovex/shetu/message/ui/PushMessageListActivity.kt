/*
 * Opens the push message screen for one chat account that ARouter injects from the "chat_account"
 * extra. initView clears that account's P2P unread count, sets the back button and title, and then
 * puts a PushMessageListFragment for the same account into the container.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageFriendApplicationActivityBinding
import app.notification.MessageHelper2

@Route(path = "/message/push/message/act")
class PushMessageListActivity : ViewBindingActivity<ModuleMessageFriendApplicationActivityBinding>() {
    @JvmField
    @Autowired(name = "chat_account")
    var chatAccount: UserInfo? = null

    override fun inflateBinding(layoutInflater: LayoutInflater) = ModuleMessageFriendApplicationActivityBinding.inflate(layoutInflater)

    override fun initData() {

    }

    /**
     * chatAccount must be injected before this runs, because both the unread-count call and the
     * fragment dereference it with !!.
     */
    override fun initView(savedInstanceState: Bundle?) {
        /********************** 清空推送未读数  *******************/
        MessageHelper2.instance.clearP2PUnreadCount(chatAccount!!.account)
        /********************** tiitle *******************/
        binding.titleBar.run {
            btnBack.setDebouncedClickListener { finish() }
            tvTitle.text = "旅行小助手"
        }

        // The fragment's constructor keeps the account in its arguments.
        val pushMessageListFragment = PushMessageListFragment(chatAccount!!)
        // replace swaps out any fragment already in R.id.container, so only one list is shown.
        supportFragmentManager.beginTransaction().replace(R.id.container, pushMessageListFragment).commit()
    }
}
