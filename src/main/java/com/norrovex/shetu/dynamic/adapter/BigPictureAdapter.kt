/*
 * Adapter for a pager of large images. Each item is a URL string, loaded into that page's image
 * view.
 */
package com.norrovex.shetu.dynamic.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.dynamic.R

class BigPictureAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.module_dynamic_item_big_picture_vp) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // The view is looked up again on each bind, so a recycled page always shows the current
        // item.
        val photoView = holder.getView<ImageView>(R.id.iv_photo)
        photoView.loadUrl(item)
    }

}
