/*
 * Pages gift lists: each item is one page's List<GiftBean>, shown as a nested four-column grid
 * whose adapter is rebuilt on every bind. Selected gifts get a rounded, outlined image. A tap
 * marks the gift selected and passes it to the callback set through setOnItemClickListener, which
 * must be assigned before any tap.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.loadRoundedImage
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.wallet.bean.GiftBean

class PlanGiftPagerAdapter : BaseQuickAdapter<List<GiftBean>, BaseViewHolder>(
    R.layout.recycler_view
) {

    /**
     * Because this is lateinit, reading it before setOnItemClickListener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (GiftBean) -> Unit


    override fun convert(holder: BaseViewHolder, list: List<GiftBean>) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)

        recyclerView.disableChangeAnimations()
        recyclerView.isNestedScrollingEnabled = true
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 4)
        // The adapter is null only on a holder's first bind, since one is set just below. The
        // divider decoration is therefore added once per RecyclerView instead of stacking on every
        // rebind.
        if (recyclerView.adapter == null) {
            recyclerView.addDivider {
                setDivider(12, true)
            }
        }
        // A fresh inner adapter gets a copy of the page list. The GiftBean objects themselves are
        // shared, so isSelected changes are visible in the outer data.
        recyclerView.adapter = object :
            BaseQuickAdapter<GiftBean, BaseViewHolder>(
                R.layout.module_dynamic_gift_list_item,
                list.toMutableList()
            ) {
            override fun convert(holder: BaseViewHolder, bean: GiftBean) {
                holder.setText(R.id.tvTitle, bean.name)
                holder.setText(R.id.tvPrice, "" + bean.num)

                val tvCount = holder.getView<TextView>(R.id.tvCount)
                tvCount.visibility = View.GONE

                val ivGif = holder.getView<ShapeableImageView>(R.id.iv)
                ivGif.loadRoundedImage(bean.path)
                if (bean.isSelected) {
                    ivGif.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(20f)
                    ivGif.strokeWidth =
                        SizeUtils.dp2px(1.5f).toFloat()
                    ivGif.strokeColor = AppCompatResources.getColorStateList(
                        context,
                        R.color.color_f8c983
                    )
                } else {
                    // Unselected gifts get square corners, zero stroke and a transparent outline,
                    // clearing any highlight left on a recycled holder.
                    ivGif.shapeAppearanceModel = ShapeAppearanceModel().withCornerSize(0f)
                    ivGif.strokeWidth =
                        SizeUtils.dp2px(0f).toFloat()
                    ivGif.strokeColor = AppCompatResources.getColorStateList(
                        context,
                        R.color.color_transparent
                    )
                }
                // The flag is set on the tapped bean before the callback runs; the flags of the
                // other beans are not touched here.
                holder.itemView.setOnClickListener {
                    bean.isSelected = true
                    onItemClick.invoke(bean)
                }
            }
        }
    }

    fun setOnItemClickListener(l: (GiftBean) -> Unit) {
        this.onItemClick = l
    }
}
