/*
 * Shows a two-column grid of users from the black list and lets the user unblock or re-block each
 * one, or open that user's page. initData calls refresh(), which leads to loadData. loadData
 * fetches the whole list in one request and shows either the list or an empty state. Each toggle
 * calls UserInfoViewModel.setBlackStatus and, on success, flips the item's added flag, redraws
 * that row and posts an update_chat_config event, so the list is never reloaded.
 */
package com.norrovex.shetu.center.ui

import com.alibaba.android.arouter.launcher.ARouter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.adapter.BlackListAdapter
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.showEmptyState
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsg
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.user.vm.UserInfoViewModel

class BlackListFragment : SimpleListFragment() {

    companion object {
        /**
         * Only taps on the tvRemove child view do anything; baseAdapter is unused and the item is
         * read from the typed adapter.
         */
        private fun BlackListFragment.handleChildClick(
            adapter: BlackListAdapter,
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = adapter.getItem(position)
            if (view.id == R.id.tvRemove) {
                // added == 0: the user is currently blocked
                if (item.added == 0) {
                    // Unblocking needs no confirmation; on success the flag becomes 1, so the same
                    // row now offers blocking again.
                    launchFromFragment {
                        viewModel.setBlackStatus(2, item.identification)
                            .collectSuccessWithMsg { _, msg ->
                                showConfiguredToast(msg ?: "")
                                item.added = 1
                                adapter.notifyItemChanged(position)
                                // Other screens listening on update_chat_config are told the block
                                // state changed; the payload is just an empty string.
                                LiveEventBus.get<String>("update_chat_config").post("")
                            }
                    }
                } else {
                    // Blocking first shows a confirmation dialog, and the request runs only from
                    // its positive button.
                    SimpleDialog(DialogConfig("加入黑名单",
                        "拉黑后对方将不能关注、评论或私信你，可在“我的-设置-黑名单”中解除，是否要将该用户拉黑？",
                        "暂时不了", "确定拉黑", positiveAction = {
                            launchFromFragment {
                                viewModel.setBlackStatus(1, item.identification)
                                    .collectSuccessWithMsg { _, msg ->
                                        showConfiguredToast(msg ?: "")
                                        item.added = 0
                                        adapter.notifyItemChanged(position)
                                        LiveEventBus.get<String>("update_chat_config").post("")
                                    }
                            }
                        })).show(childFragmentManager)
                }
            }
        }

        /**
         * Opens the person page route and passes the item's identification as the only extra.
         */
        private fun BlackListFragment.handleItemClick(
            adapter: BlackListAdapter,
            baseAdapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {
            val item = adapter.getItem(position)
            ARouter.getInstance().build("/person/person/act")
                .withString("identification", item.identification)
                .navigation()
        }
    }

    private val viewModel by viewModels<UserInfoViewModel>()
    /**
     * The adapter is lazy, so both listeners are attached once, on first use in initContent; the
     * handlers get this typed adapter instead of the generic one.
     */
    private val adapter by lazy {
        BlackListAdapter().apply {
            setOnItemChildClickListener { baseAdapter, view, position ->
                this@BlackListFragment.handleChildClick(this, baseAdapter, view, position)
            }
            setOnItemClickListener { baseAdapter, view, position ->
                this@BlackListFragment.handleItemClick(this, baseAdapter, view, position)
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            adapter = this@BlackListFragment.adapter
            // Leaves 4dp on the left, top and right and none at the bottom; with the 4-unit grid
            // divider this spaces the two columns evenly.
            setPadding(4.dpIntToPx(), 4.dpIntToPx(), 4.dpIntToPx(), 0.dpIntToPx())
            addDivider {
                setDivider(4, true)
                orientation = DividerOrientation.GRID
            }
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // Pull-to-refresh and paging are both off, so the list loads only through initData.
        mBinding.refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
    }

    override fun initData() {
        refresh()
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule? = adapter.loadMoreModule

    /**
     * page and pageSize are ignored: every call requests getBlackList(1) and replaces the whole
     * list, with a null result becoming an empty list.
     */
    override fun loadData(page: Int, pageSize: Int) {
        launchFromFragment {
            viewModel.getBlackList(1).collectSuccess {
                adapter.setList(it ?: arrayListOf())
                // Ends load-more at once, since the single response is treated as the full list.
                getLoadMoreModule2()?.loadMoreEnd(true)
                mBinding.refreshLayout.finishRefresh()
                // Checks the adapter after setList, so an empty or null response shows the empty
                // image and tip.
                if (adapter.data.isEmpty()) {
                    stateLayout.showEmptyState(
                        imgResource = R.mipmap.empty_user_list,
                        tips = "暂时还没有数据"
                    )
                } else {
                    mBinding.stateLayout.showContent()
                }
            }
        }
    }
}
