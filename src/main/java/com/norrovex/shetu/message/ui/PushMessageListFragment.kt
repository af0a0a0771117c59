/*
 * Lists the raw messages of the P2P session with the given user. The account lives in the
 * fragment's arguments, and the userInfo getter reads it back each time. A load queries up to 100
 * messages older than now, logs each attachment string and hands the whole result to the adapter.
 * The callback then ends refresh and load-more and shows content. Only the first page request
 * starts a load.
 */
package com.norrovex.shetu.message.ui

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.exoplayer2.util.Log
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
import com.norrovex.shetu.message.adapter.PushMessageListAdapter

/**
 * userInfo is non-null: the constructor keeps the account in arguments, so the fragment the system
 * restores still has it.
 */
class PushMessageListFragment() : SimpleListFragment() {
    /**
     * Stores the user under "user_info", the key that the userInfo getter reads.
     */
    constructor(userInfo: UserInfo) : this() {
        arguments = Bundle().apply { putSerializable("user_info", userInfo) }
    }
    /**
     * Read from the arguments on each access; requireArguments throws if the no-argument
     * constructor was used without arguments.
     */
    val userInfo get() = requireArguments().getSerializable("user_info") as UserInfo
    private val mAdapter by lazy { PushMessageListAdapter() }

    fun loadMessages() {
        val message = MessageBuilder.createEmptyMessage(userInfo.account, SessionTypeEnum.P2P, System.currentTimeMillis())
        NIMClient.getService(MsgService::class.java).queryMessageListEx(message, QueryDirectionEnum.QUERY_OLD, 100, false).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, throwable: Throwable?) {
                result.orEmpty().forEach {
                    val stringMessageInfo = it.attachStr
                    Log.e("hhhh","stringMessageInfo     $stringMessageInfo")
                    TextUtils.isEmpty(stringMessageInfo)
                }
                // Unlike the session list fragment, every message is passed through unfiltered,
                // including those without an attachment.
                mAdapter.setList(result)
                mBinding.refreshLayout.finishRefresh()
                getLoadMoreModule2()?.loadMoreEnd(true)
                mBinding.refreshLayout.finishLoadMore()
                mBinding.stateLayout.showContent()
            }
        })
    }


    override fun notifyItemRange(page: Int, pageSize: Int) {
        // Requests for page 2 and later return at once, because the single query already holds all
        // that is shown.
        if (page > 1) return
        launchFromFragment { loadMessages() }
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule? = mAdapter.loadMoreModule

    override fun initData() {
        refresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            // 10dp of padding on all four sides.
            setPadding(dpIntToPx(10), dpIntToPx(10), dpIntToPx(10), dpIntToPx(10))
            addDivider {
                endVisible = true
                startVisible = true
                setDivider(12, true)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = this@PushMessageListFragment.mAdapter
        }
    }
}
