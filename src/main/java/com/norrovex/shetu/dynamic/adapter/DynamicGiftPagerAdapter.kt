/*
 * Each page of the gift pager is a nested RecyclerView showing that page's gifts in a four-column
 * grid. On every bind, the inner list gets its animation, scrolling and layout settings again, and
 * a new inner adapter is created over the page's list. The inner adapter shows each gift's icon,
 * name and giftNum. It also shows a count badge only when num is more than 1.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.DynamicGiftBean
import com.norrovex.shetu.dynamic.bean.ReceiveGiftPager

class DynamicGiftPagerAdapter: BaseQuickAdapter<ReceiveGiftPager, BaseViewHolder>(R.layout.recycler_view) {
    override fun convert(holder: BaseViewHolder, item: ReceiveGiftPager) {
        val rv = holder.getView<RecyclerView>(R.id.rv_list)
        rv.disableChangeAnimations()
        rv.isNestedScrollingEnabled = true
        rv.layoutManager = GridLayoutManager(rv.context, 4)
        // The divider is added only while the inner list has no adapter yet. This is the view's
        // first bind, so a reused view does not get a second divider.
        if (rv.adapter == null) {
            rv.addDivider {
                setDivider(12, true)
            }
        }
        rv.adapter = object :
            BaseQuickAdapter<DynamicGiftBean.DynamicGiftItem, BaseViewHolder>(R.layout.module_dynamic_gift_list_item, item.list) {
            override fun convert(holder: BaseViewHolder, item: DynamicGiftBean.DynamicGiftItem) {
                holder.getView<ImageView>(R.id.iv).loadImage(item.icon)
                holder.setText(R.id.tvTitle, item.name)
                holder.setText(R.id.tvPrice, item.giftNum.toString())
                holder.getView<TextView>(R.id.tvCount).run {
                    // A gift with num 0 or 1 hides the badge, while num 3 shows it with the text
                    // 3.
                    visibility = if (item.num <= 1) View.GONE else View.VISIBLE
                    text = item.num.toString()
                }
            }
        }

    }
}
