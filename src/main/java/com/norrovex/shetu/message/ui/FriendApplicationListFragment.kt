/*
 * Shows the user's sent or received friend requests in a list and lets them answer each one.
 * getFriendRequestList fetches the whole list in one request, tags every item with a recent or
 * older label, and puts it in the adapter. It then closes load-more and refresh, and tells the
 * host activity whether to show the empty view. When the adapter reports a choice on an item, the
 * choice goes to the view model, and on success the whole list is fetched again. initData turns
 * off pull-to-refresh and load-more before starting the first load.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsg
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.net.ktx.launchFromViewLifecycle
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.message.adapter.FriendApplicationListAdapter
import com.norrovex.shetu.message.vm.MessageViewModel

class FriendApplicationListFragment(val isSend: Boolean = false) : SimpleListFragment() {

    private val viewModel by viewModels<MessageViewModel>()

    /**
     * Built on first use. The callback runs in the view lifecycle scope and reloads the list only
     * when the request succeeds.
     */
    val adapter by lazy {
        FriendApplicationListAdapter(isSend) { choice, item ->
            launchFromViewLifecycle {
                viewModel.handleFriendAddRequest(item.id, choice)
                    .collectSuccess {
                        getFriendRequestList()
                    }
            }
        }
    }

    fun getFriendRequestList() {
        // isSend selects request type 1, otherwise 2.
        val type = if (isSend) 1 else 2
        launchFromFragment {
            viewModel.getFriendRequests(type)
                .collectSuccessWithMsg { data, msg ->
                    msg.showConfiguredToast()
                    onLoadSuccess()
                    data?.list?.forEach { item ->
                        // 判断 item.createdAt 是否在三天内
                        val timestamp = System.currentTimeMillis() / 1000
                        val createdAt = DateTimeUtils.stringToSeconds(item.createdAt)
                        // 超过三天的分组为“三天前”，在三天内的为“近三天”
                        val groupKey = if (timestamp - createdAt > 3 * 24 * 3600) {
                            "三天前"
                        } else {
                            "近三天"
                        }
                        item.timeLabel = groupKey
                    }
                    // A null list is passed as is, and the empty view is then shown.
                    adapter.setList(data?.list)
                    // The true flag marks loading as finished, so no next page is asked for.
                    getLoadMoreModule2()?.loadMoreEnd(true)
                    mBinding.refreshLayout.finishRefresh()
                    (activity as FriendApplicationActivity).showEmptyView(data?.list.isNullOrEmpty())
                }
        }
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule? = adapter.loadMoreModule
    override fun initData() {
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        startRefresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@FriendApplicationListFragment.adapter
        }
    }

    override fun notifyItemRange(page: Int, pageSize: Int) {
        // Pages after the first only finish the refresh, unless the adapter already holds 1000 or
        // more items.
        if (page > 1 && this.adapter.data.size < 1000) {
            mBinding.refreshLayout?.finishRefresh()
            return
        }
        getFriendRequestList()
    }
}
