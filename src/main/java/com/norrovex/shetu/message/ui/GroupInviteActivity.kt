/*
 * Screen showing either sent or received group invites. Which one is set by isSend, which the
 * generated injector fills from the "is_send" extra. initView wires the back button and picks the
 * title from isSend. It then puts a GroupInviteListFragment for that same flag into the container.
 * setEmptyTip shows or hides the empty-state text and sets its wording.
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

@Route(path = "/message/group/invite/list/act")
class GroupInviteActivity : ViewBindingActivity<ModuleMessageFriendApplicationActivityBinding>() {

    /**
     * Must stay a public JvmField so the injector can assign it directly.
     */
    @JvmField
    @Autowired(name = "is_send")
    var isSend: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater): ModuleMessageFriendApplicationActivityBinding =
        ModuleMessageFriendApplicationActivityBinding.inflate(inflater)

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = if (isSend) "发送的群聊邀请" else "收到的群聊邀请"

        // The fragment receives isSend through its constructor, so injection has to happen before
        // initView.
        val fragment = GroupInviteListFragment(isSend)
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    fun setEmptyTip(show: Boolean, tip: String) {
        binding.tvEmpty.isVisible = show
        binding.tvEmpty.text = tip
    }
}
