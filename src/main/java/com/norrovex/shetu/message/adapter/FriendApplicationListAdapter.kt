/*
 * Binds friend-application records to list rows, worded for either the sending or the receiving
 * side, chosen once by isSend. For each row, convert fills the badge, avatar, name widget and
 * message. It then shows the time only when it differs from the previous item's, and picks the
 * label from type and the status text or action buttons from status. Accept and reject taps report
 * codes 1 and 2 with the bean through callback, and avatar taps open the person page through
 * ARouter. LoadMoreModule lets the owning screen add paging.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageBannerBean

/**
 * isSend switches every label between outgoing and incoming wording and decides whether pending
 * rows get buttons; callback receives 1 or 2 plus the tapped bean.
 */
class FriendApplicationListAdapter(val isSend: Boolean, val callback: (Int, MessageBannerBean.MessageBannerItemBean) -> Unit) :
    BaseQuickAdapter<MessageBannerBean.MessageBannerItemBean, BaseViewHolder>(R.layout.module_message_friend_application_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: MessageBannerBean.MessageBannerItemBean) {
        val llBtn = holder.getView<View>(R.id.llBtn)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        val info = holder.getView<UserBasicInfoView>(R.id.info)
        val ivPhotoLabel = holder.getView<ImageView>(R.id.ivLabel)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)
        // realStatus 1 selects the real-auth variant and sex 1 the male one; any other sex value
        // falls to female, so realStatus 0 with sex 2 shows img_user_info_female.
        ivPhotoLabel.setImageResource(
            if (bean.realStatus == 1) if (bean.sex == 1) R.mipmap.img_user_info_real_auth_male else R.mipmap.img_user_info_real_auth_female else if (bean.sex == 1) R.mipmap.img_user_info_male else R.mipmap.img_user_info_female
        )
        ivPhoto.loadImage(bean.avatar)
        info?.setUserName(bean.nickname)
        info?.isVip(bean.vipStatus == 1)
        info?.setPopularityStatus(bean.popularityStatus)
        tvMsg.text = bean.msg
        tvTime.text = bean.timeLabel
        // Rows whose timeLabel matches the row above form one group, and only the first row of the
        // group shows the time: labels A, A, B give visible, gone, visible. Position 0 has no
        // predecessor and always shows it.
        if (holder.layoutPosition != 0) {
            var preItem = getItem(holder.layoutPosition - 1)
            if (bean.timeLabel != preItem.timeLabel) {
                tvTime.visibility = View.VISIBLE
            } else {
                tvTime.visibility = View.GONE
            }
        } else {
            tvTime.visibility = View.VISIBLE
        }
        // Types 1 to 4 word a friend request and 5 to 9 a direct private chat; any other type
        // leaves tvLabel untouched, so a recycled view keeps its earlier label.
        when (bean.type) {
            1 -> tvLabel.text = if (isSend) "向TA发送好友申请" else  "向你发来好友申请"
            2 -> tvLabel.text = if (isSend) "向TA发送好友申请" else "向你发来好友申请"
            3 -> tvLabel.text = if (isSend) "向TA发送好友申请" else "向你发来好友申请"
            4 -> tvLabel.text = if (isSend) "使用会员特权向TA发送好友申请" else "使用会员特权向你发来好友申请"
            5 -> tvLabel.text = if (isSend) "使用钻石直接与TA私聊" else  "使用钻石直接开启私聊"

            6 -> tvLabel.text = if (isSend) "使用免费次数直接与TA私聊" else "使用免费次数直接开启私聊"
            7 -> tvLabel.text = if (isSend) "使用免费次数直接与TA私聊" else "使用免费次数直接开启私聊"
            8 -> tvLabel.text = if (isSend) "使用免费次数直接与TA私聊" else "使用免费次数直接开启私聊"
            9 -> tvLabel.text = if (isSend) "使用会员特权直接与TA私聊" else  "使用会员特权直接开启私聊"
        }

        // Reset first because view holders are recycled; without it, a row reused from a pending
        // incoming item would keep its buttons and hidden status.
        tvStatus.visibility = View.VISIBLE
        llBtn.visibility = View.GONE
        // Only status 1 on the receiving side swaps the status text for buttons; statuses 2 to 4
        // keep the status visible with a fixed word, and other values keep whatever text the
        // recycled view held.
        when (bean.status) {
            1 -> {
                if (isSend) {
                    tvStatus.text = "等待通过"
                    tvStatus.visibility = View.VISIBLE
                } else {
                    llBtn.visibility = View.VISIBLE
                    tvStatus.visibility = View.GONE
                }
            }
            2 -> {
                tvStatus.text = "已添加"
            }
            3 -> {
                tvStatus.text = "已拒绝"

            }
            4 -> {
                tvStatus.text = "已过期"
            }
        }
        // Listeners are set on every bind so they capture this row's bean rather than one from an
        // earlier bind.
        holder.getView<View>(R.id.tvYes).setDebouncedClickListener {
            callback(
                1,
                bean
            )
        }
        holder.getView<View>(R.id.tvNo).setDebouncedClickListener {
            callback(
                2,
                bean
            )
        }
        // The person page receives this row's identification as its only extra.
        ivPhoto.setDebouncedClickListener {
            ARouter.getInstance().build("/person/person/act")
                .withString("identification", bean.identification).navigation()
        }

    }

}
