/*
 * Binds a two-type city list: type 0 rows show a city with an optional province line, and type 1
 * rows hold a nested three-column grid of recommended city names. Tapping a grid cell passes that
 * name to onSelect. Taps on ll_root in either row kind go to whatever child-click listener the
 * owner sets on this adapter.
 */
package com.norrovex.shetu.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.SearchCityEntity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.widget.DividerOrientation

/**
 * Data starts as null, so rows appear only once the owner supplies SearchCityEntity items; any
 * itemType other than 0 or 1 binds nothing in convert.
 */
class SearchCityAdapter(val onSelect: (String) -> Unit) :
    BaseMultiItemQuickAdapter<SearchCityEntity, BaseViewHolder>(null) {

    init {
        addItemType(0, R.layout.item_select_city)
        addItemType(1, R.layout.item_search_city_rec)
        addChildClickViewIds(R.id.ll_root)
    }

    override fun convert(helper: BaseViewHolder, entity: SearchCityEntity) {
        when (entity.itemType) {
            0 -> {
                val tvProvince = helper.getView<TextView>(R.id.tv_province)
                val tvCity = helper.getView<TextView>(R.id.tv_city)
                tvProvince.text = entity.province
                tvCity.text = entity.city

                // Both branches rewrite the city margins because views are recycled: a row bound
                // without a province keeps 12/16 margins, and if reused for a row that shows one,
                // it must be reset to 2/11.
                if (entity.isShowProvince.not()) {
                    tvProvince.visibility = View.GONE

                    val params = tvCity.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = dpIntToPx(12)
                    params.bottomMargin = dpIntToPx(16)

                    tvCity.layoutParams = params
                } else {
                    tvProvince.visibility = View.VISIBLE

                    val params = tvCity.layoutParams as ViewGroup.MarginLayoutParams
                    params.topMargin = dpIntToPx(2)
                    params.bottomMargin = dpIntToPx(11)

                    tvCity.layoutParams = params
                }
            }
            1 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_rec_city_list)

                // A recycled type 1 holder already carries the inner adapter, so it is reused.
                // Only the first bind builds it and attaches the click handler, grid layout and
                // divider, which keeps that setup from repeating on every bind.
                val adapter =
                    (recyclerView.adapter as? BaseQuickAdapter<String, BaseViewHolder>)
                        ?: object :
                            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_city_rec_inner) {
                            override fun convert(holder: BaseViewHolder, item: String) {
                                holder.setText(R.id.tv_city_rec, item)
                            }
                        }.apply {
                            setOnItemClickListener { adapter, view, position ->
                                val city =
                                    adapter.getItem(position) as String
                                onSelect(city)
                            }

                            val gridLayoutManager =
                                GridLayoutManager(recyclerView.context, 3)

                            recyclerView.layoutManager = gridLayoutManager

                            recyclerView.addDivider {
                                setDivider(10, true)
                                orientation = DividerOrientation.GRID
                            }

                            recyclerView.adapter = this
                        }

                // setList replaces the grid's contents with this entity's recCities on each bind.
                adapter.setList(entity.recCities)
            }
        }
    }
}
