/*
 * Shows each image URL in a zoomable PhotoView via loadPhotoUrl. getItemPosition is overridden to
 * return a fixed -2 instead of searching the list.
 */
package com.norrovex.shetu.person.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.photoview.PhotoView
import com.norrovex.shetu.common.ktx.loadPhotoUrl
import com.norrovex.shetu.person.R

/**
 * 大图浏览适配器
 *
 * 使用 PhotoView 展示图片。
 */
class BigPhotoAdapter : BaseQuickAdapter<String,  BaseViewHolder>(R.layout.module_person_item_big_photo) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The URL string is the whole item, and loadPhotoUrl does the loading into the PhotoView.
        holder.getView<PhotoView>(R.id.iv_photo).loadPhotoUrl(
            item
        )
    }

    /**
     * 始终返回 -2，不按数据查找位置
     */
    override fun getItemPosition(photoUrl: String?): Int {
        return -2
    }
}
