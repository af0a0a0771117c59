/*
 * Shows map POI search results as a load-more list, one row per PoiItemV2 with its title and, when
 * one is present, its address snippet.
 */
package com.norrovex.shetu.dynamic.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.dynamic.R

class LocationSearchAdapter :
    BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.module_dynamic_adapter_search_location_poi_item_view),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, poi: PoiItemV2) {
        holder.setText(R.id.tv_location_name, poi.title)
        // Rows are recycled, so the non-empty branch must make the address visible again after an
        // empty snippet has hidden it.
        if (poi.snippet.isEmpty()) {
            holder.setGone(R.id.tv_location_address, true)
        } else {
            holder.setVisible(R.id.tv_location_address, true)
            holder.setText(R.id.tv_location_address, poi.snippet)
        }
    }
}
