/*
 * Shows PoiItemV2 place results, one row each, with the title and, when present, the snippet as a
 * second line.
 */
package com.norrovex.shetu.common.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R

class LocationAddressAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.item_location_address) {
    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        holder.setText(R.id.tv_location_name, item.title)
        // Rows are recycled, so each branch sets visibility. An empty snippet hides the address
        // line instead of leaving a blank one.
        if (item.snippet.isEmpty()) {
            holder.setGone(R.id.tv_address, true)
        } else {
            holder.setVisible(R.id.tv_address, true)
            holder.setText(R.id.tv_address, item.snippet)
        }
    }
}
