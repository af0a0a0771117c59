/*
 * Lists the P2P messages with the account stored in the fragment's arguments. The list base class
 * calls notifyItemRange, and only the first page triggers loadMessages. loadMessages asks
 * MsgService, in one request, for up to 100 messages older than the current moment. It then
 * finishes refresh, load-more and the state layout together. All messages come from that single
 * call, so load-more is marked finished after every load.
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
import com.norrovex.shetu.message.adapter.InteractionMessageListAdapter

class InteractionMessageListFragment() : SimpleListFragment() {
    // The account is kept in arguments, so the fragment the system restores still has it.
    constructor(userInfo: UserInfo) : this() {
        arguments = Bundle().apply { putSerializable("user_info", userInfo) }
    }
    val userInfo get() = requireArguments().getSerializable("user_info") as UserInfo

    private val mAdapter by lazy { InteractionMessageListAdapter() }

    override fun getLoadMoreModule2(): BaseLoadMoreModule? {
        return mAdapter.loadMoreModule
    }


    override fun notifyItemRange(pos: Int, size: Int) {
        // Pages above 1 are ignored, so reaching the end of the list never issues a second query;
        // pos 0 or 1 both reload from the current time.
        if (pos > 1)
            return
        launchFromFragment {
            loadMessages()
        }

    }

    fun loadMessages(){
        // An empty message stamped with the current time is the anchor, so the query starts at the
        // present and walks back into older history.
        val anchor = MessageBuilder.createEmptyMessage(
            userInfo.account,  //账号
            SessionTypeEnum.P2P,    //账号的类型
            System.currentTimeMillis()
        )
        NIMClient.getService(MsgService::class.java).queryMessageListEx(
            anchor,
            QueryDirectionEnum.QUERY_OLD, //查询的方向
            100, //每次查询多少
            false
        ).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, messageList: List<IMMessage>?, exception: Throwable?) {
                // A null result becomes an empty list, so the adapter is cleared rather than left
                // with stale rows.
                val messageList = messageList.orEmpty()
                for (i in messageList.indices) {
                    TextUtils.isEmpty(messageList[i].attachStr)
                }

                mAdapter.setList(messageList)
                mBinding.refreshLayout.finishRefresh()
                // Load-more is ended after every result, since the one 100-message query stands
                // for the whole history.
                getLoadMoreModule2()?.loadMoreEnd(true)
                mBinding.refreshLayout.finishLoadMore()
                // Content is shown whatever the result code is, including when the list is empty.
                mBinding.stateLayout.showContent()
            }
        })
    }


    override fun initData() {
        refresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity)
            // 10 dp of padding on every side, converted to pixels for the screen density.
            setPadding(10.dpIntToPx(),10.dpIntToPx(),10.dpIntToPx(),10.dpIntToPx())
            addDivider {
                endVisible = true
                startVisible = true
                setDivider(12,true)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mAdapter
        }
    }

}
