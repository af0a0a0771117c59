/*
 * Binds each AreaCityBean.City to a list item by writing its city name into tv_city, using the
 * layout the caller supplies.
 */
package com.norrovex.shetu.main.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.bean.AreaCityBean
import com.norrovex.shetu.main.R

class HotCityAdapter(layoutResId: Int) :
    BaseQuickAdapter<AreaCityBean.City, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, city: AreaCityBean.City) {
        holder.setText(R.id.tv_city, city.city)
    }
}
