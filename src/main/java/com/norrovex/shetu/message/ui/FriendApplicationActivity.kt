/*
 * Hosts FriendApplicationListFragment for sent or received friend applications, chosen by the
 * is_send route argument. initView sets the matching title and puts the fragment into the
 * container, and showEmptyView toggles the empty-state text.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.databinding.ModuleMessageFriendApplicationActivityBinding

@Route(path = "/message/friend/application/act")
class FriendApplicationActivity : ViewBindingActivity<ModuleMessageFriendApplicationActivityBinding>() {

    /**
     * Bound to the is_send route argument and false by default, which selects the second title and
     * a fragment built with false.
     */
    @JvmField
    @Autowired(name = "is_send")
    var isSend = false

    override fun initView(bundle: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = if (isSend) "发送的好友申请" else "收到的好友申请"
        val fragment = FriendApplicationListFragment(isSend)
        // replace rather than add, so the container holds a single list fragment after this runs.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun initData() {
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageFriendApplicationActivityBinding {
        return ModuleMessageFriendApplicationActivityBinding.inflate(layoutInflater)
    }

    /**
     * Only tvEmpty changes, and the fragment container stays visible either way.
     */
    fun showEmptyView(show: Boolean) {
        binding.tvEmpty.isVisible = show
    }
}
