/*
 * Lists messages from the P2P session with the account handed in, using a single query of up to
 * 100 messages older than the current time. SimpleListFragment supplies the binding and paging
 * hooks. notifyItemRange runs the query only for the first page, and the callback replaces the
 * adapter's list and closes every loading indicator.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.message.adapter.ChatGIftListAdapter

class ChatGIftListFragment() : SimpleListFragment() {
    // The account is kept in arguments, so the fragment the system restores still has it.
    constructor(userInfo: UserInfo) : this() {
        arguments = Bundle().apply { putSerializable("user_info", userInfo) }
    }
    /**
     * This is read on every access, and requireArguments throws if the no-argument constructor was
     * used and no arguments were set.
     */
    val userInfo get() = requireArguments().getSerializable("user_info") as UserInfo

    val mAdapter by lazy { ChatGIftListAdapter() }

    override fun getLoadMoreModule2(): BaseLoadMoreModule? {
        return mAdapter.loadMoreModule
    }

    override fun initData() {
        refresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        with(mBinding) {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(activity)
                setPadding(10.dpIntToPx(), 10.dpIntToPx(), 10.dpIntToPx(), 10.dpIntToPx())
                addDivider {
                    endVisible = true
                    startVisible = true
                    setDivider(12, true)
                    orientation = DividerOrientation.VERTICAL
                }
                this.adapter = this@ChatGIftListFragment.mAdapter
            }
        }
    }

    override fun notifyItemRange(page: Int, pageSize: Int) {
        // Later pages return at once, so everything shown comes from the single first-page query.
        if (page > 1)return// 消息没加载更多
        loadGiftMessages()
    }

    fun loadGiftMessages() {
        // An empty message stamped with the current time anchors the query, so the search starts
        // from now in this P2P session.
        val anchor =
            MessageBuilder.createEmptyMessage(userInfo.account, SessionTypeEnum.P2P, System.currentTimeMillis())
        // QUERY_OLD with a limit of 100 returns at most 100 messages older than the anchor, and
        // earlier ones are never shown.
        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 100, false)
            .setCallback(object : RequestCallbackWrapper<MutableList<IMMessage>>() {
                // Success and failure both arrive here, and the code is not checked, so a failed
                // query still ends the refresh and shows the content state.
                override fun onResult(code: Int, result: MutableList<IMMessage>?, exception: Throwable?) {
                    result?.forEach { msg ->
                        if (!TextUtils.isEmpty(msg.attachStr)) {

                        } else {

                        }
                    }
                    mAdapter.setList(result)
                    mBinding.let {
                        it.refreshLayout.finishRefresh()
                        // Ending load-more keeps the adapter from requesting another page.
                        getLoadMoreModule2()?.loadMoreEnd(true)
                        it.refreshLayout.finishLoadMore()
                        it.stateLayout.showContent()
                    }
                }
            })
    }
}
