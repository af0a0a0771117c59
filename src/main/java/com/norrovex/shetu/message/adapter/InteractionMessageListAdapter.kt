/*
 * Binds NIM interaction messages to list rows. Each bind parses the message's attachStr JSON into
 * MessageAttachBean with Gson and fills avatar, VIP and popularity from user_info. The title and
 * description come from data, run through MessageTextUtils with the current user's gender. It also
 * sets the badge from real_status and sex and a relative time from message.time.
 */
package com.norrovex.shetu.message.adapter

import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean
import app.draft.UserManager

class InteractionMessageListAdapter :
    BaseQuickAdapter<IMMessage, BaseViewHolder>(R.layout.module_message_interaction_message_list_item),
    LoadMoreModule {

    /**
     * The annotation only tells lint this binding targets API level Q and above; it adds no
     * runtime check.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, message: IMMessage) {
        val tvName = holder.getView<UserBasicInfoView>(R.id.tvName)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)
        // Gson returns null for null or empty input, so the default MessageAttachBean is used
        // then; malformed JSON throws instead. A new Gson is built on every bind.
        val bean =  Gson().fromJson<MessageAttachBean>(message.attachStr,MessageAttachBean::class.java) ?: MessageAttachBean()
        ivPhoto.loadImage(bean.user_info.avatar)
        // The name widget shows the formatted data title, adjusted by UserManager.isMale, rather
        // than a nickname field.
        tvName.setUserName(MessageTextUtils.formatMessageText(tvName.context, bean.data.title, UserManager.isMale))
        tvName.isVip(bean.user_info.vip_status == 1)
        tvName.setPopularityStatus(bean.user_info.popularity_status)
        // real_status 1 with sex 1 shows the male real-auth badge; real_status 0 with sex 2 shows
        // img_user_info_female.
        if (bean.user_info.real_status == 1) {
            if (bean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (bean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        tvMsg.text = MessageTextUtils.formatMessageText(context, bean.data.desc, UserManager.isMale)
        // message.time is divided by 1000 before formatting, so 90000 becomes 90.
        tvTime.text = DateTimeUtils.formatTimeAgo(message.time / 1000)
    }

}
