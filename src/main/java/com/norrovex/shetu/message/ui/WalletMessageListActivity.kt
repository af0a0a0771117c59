/*
 * Screen routed at "/message/wallet/message/act" that shows one chat account's wallet messages.
 * ARouter fills chatAccount from the "chat_account" extra through
 * WalletMessageListActivity$$ARouter$$Autowired. initView then clears that account's unread count,
 * sets up the title bar and places a WalletMessageListFragment for the account into the container.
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

@Route(path = "/message/wallet/message/act")
class WalletMessageListActivity :
    ViewBindingActivity<ModuleMessageFriendApplicationActivityBinding>() {

    @Autowired(name = "chat_account")
    @JvmField
    var chatAccount: UserInfo? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageFriendApplicationActivityBinding {
        return ModuleMessageFriendApplicationActivityBinding.inflate(layoutInflater)
    }



    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The !! throws if chatAccount was never injected, so this screen needs the "chat_account"
        // extra.
        MessageHelper2.instance.clearP2PUnreadCount(chatAccount!!.account)
        binding.titleBar.tvTitle.text = "钱包消息"
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // Each initView call replaces whatever fragment is in the container with a new one built
        // from chatAccount.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                WalletMessageListFragment(chatAccount!!)
            )
            .commit()

    }

}
