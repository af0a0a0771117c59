/*
 * Binds share-target members into rows of avatar and name. An entry flagged isMore instead shows a
 * fixed icon and label and hides its share control.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.loadAvatarImage
import com.norrovex.shetu.common.ktx.loadResImage
import com.norrovex.shetu.message.R

/**
 * @Description: 分享好友适配器
 */
class ShareMemberAdapter: BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.module_message_item_group_share) {

    init {
        // Registering ll_share sends its taps to the adapter's child click listener rather than to
        // the row click listener.
        addChildClickViewIds(R.id.ll_share)
    }

    override fun convert(holder: BaseViewHolder, item: MemberEntity) {
        val headPhotoIV = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val nameTV = holder.getView<TextView>(R.id.tv_name)
        val shareLL = holder.getView<LinearLayout>(R.id.ll_share)

        // 判断是否是"更多朋友"项
        if (item.isMore) {
            // 显示 "更多朋友" 特殊项
            headPhotoIV.loadResImage(R.drawable.icon_more)
            nameTV.text = "更多朋友"
            // Hiding ll_share on the more entry means it cannot raise a child click. The normal
            // branch must set it back to VISIBLE because holders are reused.
            shareLL.visibility = View.GONE
        } else {
            // 正常显示
            headPhotoIV.loadAvatarImage(item.avatar)
            nameTV.text = item.name
            shareLL.visibility = View.VISIBLE
        }
    }
}
