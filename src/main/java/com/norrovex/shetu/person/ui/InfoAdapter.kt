/*
 * Binds the edit-info rows in two styles chosen by isTitleColumn. Section titles are 42dp tall on
 * grey and show only the title text. Editable rows are 54dp tall on white and show either a text
 * description or an avatar, with optional badge, arrow and divider. Holders are recycled between
 * both styles, so each bind resets the background, height and every visibility.
 */
package com.norrovex.shetu.person.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrlCropped
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.person.R
import entity.EditInfoItemEntity

class InfoAdapter(layoutResId: Int) :  BaseQuickAdapter<EditInfoItemEntity, BaseViewHolder>(layoutResId) {

    override fun convert(
        holder: BaseViewHolder,
        item: EditInfoItemEntity
    ) {
        // Title rows hide every other child, so a holder reused from an editable row shows nothing
        // but the title.
        if (item.isTitleColumn) {
            holder.itemView.apply {
                setBackgroundResource(CommonR.color.color_f9f9f9)
                layoutParams = layoutParams.apply {
                    height = dpIntToPx(42)
                }
            }
            holder.apply {
                setGone(R.id.tv_desc, true)
                setGone(R.id.iv_avatar, true)
                setGone(R.id.tv_avatar_auditing, true)
                setGone(R.id.iv_arrow, true)
                setGone(R.id.view_bottom_line, true)
            }.getView<TextView>(R.id.tv_title).text = item.title
        } else {
            holder.itemView.apply {
                setBackgroundResource(CommonR.color.color_ffffff)
                layoutParams = layoutParams.apply {
                    height = dpIntToPx(54)
                }
            }
            holder.apply {
                // setGone hides the view when the flag is true. The description shows only when
                // isShowPhoto is false, and the avatar only when it is true.
                setGone(R.id.tv_desc, item.isShowPhoto)
                setGone(R.id.iv_avatar, !item.isShowPhoto)
                setGone(R.id.tv_avatar_auditing, !item.isShowPhotoAuditing)
                setGone(R.id.iv_arrow, item.isHideArrow)
                setGone(R.id.view_bottom_line, item.isHideLine)
            }.getView<TextView>(R.id.tv_title).text = item.title
            holder.getView<TextView>(R.id.tv_desc).text = item.desc
            // The image and badge are bound even when hidden, so a later flag change needs only a
            // rebind.
            holder.getView<ImageView>(R.id.iv_avatar).loadUrlCropped(item.photoUrl)
            holder.getView<View>(R.id.tv_avatar_auditing)
                .setCornerBackground(
                    dpIntToPixels(8),
                    dpIntToPixels(8),
                    dpIntToPixels(8),
                    dpIntToPixels(8),
                    Color.parseColor("#C99379")
            )
        }
    }

}
