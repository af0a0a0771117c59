/*
 * Binds map POI search results as rows with a title and an optional address. A row whose title
 * exactly matches a name in addedNames shows the added label instead of the add icon. The owner
 * supplies the names through setAddedNames and must refresh the rows afterwards, because the names
 * are read only during convert.
 */
package com.norrovex.shetu.dynamic.adapter

import com.amap.api.services.core.PoiItemV2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.dynamic.R

class SpotsAdapter : BaseQuickAdapter<PoiItemV2, BaseViewHolder>(R.layout.module_dynamic_item_spots) {

    // 存储已添加地点名称的集合
    private var addedNames: MutableList<String> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: PoiItemV2) {
        // The address view is hidden when the snippet is null or empty.
        if (item.snippet.isNullOrEmpty()) {
            holder.setGone(R.id.tv_address, true)
        } else {
            holder.setVisible(R.id.tv_address, true)
            holder.setText(R.id.tv_address, item.snippet)
        }
        // The name text and the added/add indicators are set only when the POI has a title.
        if (item.title != null) {
            holder.setText(R.id.tv_location_name, item.title)
            if (isAdded(item.title)) {
                holder.setVisible(R.id.tv_added, true)
                holder.setVisible(R.id.iv_add, false)
            } else {
                holder.setVisible(R.id.tv_added, false)
                holder.setVisible(R.id.iv_add, true)
            }
        }
    }

    // 检查当前地点名称是否已添加
    fun isAdded(name: String): Boolean {
        // Matching uses exact, case-sensitive string equality; an empty list returns false at
        // once.
        if (addedNames.isNullOrEmpty()) {
            return false
        }
        val list = mutableListOf<String>()
        list.addAll(addedNames)
        addedNames.forEach {
            if (name == it) return true
        }
        return false
    }

    // 设置已添加地点名称的集合
    fun setAddedNames(names: List<String>) {
        // Replaces the stored names rather than appending to them; the names are copied in, so
        // later changes to the caller's list are not seen.
        addedNames.clear()
        addedNames.addAll(names)
    }
}
