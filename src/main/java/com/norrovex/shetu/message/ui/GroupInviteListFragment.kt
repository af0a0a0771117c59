/*
 * Shows the group invitations the user has sent or received, chosen by isSend, in one list. Each
 * load fetches a single page of up to 1000 invites, gives each one a time label and hands the list
 * to the adapter. When the adapter reports a tap, a confirmation dialog opens, and confirming it
 * calls option. On success, option changes that invite's status in place and redraws the list.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.ShadowSimpleDialog
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.net.ktx.launchFromViewLifecycle
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.message.adapter.GroupInviteListAdapter
import com.norrovex.shetu.message.bean.GroupInviteBean
import com.norrovex.shetu.message.vm.MessageViewModel

/**
 * 发送/接收列表
 */
class GroupInviteListFragment(var isSend: Boolean = false) : SimpleListFragment() {

    private val viewModel: MessageViewModel by viewModels()
    val mAdapter by lazy {
        // The adapter reports type 1 for accept. Any other type opens the reject dialog.
        GroupInviteListAdapter(isSend) { type, data ->
            if (type == 1) {
                ShadowSimpleDialog(
                    DialogConfig(
                        title = "温馨提示",
                        content = "确认同意加入【${data.groupName}】的邀请吗？",
                        negativeText = "我再想想",
                        positiveText = "同意",
                        positiveAction = { option(data, 1) }
                    )
                ).show(childFragmentManager)
            } else {
                ShadowSimpleDialog(
                    DialogConfig(
                        title = "温馨提示",
                        content = "确认拒绝加入【${data.groupName}】的邀请吗？",
                        negativeText = "我再想想",
                        positiveText = "拒绝",
                        positiveAction = { option(data, 2) }
                    )
                ).show(childFragmentManager)
            }

        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = mAdapter
    }


    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return mAdapter.loadMoreModule
    }

    override fun notifyItemRange(pageIndex: Int, pageSize: Int) {
        // Example: pageIndex 1 always refetches. With pageIndex 2 and 20 loaded items, it only
        // finishes the refresh, because one request already returned everything.
        if (pageIndex <= 1 || mAdapter.data.size >= 1000) {
            getGroupRequestList()
            return
        }
        mBinding.refreshLayout?.finishRefresh()
    }

    override fun initData() {
        // Both gestures are off, so startRefresh is the only way the list gets loaded.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)
        startRefresh()
    }

    fun getGroupRequestList() {
        launchFromFragment {
            // It always asks for page 1 with size 1000. The last argument is 1 for sent invites
            // and 2 for received ones.
            viewModel.getGroupInvites(1, 1000, if (isSend) 1 else 2).collectSuccessOrFail(
                onSuccess = {
                    getStateLayout()?.showContent()
                    if (it != null && !it.list.isNullOrEmpty()) {
                        // Labels are set before setList so the adapter sees formatted dates.
                        // createdAt must parse as a Long.
                        it.list!!.forEach { item ->
                            item.timeLabel = DateTimeUtils.formatDateDotted(item.createdAt.toLong())
                        }
                        // A null or empty result leaves the adapter's current data untouched.
                        mAdapter.setList(it.list)
                    }
                    getLoadMoreModule2()?.loadMoreEnd(true)
                    mBinding.refreshLayout.finishRefresh()
                    (activity as GroupInviteActivity).setEmptyTip(
                        it?.list.isNullOrEmpty(),
                        if (isSend) "暂时没有发送群聊邀请" else "暂时没有收到群聊邀请"
                    )
                },
                onFail = { _, msg ->
                    getStateLayout()?.showContent()
                    msg.showConfiguredToast()
                })
        }
    }

    /**
     * Type 1 maps to status 2 and type 2 to status 3. The change is made on the same object the
     * adapter holds. A failure only shows a toast and leaves the status as it was.
     */
    private fun option(data: GroupInviteBean.Data, type: Int) {
        launchFromViewLifecycle {
            viewModel.handleGroupInvite(data.id, type).collectSuccessOrFail(onSuccess = {
                if (type == 1) {
                    data.status = 2
                } else if (type == 2) {
                    data.status = 3
                }
                mAdapter.notifyDataSetChanged()
            }, onFail = { _, msg ->
                msg.showConfiguredToast()
            })
        }
    }

}
