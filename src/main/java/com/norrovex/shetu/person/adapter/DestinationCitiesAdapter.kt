/*
 * Shows destination cities as chips, with an empty name acting as the "+" add button. convert
 * picks one of three layouts from the content and withDelete, much like the tag adapter but always
 * with black icons. addCity and removeCity identify rows only by exact name.
 */
package com.norrovex.shetu.person.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.person.R
import entity.DestinationCitiesEntity

/**
 * 目的地城市添加页面适配器
 *
 * 支持城市名称展示 + 删除/显示交替切换，类似于标签添加页的交互模式。
 */
class DestinationCitiesAdapter : BaseQuickAdapter<DestinationCitiesEntity,  BaseViewHolder>(R.layout.module_person_item_improve_destination_cities) {

    /**
     * 初始化时添加需要监听点击事件的子控件 ID（图标按钮和根容器）
     */
    init {
        addChildClickViewIds(R.id.iv_icon)
        addChildClickViewIds(R.id.ll_root)
    }

    /**
     * 绑定单个城市数据到列表 ViewHolder
     *
     * 根据状态渲染不同 UI：
     * - 空字符串：显示 + 图标（添加按钮）
     * - 有名称 + withDelete：显示城市名称 + 删除图标
     * - 有名称 + !withDelete：显示城市名称，隐藏图标
     */
    override fun convert(holder: BaseViewHolder, item: DestinationCitiesEntity) {
        // Padding follows the layout: 15dp on both sides for the add button, 12dp left and 8dp
        // right when the delete icon shows, and 16dp on both sides for the name alone.
        val llRoot = holder.getView<View>(R.id.ll_root)
        val tvName = holder.getView<TextView>(R.id.tv_city_name)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // 根据状态控制按钮的显示文字 & 图标
        if (item.content.isEmpty()) {
            // 默认状态 - 添加按钮
            ivIcon.setImageResource(CommonR.mipmap.img_plus_black)
            ivIcon.visibility = View.VISIBLE
            tvName.visibility = View.GONE
            llRoot.setPadding(dpIntToPx(15), 0, dpIntToPx(15), 0)
        } else {
            // 有样式展示
            if (item.withDelete) {
                tvName.text = item.content
                ivIcon.setImageResource(CommonR.mipmap.img_delete_black)
                ivIcon.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                llRoot.setPadding(dpIntToPx(12), 0, dpIntToPx(8), 0)
            } else {
                // 有样式展示
                tvName.text = item.content
                ivIcon.setImageResource(CommonR.mipmap.img_delete_black)
                ivIcon.visibility = View.GONE
                tvName.visibility = View.VISIBLE
                llRoot.setPadding(dpIntToPx(16), 0, dpIntToPx(16), 0)
            }
        }
    }

    /**
     * 添加目的地城市（去重后插入列表头部）
     *
     * 通过城市名精确匹配检查是否已存在，避免重复添加。
     *
     * @param cityName 城市名称
     */
    fun addCity(cityName: String) {
        // 检查是否已经存在
        val itemData = data.find { it.content == cityName }
        // The match is exact and case-sensitive. A new city is inserted at position 0, and its
        // entity is built from the name alone, so withDelete keeps the entity's default.
        if (itemData == null) {
            // 不存在则添加
            addData(0, DestinationCitiesEntity(cityName))
        }
    }

    /**
     * 移除目的地城市
     *
     * @param cityName 要移除的城市名称
     */
    fun removeCity(cityName: String) {
        // 查找并移除
        data.find { it.content == cityName }?.let {
            // Only the first row with that name is removed. An unknown name does nothing.
            val index = getItemPosition(it)
            removeAt(index)
        }
    }
}
