/*
 * Binds NIM gift messages into list rows and supports load-more. Each row's attachment JSON is
 * parsed into MessageAttachBean. Its data title and desc are formatted for the current user's sex,
 * and its user_info supplies the VIP flag, popularity status and avatar. The row time is shown
 * relative to now.
 */
package com.norrovex.shetu.message.adapter

import android.os.Build
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean
import app.draft.UserManager

class ChatGIftListAdapter() :
    BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.module_message_gift_list_item), LoadMoreModule {

    /**
     * convert is marked as requiring API level 29 (Q).
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, item: IMMessage) {
        val infoView = holder.getView<UserBasicInfoView>(R.id.info)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)

        // The attachment JSON is parsed on every bind. A malformed string throws from Gson, and a
        // null or empty one leaves the row's texts and avatar empty.
        val attachStr = item.attachStr
        val gsonGift = Gson().fromJson(attachStr, MessageAttachBean::class.java) ?: MessageAttachBean()
        infoView.setUserName(
            MessageTextUtils.formatText(
                infoView.context, gsonGift.data.title, UserManager.isMale
            )
        )
        // VIP is shown only when vip_status is exactly 1.
        infoView.isVip(gsonGift.user_info.vip_status == 1)
        infoView.setPopularityStatus(gsonGift.user_info.popularity_status)

        ivPhoto.loadUrl(gsonGift.user_info.avatar)

        // Uses the adapter's context here, while the name above uses the info view's context.
        tvMsg.text = MessageTextUtils.formatText(context, gsonGift.data.desc, UserManager.isMale)
        // The message time is divided by 1000, from milliseconds to seconds, before being
        // formatted as elapsed time.
        tvTime.text = DateTimeUtils.formatTimeAgo(item.time / 1000)
    }
}
