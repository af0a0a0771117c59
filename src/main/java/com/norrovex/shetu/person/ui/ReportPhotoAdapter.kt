/*
 * Binds LocalMedia items into a photo grid where an item with a null or empty path is the add slot
 * and any item with a path shows its image with a delete button; taps on the add frame, the photo
 * and the delete button reach the item child click listener.
 */
package com.norrovex.shetu.person.ui

import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.luck.picture.lib.entity.LocalMedia
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.person.R

class ReportPhotoAdapter(layoutResId: Int) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(layoutResId) {


    /**
     * Only these three IDs raise child clicks, so the activity's listener gets no other view IDs.
     */
    init {
        addChildClickViewIds(R.id.fl_add)
        addChildClickViewIds(R.id.iv_photo)
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        holder.setGone(R.id.iv_add, !item.path.isNullOrEmpty())
        holder.setGone(R.id.iv_delete, item.path.isNullOrEmpty())
        val icPhotoView = holder.getView<ShapeableImageView>(R.id.iv_photo)
        icPhotoView.run {
            isGone = item.path.isNullOrEmpty()
            loadUrl(item.path.orEmpty())
        }
    }
}
