/*
 * Binds records of gifts the user sent into rows showing the recipient's avatar and badges, a
 * sentence saying where the gift was sent, the gift image, count and date, and, for gifts on a
 * post, that post's cover. Tapping a row opens the post in the dynamic slide screen when it is a
 * post gift that still exists. A deleted or hidden target shows a toast instead. Tapping the
 * avatar opens the recipient's profile, and LoadMoreModule supports paging.
 */
package com.norrovex.shetu.center.adapter

import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.bean.SendGiftRecordBean
import com.norrovex.shetu.common.R.mipmap
import com.norrovex.shetu.common.ktx.loadLockedCover
import com.norrovex.shetu.common.ktx.loadCover
import com.norrovex.shetu.common.ktx.singleClick
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.alibaba.android.arouter.launcher.ARouter

class SendGiftRecordAdapter : BaseQuickAdapter<SendGiftRecordBean, BaseViewHolder>(R.layout.module_center_item_send_gift_record),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SendGiftRecordBean) {
        val avatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
        loadImage(avatar, item.avatar)
        val ivCover = holder.getView<ImageView>(R.id.ivCover)
        val ivStar = holder.getView<ImageView>(R.id.ivStar)
        val userInfoView = holder.getView<UserBasicInfoView>(R.id.user_basic_info_view)
        userInfoView.setUserName(item.nickName)
        userInfoView.isVip(item.vipStatus==1)
        userInfoView.setStatus(item.sex==1,item.realStatus==1,item.popularityStatus)


        // sex 1 gives the male pronoun and any other value the female one.
        var pronoun = if (item.sex==1) "他" else "她"
        // way 1, 2 and 4 map to the dynamic feed, the profile page and private chat; any other
        // value leaves the description empty.
        holder.setText(R.id.tv_desc, when (item.way) {
            1 -> {
                "在动态 送了${pronoun}一个礼物"
            }
            2 -> {
                "在主页 送了${pronoun}一个礼物"
            }
            4 -> {
                "在私聊 送了${pronoun}一个礼物"
            }
            else -> {
                ""
            }
        })


        val ivPlayIcon = holder.getView<View>(R.id.iv_play_icon)
        // Visibility follows fileType 3 alone, independent of way.
        ivPlayIcon.isVisible = item.fileType==3
        holder.setText(R.id.tv_gift_name, item.name)
        holder.setText(R.id.tv_gift_num, "X${item.num}")
        holder.setText(R.id.tv_date,item.createdAt)
        // Reset first so a recycled row never keeps a star from earlier data; the star reappears
        // only for a starred file on a post that still exists.
        ivStar.visibility = View.GONE
        if (item.way==1){
            ivCover.visibility = View.VISIBLE
            // delFlag 2 or dataStatus 2 marks the post as gone and shows the deleted placeholder.
            // A starred file the viewer cannot unlock goes through the locked-cover loader
            // instead.
            if (item.delFlag==2 || item.dataStatus==2){
                ivCover.setImageResource(mipmap.img_del)
            }else{
                ivStar.visibility = if(item.file.star) View.VISIBLE else View.GONE
                if (item.file.star && !item.file.canStar) {
                    loadLockedCover(ivCover, item.file.path)
                } else {
                    loadCover(ivCover, item.file.path)
                }
            }
        }else{
            ivCover.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // For way 2 or 4 with live data the click does nothing, while the toast shows for any
            // way once the target is gone.
            if (item.delFlag!=2 && item.dataStatus!=2){
                if (item.way==1){
                    openDynamicSlide(item)
                }
            }else{
                showConfiguredToast("该动态已被用户删除或隐藏，暂时无法查看")
            }
        }


        avatar.singleClick {
            ARouter.getInstance()
                .build("/person/person/act")
                .withString("identification", item.identification)
                .navigation()

        }
        loadImage(holder.getView(R.id.iv_gift_photo),item.path)
    }

    fun openDynamicSlide(item: SendGiftRecordBean) {
        // The same dataId is sent under both the send_dynamic_id and data_id keys.
        ARouter.getInstance().build("/dynamic/slide/act")
            .withInt("send_dynamic_id", item.dataId)
            .withInt("data_id", item.dataId)
            .withString("identification", item.identification)
            .navigation()
    }
}
