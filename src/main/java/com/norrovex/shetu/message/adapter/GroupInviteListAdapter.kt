/*
 * Binds group-invitation records to list rows, with isSend choosing outgoing or incoming wording.
 * Each bind fills the badge, avatar and name widget, formats createdAt as a dotted date and names
 * the group in the label. It then shows either a status word or, for pending incoming invites,
 * accept and reject buttons that report 1 or 2 through callback. Avatar taps open the person page
 * through ARouter, and LoadMoreModule allows paging.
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
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.GroupInviteBean

class GroupInviteListAdapter(val isSend: Boolean, val callback: (Int, GroupInviteBean.Data) -> Unit) :
    BaseQuickAdapter<GroupInviteBean.Data, BaseViewHolder>(R.layout.module_message_item_group_invite_list),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: GroupInviteBean.Data) {
        val llBtn = holder.getView<View>(R.id.llBtn)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        val info = holder.getView<UserBasicInfoView>(R.id.info)
        val ivPhotoLabel = holder.getView<ImageView>(R.id.ivLabel)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)
        // realStatus 1 picks the real-auth badge, sex 1 the male variant, anything else the female
        // one.
        ivPhotoLabel.setImageResource(
            if (bean.realStatus == 1) if (bean.sex == 1) R.mipmap.img_user_info_real_auth_male else R.mipmap.img_user_info_real_auth_female else if (bean.sex == 1) R.mipmap.img_user_info_male else R.mipmap.img_user_info_female
        )
        ivPhoto.loadImage(bean.avatar)
        info?.setUserName(bean.nickName)
        info?.isVip(bean.vipStatus == 1)
        info?.setPopularityStatus(bean.popularityStatus)
        // createdAt is converted with toLong before formatting; the grouping check below keys on
        // timeLabel, not on this formatted value.
        tvTime.text = DateTimeUtils.formatDateDotted(bean.createdAt.toLong())
        // Only the first row of a run with equal timeLabel shows the time: labels A, A, B give
        // visible, gone, visible; position 0 always shows it.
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
        // The group name is embedded in brackets, so groupName "Books" ends the label with
        // [Books].
        tvLabel.text =  if (isSend) "邀请TA加入群聊[${bean.groupName}]" else "邀请您加入群聊[${bean.groupName}]"

        // Reset before the switch because holders are recycled; a row reused from a pending
        // incoming invite would otherwise keep its buttons.
        tvStatus.visibility = View.VISIBLE
        llBtn.visibility = View.GONE
        // Status 1 shows a waiting word when sending and buttons when receiving; statuses 2 to 4
        // show fixed words; other values keep the recycled text.
        when (bean.status) {
            1 -> {
                if (isSend) {
                    tvStatus.text = "待同意"
                    tvStatus.visibility = View.VISIBLE
                } else {
                    llBtn.visibility = View.VISIBLE
                    tvStatus.visibility = View.GONE
                }
            }
            2 -> {
                tvStatus.text = "已同意"
            }
            3 -> {
                tvStatus.text = "已拒绝"

            }
            4 -> {
                tvStatus.text = "已过期"
            }
        }
        // Rebound on each bind so the callback gets this row's bean; 1 means accept, 2 reject.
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
        // Opens the person page with this row's identification.
        ivPhoto.setDebouncedClickListener {
            ARouter.getInstance().build("/person/person/act")
                .withString("identification", bean.identification).navigation()
        }

    }

}
