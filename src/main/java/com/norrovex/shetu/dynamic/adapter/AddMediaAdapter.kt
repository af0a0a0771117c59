/*
 * Binds the media grid for publishing. An item with a null or empty path is the add slot and shows
 * only the add icon. An item with a path shows its photo and a delete button, plus a play icon for
 * video mime types. The three-state checked field (true, false, null) chooses the photo's border,
 * the check icon and the flag image. Clicks on four child views go to the adapter's child click
 * listener.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.config.PictureMimeType
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.entity.AddMediaEntity

class AddMediaAdapter : BaseQuickAdapter<AddMediaEntity, BaseViewHolder>(R.layout.module_dynamic_item_publish_media) {

    /**
     * Ids registered here are reported through the child click listener. Note that fl_add is
     * registered, while convert toggles iv_add.
     */
    init {
        addChildClickViewIds(R.id.fl_add)
        addChildClickViewIds(R.id.iv_photo)
        addChildClickViewIds(R.id.iv_check)
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: AddMediaEntity) {
        val addView = holder.getView<View>(R.id.iv_add)
        // A null or empty path is what marks the add slot throughout convert.
        val path = item.media.path
        addView.visibility =
            if (!path.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        val deleteView = holder.getView<View>(R.id.iv_delete)
        deleteView.visibility =
            if (path.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        val ivPlayIcon = holder.getView<ImageView>(R.id.iv_play_icon)
        ivPlayIcon.visibility =
            if (path.isNullOrEmpty()) {
                View.GONE
            } else {
                // The play icon is shown only when the media's mime type is a video type.
                if (PictureMimeType.isHasVideo(item.media.mimeType)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }


        val photoView = holder.getView<ShapeableImageView>(R.id.iv_photo)
        photoView.visibility =
            if (path.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // checked true draws a 1dp inner padding and a 2dp stroke. Every other value resets both
        // to zero, so a recycled holder loses an old border.
        if (item.checked == true) {
            photoView.setContentPadding(1.dpIntToPx(), 1.dpIntToPx(), 1.dpIntToPx(), 1.dpIntToPx())
            photoView.strokeWidth = 2.dpIntToPixels()
        } else {
            photoView.setContentPadding(0, 0, 0, 0)
            photoView.strokeWidth = 0f
        }

        photoView.loadUrl(path ?: "")

        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        if (item.checked == true) {
            ivCheck.setImageResource(R.mipmap.module_dynamic_img_yes)
            ivCheck.visibility = View.VISIBLE
        } else if (item.checked == false) {
            ivCheck.setImageResource(R.mipmap.module_dynamic_img_no)
            ivCheck.visibility = View.VISIBLE
        } else {
            // checked null: the icon is INVISIBLE, keeping its space, if any item in the list has
            // checked set. Otherwise it is GONE. For example, [true, null] makes the second row
            // INVISIBLE, and [null, null] makes both rows GONE.
            ivCheck.setImageResource(R.mipmap.module_dynamic_img_no)
            if (hasCheckedItem()) {
                ivCheck.visibility = View.INVISIBLE
            } else {
                ivCheck.visibility = View.GONE
            }
        }

        val ivFlag = holder.getView<ImageView>(R.id.iv_flag)
        if (item.checked == true) {
            ivFlag.setImageResource(com.norrovex.shetu.common.R.mipmap.img_diamond_photo)
        } else if (item.checked == false) {
            ivFlag.setImageResource(R.mipmap.module_dynamic_img_pass)
        } else {
            // Resource id 0 clears the flag image, so a recycled row shows no old flag.
            ivFlag.setImageResource(0)
        }

    }

    /**
     * Scans the whole data list on each call. It is true when at least one item's checked is true
     * or false, and false for an empty list.
     */
    fun hasCheckedItem(): Boolean {
        return data.any { it.checked != null }
    }

}
