/*
 * Renders a row of destination-city chips from DestinationCity items and picks one of three looks
 * for each item. An item with an empty name shows only a plus icon. A selected item shows its name
 * with a delete icon, and any other item shows just its name. Clicks on the icon or the row root
 * are reported through the adapter's child-click mechanism, so the host decides what each click
 * does. addCityIfAbsent and removeCity edit the list by exact name.
 */
package com.norrovex.shetu.login.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.login.R
import model.DestinationCity

class DestinationCitiesAdapter :
    BaseQuickAdapter<DestinationCity, BaseViewHolder>(R.layout.module_login_item_improve_destination_cities) {
    init {
        addChildClickViewIds(R.id.iv_icon)
        addChildClickViewIds(R.id.ll_root)
    }

    override fun convert(holder: BaseViewHolder, item: DestinationCity) {
        val container = holder.getView<View>(R.id.ll_root)
        val tvCityName = holder.getView<TextView>(R.id.tv_city_name)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        when {
            // The empty-name check comes first, so an empty-named item shows the plus layout even
            // when it is selected.
            item.name.isEmpty() -> {
                ivIcon.setImageResource(com.norrovex.shetu.common.R.mipmap.img_plus_black)
                ivIcon.visibility = View.VISIBLE
                tvCityName.visibility = View.GONE
                container.setPadding(15.dpIntToPx(), 0, 15.dpIntToPx(), 0)
            }

            item.selected -> {
                tvCityName.text = item.name
                ivIcon.setImageResource(com.norrovex.shetu.common.R.mipmap.img_delete_black)
                ivIcon.visibility = View.VISIBLE
                tvCityName.visibility = View.VISIBLE
                container.setPadding(12.dpIntToPx(), 0, 8.dpIntToPx(), 0)
            }

            else -> {
                tvCityName.text = item.name
                ivIcon.setImageResource(com.norrovex.shetu.common.R.mipmap.img_delete_black)
                ivIcon.visibility = View.GONE
                tvCityName.visibility = View.VISIBLE
                container.setPadding(16.dpIntToPx(), 0, 16.dpIntToPx(), 0)
            }
        }
    }

    /**
     * New cities go in at index 0, ahead of existing chips. A name already present, compared
     * case-sensitively, is ignored, so the list holds no duplicates by name.
     */
    fun addCityIfAbsent(cityName: String) {
        val city = data.firstOrNull { it.name == cityName }
        if (city == null) {
            this.addData(0, DestinationCity(cityName))
        }
    }

    /**
     * Only the first item with a matching name is removed, and an unknown name leaves the list
     * unchanged.
     */
    fun removeCity(cityName: String) {
        val city = data.firstOrNull { it.name == cityName }
        if (city != null) {
            removeAt(getItemPosition(city))
        }
    }
}
