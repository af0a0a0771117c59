package com.norrovex.shetu.message.adapter

import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import app.draft.UserManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean

/**
 *
 * 推送消息列表
 *
 *
 */
class PushMessageListAdapter : BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.module_message_push_message_list_item), LoadMoreModule {


    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        val titleView: TextView = holder.getView(R.id.tvTitle)
        val msgView: TextView = holder.getView(R.id.tvMsg)
        val timeView: TextView = holder.getView(R.id.tvTime)

        val attachJson = item.attachStr
        // Attach JSON is parsed again on every bind. A null attachStr makes fromJson return null
        // and the next lines throw. Malformed JSON throws during parsing.
        val attachBean = Gson().fromJson(attachJson, MessageAttachBean::class.java)
        // Text is formatted with the current user's gender, not the sender's.
        val isMale = UserManager.isMale
        titleView.text = MessageTextUtils.formatText(context, attachBean.data.title, isMale)
        msgView.text = MessageTextUtils.formatText(context, attachBean.data.desc, isMale)

        // item.time is in epoch milliseconds.
        timeView.text = DateTimeUtils.formatTimeAgo(item.time)


    }


}
