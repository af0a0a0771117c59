/*
 * Binds a short member row with only the avatar and name. It has no header, checkbox, status or
 * mode handling.
 */
package com.norrovex.shetu.common.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.loadUrlRounded

class MemberListAdapter1 : BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.item_member1) {
    override fun convert(holder: BaseViewHolder, item: MemberEntity) {
        val ivHeadPhoto = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        // This uses the same rounded avatar loader as MemberListAdapter, so both lists draw
        // avatars alike.
        ivHeadPhoto.loadUrlRounded(item.avatar)
        tvName.text = item.name
    }
}
