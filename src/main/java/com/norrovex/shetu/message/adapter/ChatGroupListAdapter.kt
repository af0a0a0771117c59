/*
 * Binds a message-group list whose rows use four layouts, picked by each ChatGroupListBean's
 * itemType. init registers a layout per type 0 to 3, and convert routes each row to the matching
 * bind method. Each bind method parses the row's msg.attachStr JSON into a MessageAttachBean and
 * fills title, description and relative time from it; gift and interaction rows also load an
 * avatar. LoadMoreModule adds paged loading from the adapter library.
 */
package com.norrovex.shetu.message.adapter

import android.os.Build
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.RequiresApi

import app.draft.UserManager

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.ChatGroupListBean
import com.norrovex.shetu.message.bean.MessageAttachBean

class ChatGroupListAdapter :
    BaseMultiItemQuickAdapter<ChatGroupListBean, BaseViewHolder>(null),
    LoadMoreModule {

    /**
     * The type numbers registered here must match the values produced by
     * ChatGroupListBean.itemType; convert only handles these four.
     */
    init {
        addItemType(0, R.layout.module_message_wallet_message_list)
        addItemType(1, R.layout.module_message_interaction_message_list_item)
        addItemType(2, R.layout.module_message_system_message_list_item)
        addItemType(3, R.layout.module_message_gift_list_item)
    }

    /**
     * Every bind method carries the same API 29 requirement, so callers must run on Q or later.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, item: ChatGroupListBean) {
        when (item.itemType) {
            0 -> bindWalletItem(holder, item)
            1 -> bindInteractionItem(holder, item)
            2 -> bindSystemItem(holder, item)
            3 -> bindGiftItem(holder, item)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindGiftItem(holder: BaseViewHolder, item: ChatGroupListBean) {
        val info = holder.getView<UserBasicInfoView>(R.id.info)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)

        // A fresh Gson parses the attachment JSON on each bind; data supplies title and
        // description, user_info the avatar and badges.
        val bean = Gson().fromJson(item.msg.attachStr, MessageAttachBean::class.java)

        /**
         * 名称+认证
         */
        info.setUserName(
            MessageTextUtils.formatText(
                info.context,
                bean.data.title,
                UserManager.isMale
            )
        )

        // Only vip_status equal to 1 marks the user as VIP; 0, 2 or any other value clears it.
        info.isVip(bean.user_info.vip_status == 1)

        info.setPopularityStatus(bean.user_info.popularity_status)

        ivPhoto.loadImage(bean.user_info.avatar)

        // Both the name and this text pass UserManager.isMale to formatText, while the other row
        // types always pass true.
        tvMsg.text = MessageTextUtils.formatText(context, bean.data.desc, UserManager.isMale)

        // The time is divided by 1000 first, so 90000 reaches formatTimeAgo as 90.
        tvTime.text = DateTimeUtils.formatTimeAgo(item.time / 1000)
    }

    /**
     * Interaction rows show the avatar plus title as name and description as message.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindInteractionItem(holder: BaseViewHolder, item: ChatGroupListBean) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)

        val bean = Gson().fromJson(item.msg.attachStr, MessageAttachBean::class.java)

        ivPhoto.loadImage(bean.user_info.avatar)

        tvName.text = MessageTextUtils.formatText(context, bean.data.title, true)

        tvMsg.text = MessageTextUtils.formatText(context, bean.data.desc, true)

        tvTime.text = DateTimeUtils.formatTimeAgo(item.time / 1000)
    }

    /**
     * System rows have no avatar; only title, message and time are bound from the attachment.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindSystemItem(holder: BaseViewHolder, item: ChatGroupListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvMessage = holder.getView<TextView>(R.id.tvMessage)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        val bean = Gson().fromJson(item.msg.attachStr, MessageAttachBean::class.java)

        tvTitle.text = MessageTextUtils.formatText(context, bean.data.title, true)

        tvMessage.text = MessageTextUtils.formatText(context, bean.data.desc, true)

        tvTime.text = DateTimeUtils.formatTimeAgo(item.time / 1000)
    }

    /**
     * Same fields as system rows, bound into the wallet layout's tvTitle, tvDesc and tvTime.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindWalletItem(holder: BaseViewHolder, item: ChatGroupListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTime = holder.getView<TextView>(R.id.tvTime)

        val bean = Gson().fromJson(item.msg.attachStr, MessageAttachBean::class.java)

        tvTitle.text = MessageTextUtils.formatText(context, bean.data.title, true)

        tvDesc.text = MessageTextUtils.formatText(context, bean.data.desc, true)

        tvTime.text = DateTimeUtils.formatTimeAgo(item.time / 1000)
    }

}
