/*
 * Binds each want-to-go city into a list row showing its name and a delete icon on a black rounded
 * background, and turns the final row into an add-city button when it is a code -1 placeholder.
 */
package com.norrovex.shetu.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.main.R
import com.norrovex.shetu.main.entity.WantGoCity

class WantGoCityAdapter : BaseQuickAdapter<WantGoCity, BaseViewHolder>(
    R.layout.module_main_want_go_city_list_item,
) {

    override fun convert(holder: BaseViewHolder, item: WantGoCity) {
        val tvName = holder.getView<TextView>(R.id.tvName)
        val ivAdd = holder.getView<ImageView>(R.id.ivAdd)
        val ivDelete = holder.getView<ImageView>(R.id.ivDelete)
        val ll = holder.getView<LinearLayout>(R.id.ll)

        // Each bind first restores the normal city look because row views are reused; without this
        // reset, a recycled add-button row would keep its plus icon, gray outline and black text.
        ivAdd.visibility = View.GONE
        ivDelete.visibility = View.VISIBLE
        ll.setBackgroundResource(R.drawable.round_black_8)
        tvName.setTextColor(Color.WHITE)
        tvName.text = item.name
        // 最后一个为添加城市按钮
        if (holder.layoutPosition == itemCount-1 && item.code == -1){
            ivAdd.visibility = View.VISIBLE
            ivDelete.visibility = View.GONE
            tvName.text = "添加城市"
            ll.setBackgroundResource(R.drawable.round_gray_line_8)
            tvName.setTextColor(Color.BLACK)
        }
    }
}
