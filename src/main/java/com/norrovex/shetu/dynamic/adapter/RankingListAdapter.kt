/*
 * Binds ranking list entries for a grid. itemType 0 uses the first-place layout, which is made to
 * span all columns of a StaggeredGridLayoutManager, and itemType 1 uses the list layout. Entries
 * without data become invisible placeholders that still take up their height. Filled entries show
 * avatar, badges chosen by rankingType, rank number, name, VIP mark and score, and tapping one
 * opens the person screen with the user's identification.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.netease.yunxin.kit.chatkit.ui.dialog.load
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.entity.RankingListEntity

/**
 * @description 排行榜列表适配器
 */
class RankingListAdapter(private val rankingType: Int) :
    BaseMultiItemQuickAdapter<RankingListEntity, BaseViewHolder>() {

    init {
        addItemType(0, R.layout.module_dynamic_item_ranking_first)
        addItemType(1, R.layout.module_dynamic_item_ranking_list)
    }

    override fun convert(holder: BaseViewHolder, item: RankingListEntity) {
        // getView runs for every id whatever the item type, so both registered layouts need all
        // ten of these views.
        val clRootView = holder.getView<ConstraintLayout>(R.id.cl_root_view)
        val ivBg = holder.getView<ShapeableImageView>(R.id.iv_bg)
        val llTag = holder.getView<LinearLayout>(R.id.ll_tag)
        val ivNumberOneIcon = holder.getView<ImageView>(R.id.iv_number_one_icon)
        val ivPopularity = holder.getView<ImageView>(R.id.iv_popularity)
        val ivReal = holder.getView<ImageView>(R.id.iv_real)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        val tvGiftNum = holder.getView<TextView>(R.id.tv_gift_num)

        val data = item.data
        // Placeholder: type 1 rows still get the same heights as filled ones (266dp at position 2,
        // 242dp otherwise) and type 0 keeps its layout height; the early return skips the text,
        // badges and click listener.
        if (data == null) {
            if (item.itemType == 1) {
                if (item.position == 2)
                    clRootView.layoutParams.height = SizeUtils.dp2px(266f)
                else
                    clRootView.layoutParams.height = SizeUtils.dp2px(242f)
            }
            clRootView.visibility = View.INVISIBLE
            return
        }
        // Set explicitly because a recycled holder may have been hidden by the placeholder branch.
        clRootView.visibility = View.VISIBLE
        ivBg.load(data.avatar)
        // rankingType 2 shows the popularity icon when popularityStatus is above 1 and the female
        // verification badge otherwise; e.g. status 3 shows icon_popularity_s with no badge,
        // status 1 shows the badge.
        if (rankingType == 2) {
            ivNumberOneIcon.setImageResource(R.drawable.icon_ranking_popularity)
            if (data.popularityStatus > 1) {
                ivPopularity.visibility = View.VISIBLE
                ivReal.visibility = View.GONE
            } else {
                ivPopularity.visibility = View.GONE
                ivReal.visibility = View.VISIBLE
                if (data.realStatus == 1)
                    ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                else
                    ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
            when (data.popularityStatus) {
                4 -> ivPopularity.setImageResource(R.drawable.icon_popularity_ss)
                3 -> ivPopularity.setImageResource(R.drawable.icon_popularity_s)
                2 -> ivPopularity.setImageResource(R.drawable.icon_popularity_a)
            }
        } else {
            // Any other rankingType always hides the popularity icon and uses the male
            // verification images and the active ranking icon.
            ivPopularity.visibility = View.GONE
            ivReal.visibility = View.VISIBLE
            if (data.realStatus == 1)
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            else
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            ivNumberOneIcon.setImageResource(R.drawable.icon_ranking_active)
        }
        // The top icon shows only for the holder at layout position 0.
        if (holder.layoutPosition == 0)
            ivNumberOneIcon.visibility = View.VISIBLE
        else
            ivNumberOneIcon.visibility = View.GONE

        // item.position is zero-based: position 0 is displayed as No.1.
        tvNumber.text = "No.${item.position + 1}"
        tvName.text = data.nickName
        ivVip.visibility = if (data.vipStatus == 1) View.VISIBLE else View.GONE
        tvGiftNum.text = data.score.toString()
        // Same height rule as the placeholder branch, so a filled and an empty cell at the same
        // position match; at density 3, 242dp is 726px.
        if (item.itemType == 1)
            if (item.position == 2)
                clRootView.layoutParams.height = SizeUtils.dp2px(266f)
            else
                clRootView.layoutParams.height = SizeUtils.dp2px(242f)
        // Data is read again at tap time; navigation passes the user's identification as the
        // identification extra.
        holder.itemView.setDebouncedClickListener {
            item.data?.let {
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", it.identification)
                    .navigation()
            }
        }
    }

    /**
     * Marks type 0 views full-span when their layout params come from a
     * StaggeredGridLayoutManager, so the first-place layout stretches across every column; under
     * other layout managers nothing changes.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == 0) {
            val layoutParam = holder.itemView.layoutParams
            if (layoutParam is StaggeredGridLayoutManager.LayoutParams) {
                val layoutParams: StaggeredGridLayoutManager.LayoutParams = layoutParam
                layoutParams.isFullSpan = true
            }
        }
    }

}
