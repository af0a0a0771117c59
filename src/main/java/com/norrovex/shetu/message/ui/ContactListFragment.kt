/*
 * Shows the friend-add list in a single-page list fragment. initData calls the inherited
 * refresh(), and notifyItemRange fetches the list through MessageViewModel with a fixed empty
 * keyword. It then replaces the adapter contents and reports success or failure back to the base
 * class.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.message.adapter.ContactListAdapter
import com.norrovex.shetu.message.vm.MessageViewModel

class ContactListFragment : SimpleListFragment() {

    private val viewModel by viewModels<MessageViewModel>()

    /**
     * Declared val and initialised empty, so every request from this fragment sends the same empty
     * keyword.
     */
    val keyword = ""
    private val contactAdapter by lazy { ContactListAdapter() }

    /**
     * page and pageSize are not passed on, so each call fetches the whole list and setList
     * replaces what the adapter holds instead of appending.
     */
    override fun notifyItemRange(page: Int, pageSize: Int) {
        launchFromFragment {
            // onFail toasts the server message, while onError only reports the failure to the base
            // class without any toast.
            viewModel.getFriendAddList(keyword).collectWithError(
                onSuccess = {
                    onLoadSuccess()
                    contactAdapter.setList(it)
                },
                onFail = { _, msg ->
                    onLoadFailed()
                    msg.showConfiguredToast()
                },
                onError = { onLoadFailed() })
        }
    }

    /**
     * Returning null supplies no load-more module for this list.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule? {
        return null
    }

    override fun initContent(bundle: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = contactAdapter
    }

    override fun initData() {
        refresh()
    }
}
