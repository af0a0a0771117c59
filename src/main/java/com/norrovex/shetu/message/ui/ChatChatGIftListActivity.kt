/*
 * Hosts the gift message list for one chat account. ARouter injects chatAccount from the
 * chat_account extra, then initView sets a fixed title, makes the back button finish the activity
 * and places a ChatGIftListFragment for that account in the container.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setOnDebounceClickListener
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageChatGroupListActivityBinding

@Route(path = "/message/gift/act")
class ChatChatGIftListActivity : ViewBindingActivity<ModuleMessageChatGroupListActivityBinding>() {
    @JvmField
    @Autowired(name = "chat_account")
    var chatAccount: UserInfo? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageChatGroupListActivityBinding {
        return ModuleMessageChatGroupListActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.apply {
            tvTitle.text = "系统信息"
            btnBack.setOnDebounceClickListener {
                finish()
            }
        }
        // chatAccount must already be set here, so launching without the chat_account extra throws
        // a NullPointerException.
        val fragment = ChatGIftListFragment(chatAccount!!)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    /**
     * Nothing is loaded here, because the fragment runs its own message query.
     */
    override fun initData() {

    }

}
