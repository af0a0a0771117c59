/*
 * Shows push-style IM messages in a list that can load more pages. For each row, convert parses
 * the message's attachment JSON and formats its title and description with the current user's
 * isMale flag. It also shows the message time as relative text.
 */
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


    /**
     * The annotation marks convert as needing API level Q (29) or higher.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        val titleView: TextView = holder.getView(R.id.tvTitle)
        val msgView: TextView = holder.getView(R.id.tvMsg)
        val timeView: TextView = holder.getView(R.id.tvTime)

        val attachJson = item.attachStr
        // Attach JSON is parsed again on every bind. A null or empty attachStr makes fromJson return null
        // and the row shows empty text. Malformed JSON throws during parsing.
        val attachBean: MessageAttachBean? = Gson().fromJson(attachJson, MessageAttachBean::class.java)
        // Read once per bind and shared by both formatText calls, so the title and description use
        // the same value.
        val isMale = UserManager.isMale
        // If the parsed bean or its data is null, the title falls back to an empty string rather
        // than keeping text from a reused row.
        titleView.text = attachBean?.data?.let { MessageTextUtils.formatText(context, it.title, isMale) } ?: ""
        msgView.text = attachBean?.data?.let { MessageTextUtils.formatText(context, it.desc, isMale) } ?: ""

        // Uses the message's own timestamp, not the attachment data, so a row shows a time even
        // when the attachment JSON is empty.
        timeView.text = DateTimeUtils.formatTimeAgo(item.time)


    }


}
