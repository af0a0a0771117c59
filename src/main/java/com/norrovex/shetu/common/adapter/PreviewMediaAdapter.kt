/*
 * Binds a media preview list in which each entry is either a video or a photo. A video row shows
 * the media container and turns the player's prepare-view thumbnail into a small play icon. A
 * photo row shows a zoomable PhotoView loaded from the entry path, and tapping it toggles the
 * title bar of the hosting activity. setSelectedPosition only stores an index and does not rebind.
 */
package com.norrovex.shetu.common.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ui.PreviewMediaActivity
import xyz.doikki.videocontroller.component.PrepareView

class PreviewMediaAdapter :
    BaseQuickAdapter<PreviewMediaEntity, BaseViewHolder>(R.layout.item_preview_media) {

    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PreviewMediaEntity) {
        if (item.isVideo) {
            // Both views have their visibility set in each branch because a holder can move
            // between video and photo entries.
            holder.setGone(R.id.fl_media_container, false)
            holder.setGone(R.id.photo_view, true)
            val prepareView = holder.getView<PrepareView>(R.id.prepare_view)
            // The thumbnail belongs to the player library's layout, so it is found by that
            // library's id. It is turned into a play icon fitted into a fixed 46 dp square, with
            // its background removed.
            val thumb = prepareView.findViewById<ImageView>(xyz.doikki.videocontroller.R.id.thumb)
            thumb.scaleType = ImageView.ScaleType.FIT_XY
            thumb.setImageResource(R.mipmap.img_play)
            thumb.setBackgroundResource(0)
            val thumbParams = thumb.layoutParams
            thumbParams.width = dpIntToPx(46)
            thumbParams.height = dpIntToPx(46)
            thumb.layoutParams = thumbParams
        } else {
            holder.setGone(R.id.fl_media_container, true)
            holder.setGone(R.id.photo_view, false)
            val photoView = holder.getView<PhotoView>(R.id.photo_view)
            photoView.loadUrlRounded(item.path)
            // The cast needs the photo's context to be a PreviewMediaActivity itself; any other
            // context makes the tap throw a ClassCastException.
            photoView.setDebouncedClickListener {
                (photoView.context as PreviewMediaActivity).toggleTitleBar()
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }
}
