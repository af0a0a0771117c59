/*
 * Binds group member tiles: real members show avatar, name and an admin badge when isAdmin is set.
 * Entries flagged isDelete or isAdd become action tiles with a delete or add icon, and their name
 * and badge are hidden.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.loadImageRes
import com.norrovex.shetu.message.R

class GroupMemberAdapter :
    BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.module_message_item_group_member) {

    override fun convert(holder: BaseViewHolder, entity: MemberEntity) {
        val imageView = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val iv_admin_icon = holder.getView<ImageView>(R.id.iv_admin_icon)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        // If both flags are set, the add icon loads second and is the one shown.
        if (entity.isDelete || entity.isAdd) {
            if (entity.isDelete) {
                imageView.loadImageRes(R.drawable.icon_del)
            }
            if (entity.isAdd) {
                imageView.loadImageRes(R.drawable.icon_add)
            }
            // INVISIBLE rather than GONE keeps the name and badge space reserved, so action tiles
            // occupy the same room as member tiles.
            tv_name.visibility = View.INVISIBLE
            iv_admin_icon.visibility = View.INVISIBLE
        } else {
            imageView.loadImage(entity.avatar)
            // Both branches set visibility so a recycled action tile gets its name and badge state
            // back when rebound as a member.
            iv_admin_icon.visibility = if(entity.isAdmin)View.VISIBLE else View.INVISIBLE
            tv_name.visibility = View.VISIBLE
            tv_name.text = entity.name
        }

    }
}
