/*
 * Opens the notice list for one chat account. After ARouter fills chatAccount, initView passes the
 * account to clearP2PUnreadCount and titles the bar with the account's name. It then places the
 * fragment routed at /message/message/notice/list/frg, given the same account as user_info, in the
 * container.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setOnDebounceClickListener
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageChatGroupListActivityBinding
import app.notification.MessageHelper2

@Route(path = "/message/chat/group/list/act")
class ChatGroupListActivity : ViewBindingActivity<ModuleMessageChatGroupListActivityBinding>() {
    @JvmField
    @Autowired(name = "chat_account")
    var chatAccount: UserInfo? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageChatGroupListActivityBinding {
        return ModuleMessageChatGroupListActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        chatAccount?.apply {
            MessageHelper2.instance.clearP2PUnreadCount(account)
        }
        binding?.titleBar?.apply {
            // A null account or an empty name falls back to the fixed title, so only a non-empty
            // name is displayed.
            tvTitle?.text = if (chatAccount == null || TextUtils.isEmpty(chatAccount!!.name)) {
                "系统通知"
            } else {
                chatAccount!!.name
            }
            btnBack?.setOnDebounceClickListener { finish() }
        }
        // chatAccount may be null here and is passed on unchanged. The cast expects the route to
        // yield a MessageSessionListFragment, and any other result, including null, throws.
        val noticeListFragment: MessageSessionListFragment =
            ARouter.getInstance().build("/message/message/notice/list/frg")
                .withSerializable("user_info", chatAccount)
                .navigation() as MessageSessionListFragment
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, noticeListFragment)
            .commit()

    }

    override fun initData() {}
}
