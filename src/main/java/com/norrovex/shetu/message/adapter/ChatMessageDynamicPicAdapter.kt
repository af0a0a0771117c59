/*
 * Binds thumbnails of a post's attached files, one MessageAttachBean.FileMsg per row. Each bind
 * sets the star badge, image, trailing count and play icon, and sets every view in both branches
 * so recycled rows hold no stale state.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.loadImageWithMode
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean

class ChatMessageDynamicPicAdapter :
    BaseQuickAdapter<MessageAttachBean.FileMsg, BaseViewHolder>(R.layout.module_message_dynamic_pic_item) {

    /**
     * Count of files not shown; when above 0 the last row shows it as "+N", e.g. 3 gives "+3".
     */
    var remainCount: Int = 0

    var fileList: List<MessageAttachBean.FileMsg> = arrayListOf()

    override fun convert(holder: BaseViewHolder, item: MessageAttachBean.FileMsg) {
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)
        val ivStar = holder.getView<ImageView>(R.id.ivStar)
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val tvCount = holder.getView<TextView>(R.id.tvCOunt)

        // When start is set, can_star chooses between loadImage and loadImageWithMode for the
        // path.
        if(item.start){
            ivStar.visibility = View.VISIBLE
            if(item.can_star){
                ivPhoto.loadImage(item.path)
            }else{
                ivPhoto.loadImageWithMode(item.path)
            }
        }else{
            ivStar.visibility = View.GONE
            ivPhoto.loadImage(item.path)
        }

        // Only the row at the last index of data can carry the count, so it moves if rows are
        // added or removed.
        if(holder.layoutPosition == data.size - 1 && remainCount > 0){
            tvCount.visibility = View.VISIBLE
            tvCount.text = "+${remainCount}"
        }else{
            tvCount.visibility = View.GONE
        }

        // file_type 3 is the only value that shows the play icon.
        ivPlay.visibility = if (item.file_type == 3) View.VISIBLE else View.GONE

    }

}
