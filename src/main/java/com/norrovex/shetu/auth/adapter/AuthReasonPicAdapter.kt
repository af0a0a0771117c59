/*
 * A grid adapter for the pictures shown with an auth result. Items can be mixed: a result photo, a
 * result video, or a newly added media entity. Each cell is a square thumbnail with rounded
 * corners, and a play icon appears only on videos.
 */
package com.norrovex.shetu.auth.adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.auth.R
import com.norrovex.shetu.auth.bean.QueryGoddessAuthResultBean
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadRoundedImage
import app.media.GoddessAuthAddMediaEntity

class AuthReasonPicAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.module_auth_auth_reason_pic_list_item) {

    /**
     * Converted to pixels once, at construction. Callers may change it, and the new size takes
     * effect on the next bind of each cell.
     */
    var itemSize = 99.dpIntToPx()

    override fun convert(holder: BaseViewHolder, item: Any) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val ivClose = holder.getView<ImageView>(R.id.ivClose)
        // Both sides are set on every bind, which keeps recycled cells square at the current
        // itemSize.
        iv.layoutParams.width = itemSize
        iv.layoutParams.height = itemSize
        ivPlay.isVisible = item is QueryGoddessAuthResultBean.Video
        // The image source depends on the item type: path for a photo, availablePath for a media
        // entity, and cover otherwise. Any item that is none of these three types fails the cast
        // to Video and throws.
        iv.loadRoundedImage(
            when (item) {
                is QueryGoddessAuthResultBean.Photo -> {
                    item.path
                }

                is GoddessAuthAddMediaEntity -> {
                    item.availablePath
                }

                else -> {
                    (item as QueryGoddessAuthResultBean.Video).cover
                }
            }, 10
        )
    }
}
