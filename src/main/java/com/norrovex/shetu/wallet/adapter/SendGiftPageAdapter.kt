/*
 * Shows gift pages. Each page row holds a 4-column grid with its own inner adapter over that
 * page's gifts. One selection is shared across all pages through selectedGift. A tap clears the
 * old gift's flag, sets the new one, and notifies this outer adapter at each gift's page with the
 * gift id as payload. The payload overload of convert then finds that gift in the page's grid and
 * refreshes only its cell, not the whole grid.
 */
package com.norrovex.shetu.wallet.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.R.color
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dp
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.bean.SendGiftEntity
import com.norrovex.shetu.wallet.bean.SendGiftInnerEntity

class SendGiftPageAdapter :
    BaseQuickAdapter<SendGiftEntity, BaseViewHolder>(R.layout.module_wallet_dialog_send_gift_page) {

    /**
     * Null until the first tap. Afterwards it holds the only gift whose isSelected was set by a
     * tap.
     */
    var selectedGift: SendGiftInnerEntity? = null

    override fun convert(holder: BaseViewHolder, item: SendGiftEntity) {
        val mRvGiftList = holder.getView<RecyclerView>(R.id.rv_list)
        mRvGiftList.disableChangeAnimations()
        mRvGiftList.isNestedScrollingEnabled = true
        val manager = GridLayoutManager(mRvGiftList.context, 4)
        mRvGiftList.layoutManager = manager
        // A recycled holder already has an adapter, so the divider is added only on the first bind
        // and does not pile up on rebinds.
        if (mRvGiftList.adapter == null) {
            mRvGiftList.addDivider {
                setDivider(12, true)
            }
        }

        // toMutableList copies the list but not its elements, so the isSelected flags stay on the
        // same objects the page holds.
        val mSendGiftAdapter = object : BaseQuickAdapter<SendGiftInnerEntity, BaseViewHolder>(
            R.layout.module_wallet_dialog_send_gift_page_item,
            item.list.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: SendGiftInnerEntity) {
                val view = holder.getView<ImageView>(R.id.iv_photo)
                view.loadImage(item.bean.path)

                if (item.isSelected) {
                    view.setCornerBorderBackground(
                        topLeftSize = 12.dp,
                        topRightSize = 12.dp,
                        bottomRightSize = 12.dp,
                        bottomLeftSize = 12.dp,
                        strokeWidth = 1.dp,
                        borderColor = Color.WHITE,
                        backgroundColor = ColorUtils.getColor(color.color_fa526f)
                    )
                } else {
                    view.setBackgroundColor(Color.TRANSPARENT)
                }

                holder.setText(R.id.tv_name, item.bean.name)
                holder.setText(R.id.tv_amount, item.bean.num.toString())
            }
        }
        mSendGiftAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as SendGiftInnerEntity
            // Tapping the gift that is already selected does nothing.
            if (item.isSelected) {
                return@setOnItemClickListener
            }
            // Both flags change before either notify, so each cell redraws with its final state.
            selectedGift?.isSelected = false
            item.isSelected = true
            selectedGift?.let {
                // The gift's page is used as the outer adapter position, so it must match that
                // page's index in data.
                notifyItemChanged(it.page, it.bean.id)
            }
            notifyItemChanged(item.page, item.bean.id)
            selectedGift = item
        }
        mRvGiftList.adapter = mSendGiftAdapter
    }

    /**
     * Handles payloads sent by the tap handler, and skips payloads that are not Int. For example,
     * moving the selection from gift 3 on page 0 to gift 7 on page 1 sends (0, 3) then (1, 7).
     * Each call refreshes one cell in its page's grid.
     */
    override fun convert(holder: BaseViewHolder, item: SendGiftEntity, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach { payload ->
            if (payload is Int) {
                val mRvGiftList = holder.getView<RecyclerView>(R.id.rv_list)
                val adapter = mRvGiftList.adapter
                if (adapter is BaseQuickAdapter<*, *>) {
                    val data = adapter.data.find {
                        (it as SendGiftInnerEntity).bean.id == payload
                    } as SendGiftInnerEntity?
                    data?.let {
                        @Suppress("UNCHECKED_CAST")
                        val giftAdapter = adapter as BaseQuickAdapter<SendGiftInnerEntity, *>
                        // The gift id is mapped back to the inner adapter position. A missing id
                        // is skipped.
                        giftAdapter.notifyItemChanged(giftAdapter.getItemPosition(it))
                    }
                }
            }
        }
    }
}
