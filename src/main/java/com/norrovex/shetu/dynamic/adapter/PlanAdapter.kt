/*
 * Binds a mixed RecyclerView list of plan cards, picking layout and binding branch from each
 * entity's itemType. Type 0 is a full card with location and a time range, type 1 a compact card
 * with start time only, type 2 reuses the compact layout to show only its watch-more block, and
 * type 3 is a standalone watch-more tile. Types 0 and 1 without a planBean show an empty image
 * instead. One click handler per row opens plan details or the plan list, and updatePlanStatusIcon
 * supplies status badges.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebounceClick
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.entity.PlanListEntity
import router.Router

class PlanAdapter : BaseMultiItemQuickAdapter<PlanListEntity, BaseViewHolder>(null) {
    init {
        // Each itemType must be registered before binding; types 1 and 2 share
        // module_dynamic_plan_item1, so that layout holds both the compact card and the watch-more
        // block, and convert toggles between them.
        addItemType(0, R.layout.module_dynamic_plan_item)
        addItemType(1, R.layout.module_dynamic_plan_item1)
        addItemType(2, R.layout.module_dynamic_plan_item1)
        addItemType(3, R.layout.module_dynamic_watch_more_item)
    }

    override fun convert(holder: BaseViewHolder, entity: PlanListEntity) {
        if (entity.itemType == 0) {
            val rlRealData = holder.getView<RelativeLayout>(R.id.rl_real_data)
            val ivEmpty = holder.getView<ShapeableImageView>(R.id.iv_empty)
            val ivBg = holder.getView<ShapeableImageView>(R.id.iv_bg)
            val ivStatus = holder.getView<ImageView>(R.id.iv_status)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvLocation = holder.getView<TextView>(R.id.tv_location)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            // Both the placeholder and real-data visibilities are set on every bind, so a recycled
            // holder never keeps the state of an earlier row.
            if (entity.planBean != null) {
                ivEmpty.visibility = View.GONE
                rlRealData.visibility = View.VISIBLE
                val planBean = entity.planBean as PlanBean
                ivBg.loadImage(planBean.bg)
                updatePlanStatusIcon(planBean, ivStatus)
                tvTitle.text = planBean.theme
                // Type 1 plans show a route: departure "A" and destination "B" render as "A ", an
                // arrow image, then " B". SpanUtils applies setForegroundColor to the segment
                // appended just before it, so only the departure part is tinted. Other types show
                // the address text.
                if (planBean.type == 1) {
                    val spanUtils = SpanUtils()
                    val text: CharSequence = spanUtils.append(planBean.departureName + " ").setForegroundColor(
                            context.resources.getColor(R.color.color_60p_ffffff)
                        )
                        .appendImage(R.mipmap.arrow_right_plan_gray, 2)
                        .append(" " + planBean.destinationName)
                        .create()
                    tvLocation.text = text
                } else {
                    tvLocation.text = entity.planBean?.address
                }
                // Start and end are converted to Long, formatted separately and joined as "start -
                // end".
                tvTime.text = "${DateTimeUtils.formatMonthDayTime(planBean.start.toLong())} - ${DateTimeUtils.formatMonthDayTime(planBean.end.toLong())}"
            } else {
                ivEmpty.visibility = View.VISIBLE
                rlRealData.visibility = View.GONE
            }
        } else if (entity.itemType == 1) {
            val rlRealData = holder.getView<RelativeLayout>(R.id.rl_real_data)
            val ivEmpty = holder.getView<ShapeableImageView>(R.id.iv_empty)
            val ivBg = holder.getView<ShapeableImageView>(R.id.iv_bg)
            val ivStatus = holder.getView<ImageView>(R.id.iv_status)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            val tvTime = holder.getView<TextView>(R.id.tv_time)
            val llWatchMore = holder.getView<LinearLayout>(R.id.ll_watch_more)
            val rlPlanSmall = holder.getView<RelativeLayout>(R.id.rl_plan_small)
            // Compact card: hides the watch-more block, shows the small plan layout, then fills
            // image, badge, title and start time only.
            if (entity.planBean != null) {
                ivEmpty.visibility = View.GONE
                rlRealData.visibility = View.VISIBLE
                llWatchMore.visibility = View.GONE
                rlPlanSmall.visibility = View.VISIBLE
                val planBean = entity.planBean as PlanBean
                ivBg.loadImage(planBean.bg)
                updatePlanStatusIcon(planBean, ivStatus)
                tvTitle.text = planBean.theme
                tvTime.text = DateTimeUtils.formatMonthDayTime(planBean.start.toLong())
            } else {
                ivEmpty.visibility = View.VISIBLE
                rlRealData.visibility = View.GONE
            }
        } else if (entity.itemType == 2) {
            // Type 2 binds no plan data; it only swaps the shared layout over to its watch-more
            // block.
            val llWatchMore = holder.getView<LinearLayout>(R.id.ll_watch_more)
            val rlPlanSmall = holder.getView<RelativeLayout>(R.id.rl_plan_small)
            rlPlanSmall.visibility = View.GONE
            llWatchMore.visibility = View.VISIBLE
        } else if (entity.itemType == 3) {
            val llWatchMore = holder.getView<LinearLayout>(R.id.ll_watch_more)
            val tvWatchMore = holder.getView<TextView>(R.id.tv_watch_more)
            tvWatchMore.text = "查看\n更多"
        }
        // A plan with a positive id opens its detail screen, passing plan_id. A plan with id 0 or
        // less does nothing. Without a plan, only types 2 and 3 open the plan list, so empty type
        // 0 and 1 placeholders ignore taps.
        holder.itemView.setDebounceClick {
            if (entity.planBean != null) {
                if (entity.planBean?.id!! > 0) {
                    val planId = entity.planBean?.id!!
                    Router.getInstance().build("/dynamic/plan/details/act")
                        .withInt("plan_id", planId)
                        .navigation()
                }
            } else if (entity.itemType == 2 || entity.itemType == 3) {
                Router.getInstance().build("/dynamic/plan/list/act").navigation()
            }
        }
    }

    /**
     * Status 1 shows the wait icon when already equals num (for example 5 and 5) and the sign-up
     * icon otherwise. Status 2 is active, 3 and 4 are finished, and 5 is cancelled; any other
     * value hides the badge. The icon is set as the background, and each branch sets VISIBLE so a
     * badge hidden on an earlier row reappears. bean is dereferenced with !!, so null throws.
     */
    fun updatePlanStatusIcon(bean: PlanBean?, ivStatus: ImageView) {
        when (bean!!.status) {
            1 -> {
                if (bean.already == bean.num) {
                    ivStatus.visibility = View.VISIBLE
                    ivStatus.background = context.resources.getDrawable(R.drawable.icon_plan_wait)
                } else {
                    ivStatus.visibility = View.VISIBLE
                    ivStatus.background = context.resources.getDrawable(R.drawable.icon_plan_sign_up)
                }
            }

            2 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.background = context.resources.getDrawable(R.drawable.icon_plan_active)
            }

            3, 4 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.background = context.resources.getDrawable(R.drawable.icon_plan_finish)
            }

            5 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.background = context.resources.getDrawable(R.drawable.icon_plan_cancel)
            }

            else -> {
                ivStatus.visibility = View.GONE
            }
        }
    }
}
