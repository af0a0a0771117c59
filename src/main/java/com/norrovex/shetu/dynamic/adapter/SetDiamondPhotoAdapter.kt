/*
 * Binds media entries as photo thumbnails that look either checked or unchecked. A checked item
 * gets a 1dp inset, a 2dp stroke and the yes icon. Any other item gets no inset, no stroke and the
 * transparent no icon. All state comes from each item's checked flag, so the owner changes that
 * flag and then rebinds.
 */
package com.norrovex.shetu.dynamic.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.entity.AddMediaEntity

class SetDiamondPhotoAdapter :
    BaseQuickAdapter<AddMediaEntity, BaseViewHolder>(R.layout.module_dynamic_dialog_diamond_photo_choose_item) {

    override fun convert(holder: BaseViewHolder, item: AddMediaEntity) {
        // The flag is compared with true, so a null flag counts as unselected.
        val select = item.checked == true
        val ivImg = holder.getView<ShapeableImageView>(R.id.iv_photo)
        ivImg.loadImage(item.url)
        // The inset keeps the image inside the stroke; the zero values matter because a recycled
        // holder may still carry the checked look.
        ivImg.setPadding(
            if (select) 1.dpIntToPx() else 0,
            if (select) 1.dpIntToPx() else 0,
            if (select) 1.dpIntToPx() else 0,
            if (select) 1.dpIntToPx() else 0
        )
        ivImg.strokeWidth = if (select) 2.dpIntToPixels() else 0f
        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        if (select) ivCheck.setImageResource(R.mipmap.module_dynamic_img_yes)
        else ivCheck.setImageResource(R.mipmap.module_dynamic_img_no_transparent)
    }
}
