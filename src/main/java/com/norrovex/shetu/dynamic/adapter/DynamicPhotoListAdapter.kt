/*
 * Binds a grid of dynamic photos where each cell takes its pixel width and height from its
 * ItemSizeEntity. The size is applied only when the cell's layout params come from a
 * GridLayoutManager. The photo view is stretched to fill the cell and then given the entry's
 * photoConfig. The constructor copies the given list into a mutable one and passes null through
 * when no list is given.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.widget.DynamicPhotoView
import com.norrovex.shetu.dynamic.R
import app.dynamic.entity.ItemSizeEntity

//动态图片列表适配器
class DynamicPhotoListAdapter(data:List<ItemSizeEntity>? = null) : BaseQuickAdapter<ItemSizeEntity, BaseViewHolder>(
    R.layout.module_dynamic_item_dynamic_photo,
    data?.toMutableList()
) {
    /**
     * In other layout managers the cell keeps its layout size, but the photo view still fills it.
     */
    override fun convert(holder: BaseViewHolder, item: ItemSizeEntity) {
        val lp = holder.itemView.layoutParams
        if (lp is GridLayoutManager.LayoutParams) {
            lp.width = item.width
            lp.height = item.height
            holder.itemView.layoutParams = lp
        }
        val photoView = holder.getView<DynamicPhotoView>(R.id.dynamic_photo_view)
        val params = photoView.layoutParams as ViewGroup.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        photoView.layoutParams = params
        photoView.setData(item.photoConfig)
    }
}
