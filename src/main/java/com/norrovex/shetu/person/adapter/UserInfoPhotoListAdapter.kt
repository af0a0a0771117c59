/*
 * Lays out photo cells from precomputed ItemSizeEntity values, which give the width, height,
 * full-span flag and margins of each cell in a StaggeredGridLayoutManager. The photo view and the
 * overflow count label both fill the cell. The label appears only when more photos exist than are
 * shown. The constructor copies the optional list into a new mutable list.
 */
package com.norrovex.shetu.person.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.widget.DynamicPhotoView
import com.norrovex.shetu.person.R
import entity.ItemSizeEntity

/**
 *Description: 用户照片列表的Adapter
 */
class UserInfoPhotoListAdapter(srcData: List<ItemSizeEntity>? = null) :
    BaseQuickAdapter<ItemSizeEntity, BaseViewHolder>(R.layout.module_person_item_dynamic_photo, srcData?.toMutableList()) {
    override fun convert(holder: BaseViewHolder, item: ItemSizeEntity) {
        val p = holder.itemView.layoutParams
        // With any other layout manager, the size and margins are left as inflated.
        if (p is StaggeredGridLayoutManager.LayoutParams) {
            p.width = item.width
            p.height = item.height
            p.isFullSpan = item.fullSpan
            val rect = item.rect
            p.setMargins(rect.left, rect.top, rect.right, rect.bottom)
            // Assigning the params back makes the view lay out again with the new size.
            holder.itemView.layoutParams = p
        }


        val dynamicPhotoView = holder.getView<DynamicPhotoView>(R.id.dynamic_photo_view)
        // The photo and its count overlay stretch to whatever size the cell was just given.
        var lp = dynamicPhotoView.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        dynamicPhotoView.layoutParams = lp
        dynamicPhotoView.setData(item.photo)

        val tv = holder.getView<TextView>(R.id.tv_more_count)
        lp = tv.layoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        tv.layoutParams = lp
        // A moreCount of 0 or less hides the label, and a moreCount of 3 shows "+3". The text is
        // set even while the label is hidden.
        tv.visibility = if (item.moreCount > 0) View.VISIBLE else View.GONE
         tv.text = "+${item.moreCount}"

    }
}
