/*
 * Shows the custom notification messages from the P2P session with the routed user as a single
 * list. Each load asks the NIM message service for up to 100 messages older than now. It keeps
 * only the messages whose attachment string parses as a MessageAttachBean, wraps them as
 * ChatGroupListBean items and replaces the adapter's list. The callback then ends refresh and
 * load-more, so no second batch is ever fetched.
 */
package com.norrovex.shetu.message.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.google.android.exoplayer2.util.Log
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.message.adapter.ChatGroupListAdapter1
import com.norrovex.shetu.message.bean.ChatGroupListBean
import com.norrovex.shetu.message.bean.MessageAttachBean

@Route(path = "/message/message/notice/list/frg")
class MessageSessionListFragment : SimpleListFragment() {
    //上个页面传过来的参数
    @JvmField
    @Autowired(name = "user_info")
    var userInfo: UserInfo? = null

    val mAdapter by lazy { ChatGroupListAdapter1() }

    fun loadMessages() {
        // An empty message stamped with the current time is the query anchor, so with QUERY_OLD
        // the query walks back from now and stops at 100 messages.
        val message = MessageBuilder.createEmptyMessage(userInfo?.account, SessionTypeEnum.P2P, System.currentTimeMillis())
        NIMClient.getService(MsgService::class.java).queryMessageListEx(message, QueryDirectionEnum.QUERY_OLD, 100, false).setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, throwable: Throwable?) {
                var list = mutableListOf<ChatGroupListBean>()
                // A message with a null attachment string is skipped and never reaches the list.
                result.orEmpty().forEachIndexed { index, it ->
                    var bean = ChatGroupListBean(it)
                    //自定义通知类型
                    val attachStr = it.attachStr ?: return@forEachIndexed
                    Log.e("Virtue", attachStr);
                    // Messages whose attachStr does not parse into a MessageAttachBean are skipped,
                    // so customMsg is non-null when dereferenced with !! just after.
                    bean.customMsg = Gson().fromJson(attachStr, MessageAttachBean::class.java) ?: return@forEachIndexed
                    Log.w("Virtue", bean.customMsg!!.msg_temp.toString());
                    // The parsed msg_temp becomes the item's type, so each bean carries the
                    // template number that its attachment declares.
                    bean.itemType = bean.customMsg!!.msg_temp
                    Log.i("Virtue", it.time.toString());
                    bean.time = it.time//获取发送消息的时间
                    list.add(bean)
                }
                // setList replaces the whole list, so each load shows only this batch; a null
                // result shows an empty list.
                mAdapter.setList(list)
                mBinding.refreshLayout.finishRefresh()
                // loadMoreEnd(true) marks the data as complete, so load-more stops after this one
                // batch.
                getLoadMoreModule2()?.loadMoreEnd(true)
                mBinding.refreshLayout.finishLoadMore()
                mBinding.stateLayout.showContent()
            }
        })
    }

    /**
     * page and pageSize are ignored, so every refresh or load-more request runs the same
     * 100-message query again.
     */
    override fun notifyItemRange(page: Int, pageSize: Int) {
        loadMessages()
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule? = mAdapter.loadMoreModule

    override fun initData() {
        refresh()
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            setBackgroundColor(Color.WHITE)
            layoutManager = LinearLayoutManager(activity)
            // 10dp on the left, right and bottom, and none on top.
            setPadding(dpIntToPx(10), 0, dpIntToPx(10), dpIntToPx(10))
            adapter = this@MessageSessionListFragment.mAdapter
        }
    }

}
