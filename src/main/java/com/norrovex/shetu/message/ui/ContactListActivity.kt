/*
 * Each resume requests the friend list from MessageViewModel, fills ContactListAdapter and the
 * total and empty views, then requests unhandled counts for three badges. initView connects the
 * entry rows to ARouter routes and maps side-bar letters to list rows, scrolling the enclosing
 * scrollView rather than the RecyclerView.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.message.adapter.ContactListAdapter
import com.norrovex.shetu.message.databinding.ModuleMessageContactListActivityBinding
import com.norrovex.shetu.message.vm.MessageViewModel

/**
 * 通讯录: the friend list with its letter index, and the entries to friend requests (received and
 * sent), my groups and group invitations, each with its unhandled count.
 */
@Route(path = "/message/contact/list/act")
class ContactListActivity : ViewBindingActivity<ModuleMessageContactListActivityBinding>() {

    /**
     * viewModels scopes this to the activity, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<MessageViewModel>()
    private val adapter by lazy { ContactListAdapter() }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleMessageContactListActivityBinding {
        return ModuleMessageContactListActivityBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.llSearch.setDebouncedClickListener {
            ARouter.getInstance().build("/message/contact/search/list/act").navigation()
        }
        binding.tvReceive.setDebouncedClickListener {
            // Received and sent requests open the same route, and only the is_send flag, read by
            // FriendApplicationActivity's injector, tells them apart.
            ARouter.getInstance().build("/message/friend/application/act").withBoolean("is_send", false).navigation()
        }
        binding.tvSend.setDebouncedClickListener {
            ARouter.getInstance().build("/message/friend/application/act").withBoolean("is_send", true).navigation()
        }
        binding.tvMyGroup.setDebouncedClickListener {
            ARouter.getInstance().build("/message/my/group/list/act").navigation()
        }
        binding.tvPlanInvite.setDebouncedClickListener {
            ARouter.getInstance().build("/message/group/invite/list/act").withBoolean("is_send", false).navigation()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // A touched letter selects the first adapter item whose key matches it ignoring case; with
        // no match, indexOfFirst gives -1 and nothing scrolls.
        binding.waveSideBar.setOnTouchLetterChangeListener { letter ->
            val index = adapter.data.indexOfFirst { it.key.equals(letter, true) }
            // The target is the list's top within its parent plus the top of the child at that
            // index, or just the list top if no such child view exists; e.g. list at 300 and child
            // at 480 scrolls to 780.
            if (index >= 0) binding.scrollView.smoothScrollTo(0, binding.recyclerView.top + (binding.recyclerView.getChildAt(index)?.top ?: 0))
        }
    }

    override fun initData() {
    }

    /** Reloads on every return, since the screens it opens change friends and counts. */
    override fun onResume() {
        super.onResume()
        launchFromActivity {
            viewModel.getFriendAddList("").collectSuccess {
                adapter.setList(it)
                binding.tvCount.text = "${it?.size ?: 0}"
                // A null or empty result shows tvEmpty, and the count text falls back to 0 for
                // null.
                binding.tvEmpty.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            viewModel.getTotalCount().collectSuccess {
                // A null counts result becomes 0 for each badge, which showCount then hides.
                showCount(binding.tvFriendCount, it?.friend ?: 0)
                showCount(binding.tvGroupCount, it?.group ?: 0)
                showCount(binding.tvReceiveInviteCount, it?.plan ?: 0)
            }
        }
    }

    /**
     * Hides the badge at zero or below and caps its text, so 7 shows "7" and 100 shows "99+".
     */
    private fun showCount(view: android.widget.TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }
}
