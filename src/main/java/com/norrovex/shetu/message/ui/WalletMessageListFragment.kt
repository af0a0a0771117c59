/*
 * Lists up to 100 of the latest peer-to-peer messages of the account passed in its arguments,
 * inside WalletMessageListActivity. initData starts the base refresh, and the overridden
 * notifyItemRange calls loadMessages only for page 1. The NIM query callback hands the result to
 * the lazily created adapter, ends the refresh and load-more states and shows content.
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
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.message.adapter.WalletMessageListAdapter

class WalletMessageListFragment() : SimpleListFragment() {
    // The account is kept in arguments, so the fragment the system restores still has it.
    constructor(userInfo: UserInfo) : this() {
        arguments = Bundle().apply { putSerializable("user_info", userInfo) }
    }
    /**
     * Read from arguments on each access, so it fails when arguments or the "user_info" entry are
     * missing.
     */
    val userInfo get() = requireArguments().getSerializable("user_info") as UserInfo

    /**
     * One lazy instance, shared by initContent, the query callback and getLoadMoreModule2.
     */
    private val adapter: WalletMessageListAdapter by lazy {
        WalletMessageListAdapter()
    }

    fun loadMessages() {
        // The anchor is an empty message in this account's P2P session stamped with the current
        // time, so the query looks back from now.
        val emptyMsg = MessageBuilder.createEmptyMessage(
            userInfo.account,
            SessionTypeEnum.P2P,
            System.currentTimeMillis()
        )
        // The query walks backwards from the anchor with a limit of 100 and false for descending
        // time order. Nothing is fetched beyond these 100.
        NIMClient.getService(MsgService::class.java).queryMessageListEx(
            emptyMsg,
            QueryDirectionEnum.QUERY_OLD,
            100,
            false
        ).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            // The result code is ignored, so an error result ends the same way as success, with a
            // possibly null list passed to setList.
            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {

                result?.forEach {
                    if (!TextUtils.isEmpty(it.attachStr)) {
                    }
                }
                adapter.setList(result)
                mBinding.refreshLayout.finishRefresh()
                // Marking load-more as ended, with its end view hidden, keeps the adapter from
                // asking for another page.
                getLoadMoreModule2()?.loadMoreEnd(true)
                mBinding.refreshLayout.finishLoadMore()
                mBinding.stateLayout.showContent()
            }
        })
    }

    override fun notifyItemRange(page: Int, pageSize: Int) {
        // All messages come in a single query, so only the first page loads anything
        if (page > 1) {
            return
        }
        // loadMessages returns as soon as the query is issued, and the list fills later in the
        // callback.
        launchFromFragment {
            loadMessages()
        }
    }

    /**
     * Hands the adapter's load-more module to the base class, the same module the callback marks
     * as ended.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule? = adapter.loadMoreModule

    override fun initData() {
        refresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Padding is 10dp on every side. The divider below also appears before the first and after
        // the last item.
        mBinding.recyclerView.setPadding(
            10.dpIntToPx(),
            10.dpIntToPx(),
            10.dpIntToPx(),
            10.dpIntToPx()
        )
        mBinding.recyclerView.addDivider {
            setEndVisible(true)
            setStartVisible(true)
            setDivider(12, true)
            setOrientation(DividerOrientation.VERTICAL)
        }
        mBinding.recyclerView.adapter = adapter

    }
}
