/*
 * Binds member avatars, with an optional selection state that showSelect fixes once for the whole
 * adapter.
 */
package com.norrovex.shetu.common.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.loadImage

class SelectMemberAdapter(private val showSelect: Boolean = true) :
    BaseQuickAdapter<MemberEntity, BaseViewHolder>(R.layout.item_select_member) {

    override fun convert(helper: BaseViewHolder, entity: MemberEntity) {
        val headImage: ShapeableImageView = helper.getView(R.id.iv_head_photo)
        val ivSelectMark: ImageView = helper.getView(R.id.iv_selected)
        // Since showSelect is fixed at construction, a recycled holder never switches branches;
        // strokeWidth is set only in the plain branch, and the selecting branch leaves it
        // untouched.
        if (showSelect) {
            headImage.loadImage(entity.avatar)
            // INVISIBLE rather than GONE keeps the mark's space, so rows stay the same size
            // whether selected or not; the stroke uses color_42d963 when selected and white
            // otherwise.
            ivSelectMark.visibility = if (entity.isSelected) View.VISIBLE else View.INVISIBLE
            headImage.strokeColor = if (entity.isSelected)
                AppCompatResources.getColorStateList(context, R.color.color_42d963)
            else AppCompatResources.getColorStateList(context, R.color.white)
        } else {
            ivSelectMark.visibility = View.INVISIBLE
            headImage.strokeWidth = 1f
            headImage.loadImage(entity.avatar)
        }
    }
}
