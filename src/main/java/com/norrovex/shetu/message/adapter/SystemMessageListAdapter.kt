/*
 * Binds system notification messages. Each IMMessage's attachment JSON is parsed into a
 * MessageAttachBean, and its title and description are formatted for the current user's gender.
 * The message time is shown as a relative time, and LoadMoreModule adds paged loading to the list.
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
import com.norrovex.shetu.common.ktx.setViewPadding
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean

/**
 * @Description: 系统消息列表适配器
 */
class SystemMessageListAdapter : BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.module_message_system_message_list_item),
    LoadMoreModule {

    /**
     * The annotation asks lint to require API 29 at call sites; it adds no runtime version check.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, message: IMMessage) {

        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvMessage = holder.getView<TextView>(R.id.tvMessage)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        // A null parse result, which Gson returns for a null or empty attachment, falls back to an
        // empty bean so the data fields below can still be read.
        val attBean = Gson().fromJson(message.attachStr, MessageAttachBean::class.java) ?: MessageAttachBean()
        holder.itemView.setViewPadding()

        tvTitle.text = MessageTextUtils.formatMessageText(context,attBean.data.title, UserManager.isMale)
        tvMessage.text = MessageTextUtils.formatMessageText(context,attBean.data.desc, UserManager.isMale)
        // The time is divided by 1000 with integer division before formatting, e.g. 5999 becomes
        // 5.
        tvTime.text = DateTimeUtils.formatTimeAgo(message.time / 1000)
    }

}
