/*
 * Binds a flat city list in which every row hides the province and uses the 12/16 city margins,
 * and lets a letter index jump to the first matching city.
 */
package com.norrovex.shetu.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.search.SelectCityEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.ktx.dpIntToPx

class SelectCityAdapter :
    BaseQuickAdapter<SelectCityEntity, BaseViewHolder>(R.layout.item_select_city) {

    init {
        addChildClickViewIds(R.id.ll_root)
    }

    override fun convert(helper: BaseViewHolder, entity: SelectCityEntity) {
        val tvProvince = helper.getView<TextView>(R.id.tv_province)
        val tvCity = helper.getView<TextView>(R.id.tv_city)
        tvProvince.text = entity.province
        tvCity.text = entity.city

        tvProvince.visibility = View.GONE

        val params = tvCity.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = dpIntToPx(12)
        params.bottomMargin = dpIntToPx(16)

        tvCity.layoutParams = params
    }

    /**
     * Linear scan that returns the first index whose cityPinyinLetter equals letter ignoring case,
     * e.g. "b" matches a row with "B"; returns -1 when nothing matches or data is empty.
     */
    fun findPositionForLetter(letter: String): Int {
        data.forEachIndexed { index, selectCityEntity ->
            if (selectCityEntity.cityPinyinLetter.equals(letter, true))
                return index
        }
        return -1
    }
}
