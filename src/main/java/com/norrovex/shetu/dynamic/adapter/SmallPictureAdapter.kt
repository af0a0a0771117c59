/*
 * Binds media items as a thumbnail strip. The item at selectedPosition is shown at full opacity
 * and 1.3x scale, while all others are dimmed to half opacity at normal size. Each item's checked
 * flag, which may be null, controls the stroke, the inset and the check icon. A tap on iv_check is
 * reported through the base adapter's child click. To move the highlight, the owner calls
 * setSelectedPosition and then rebinds the affected rows.
 */
package com.norrovex.shetu.dynamic.adapter

import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.entity.AddMediaEntity

class SmallPictureAdapter(selectedPos: Int = 0) :
    BaseQuickAdapter<AddMediaEntity, BaseViewHolder>(R.layout.module_dynamic_item_big_picture) {
    /**
     * This is an index into the adapter's data; the default of 0 highlights the first item.
     */
    private var selectedPosition: Int = selectedPos

    init {
        addChildClickViewIds(R.id.iv_check)
    }

    override fun convert(holder: BaseViewHolder, item: AddMediaEntity) {
        val iv_photo = holder.getView<ShapeableImageView>(R.id.iv_photo)
        // An item with a null or empty path hides its image.
        iv_photo.isGone = item.media.path.isNullOrEmpty()
        val select = item.checked == true
        iv_photo.setContentPadding(
            if (select) 1.dpIntToPx() else 0,
            if (select) 1.dpIntToPx() else 0,
            if (select) 1.dpIntToPx() else 0,
            if (select) 1.dpIntToPx() else 0
        )
        iv_photo.strokeWidth = if (select) 2.dpIntToPixels() else 0f
        iv_photo.loadImage(item.media.path)
        // The highlight depends on the item's index in the data list, found through
        // getItemPosition, and not on the holder's layout position.
        if (getItemPosition(item) == selectedPosition) {
            holder.itemView.alpha = 1f
            holder.itemView.scaleX = 1.3f
            holder.itemView.scaleY = 1.3f
        } else {
            holder.itemView.alpha = 0.5f
            holder.itemView.scaleX = 1f
            holder.itemView.scaleY = 1f
        }
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        // There are three states: true shows the yes icon, false shows the transparent no icon,
        // and null clears the image and hides the icon.
        when (item.checked) {
            true -> {
                ivCheck.setImageResource(R.mipmap.module_dynamic_img_yes)
                ivCheck.isVisible = true
            }

            false -> {
                ivCheck.setImageResource(R.mipmap.module_dynamic_img_no_transparent)
                ivCheck.isVisible = true
            }

            else -> {
                ivCheck.setImageResource(0)
                ivCheck.isVisible = false
            }
        }
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Only stores the value; rows show the new highlight once the caller rebinds them.
     */
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
    }

}
