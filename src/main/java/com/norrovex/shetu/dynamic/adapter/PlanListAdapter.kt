/*
 * Binds paged plan listings, with load-more support from LoadMoreModule, using one layout per row.
 * convert first resets per-row views. It then fills in the background, the publisher identity
 * (blurred and relabelled when anonymous), a route or address with up to three attraction tags
 * depending on plan type, a status badge, and either a popularity badge or a gender badge.
 * updatePlanStatusIcon maps status codes to badges and updatePopularityIcon maps popularity levels
 * to icons; convert reads the popularity result back from the view's visibility.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.loadBlurredImage
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setBackgroundRes
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.PlanListBean
import app.draft.UserManager

class PlanListAdapter : BaseQuickAdapter<PlanListBean, BaseViewHolder>(R.layout.module_dynamic_item_plan), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PlanListBean) {
        val ivBg = holder.getView<ShapeableImageView>(R.id.iv_bg)
        val ivMark = holder.getView<ShapeableImageView>(R.id.iv_mask)
        val ivHeadPhoto = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val ivBottomBg = holder.getView<ImageView>(R.id.iv_bottom_bg)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        val ivPopularity = holder.getView<ImageView>(R.id.iv_popularity)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val viewLine = holder.getView<View>(R.id.view_line)
        val tvThemeNumber = holder.getView<TextView>(R.id.tv_theme_number)
        val tvFromTo = holder.getView<TextView>(R.id.tv_from_to)
        val tvStartEnd = holder.getView<TextView>(R.id.tv_start_end)
        val tvTag1 = holder.getView<TextView>(R.id.tv_tag1)
        val tvTag2 = holder.getView<TextView>(R.id.tv_tag2)
        val tvTag3 = holder.getView<TextView>(R.id.tv_tag3)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvJoinNumber = holder.getView<TextView>(R.id.tv_join_number)

        // Tags start hidden on every bind so a recycled holder does not keep tags from an earlier
        // row; only the route branch below turns them back on.
        tvTag1.visibility = View.GONE
        tvTag2.visibility = View.GONE
        tvTag3.visibility = View.GONE
        ivBg.loadImage(item.bg)
        ivMark.setBackgroundRes(R.drawable.shape_35p_000000_r4)


        // Anonymous posts by other users hide the avatar and nickname
        if ((item.identification == UserManager.identification2) || (item.anonymous != 1)) {
            ivHeadPhoto.loadImage(item.avatar)
            tvName.text = item.nickName
        } else {
            // In the anonymous case the avatar is still loaded, but blurred, and the name is
            // replaced with a fixed label.
            ivHeadPhoto.loadBlurredImage(item.avatar)
            tvName.text = "匿名发布"
        }
        // Type 2 plans show a single address and no tags; every other type shows departure, arrow
        // and destination, and may show tags.
        if (item.type == 2) {
            tvFromTo.text = item.address;
            Glide.with(context).load(R.drawable.shape_35p_ffca8d_r4).into(ivBottomBg)
            viewLine.background = context.resources.getDrawable(R.drawable.shape_fbf0b4_r4)
        } else {
            tvFromTo.text = SpanUtils().append(item.departureName + " ")
                .appendImage(R.mipmap.arrow_right_plan, 2)
                .append(" " + item.destinationName).create()
            Glide.with(context).load(R.drawable.shape_35p_a6caff_r4).into(ivBottomBg)
            viewLine.background = context.resources.getDrawable(R.drawable.shape_round_blue_b4eefb_4)
            // Only the first three attractions fill tags. With five attractions, items 0 to 2 go
            // to tvTag1 to tvTag3 and the rest match no when branch.
            if (item.attractions != null && item.attractions.size > 0) {
                var i = 0
                for (s in item.attractions) {
                    when (i) {
                        0 -> {
                            tvTag1.visibility = View.VISIBLE
                            tvTag1.text = s
                        }

                        1 -> {
                            tvTag2.visibility = View.VISIBLE
                            tvTag2.text = s
                        }

                        2 -> {
                            tvTag3.visibility = View.VISIBLE
                            tvTag3.text = s
                        }
                    }
                    i++
                }
            }
        }

        updatePlanStatusIcon(item, ivStatus)

        // Visibility is set from popularityStatus > 1 first, and updatePopularityIcon may then
        // hide the view again. Status 5, for example, passes this check but falls to that method's
        // else branch and ends GONE.
        ivPopularity.visibility = if (item.popularityStatus > 1) View.VISIBLE else View.GONE
        updatePopularityIcon(item, ivPopularity)
        // The sex badge is shown only when the popularity badge ended up hidden.
        val popularityIsShow = ivPopularity.visibility == View.VISIBLE
        if (popularityIsShow) {
            ivSex.visibility = View.GONE
        } else {
            ivSex.visibility = View.VISIBLE
            // realStatus 1 selects the real-auth variants; sex 1 is male and any other value
            // female.
            if (item.realStatus == 1) {
                if (item.sex == 1)
                    ivSex.setImageResource(R.mipmap.img_user_info_real_auth_male)
                else
                    ivSex.setImageResource(R.mipmap.img_user_info_real_auth_female)
            } else {
                if (item.sex == 1) ivSex.setImageResource(R.mipmap.img_user_info_male) else ivSex.setImageResource(
                    R.mipmap.img_user_info_female
                )
            }
        }
        ivVip.visibility = if (item.vipStatus == 1) View.VISIBLE else View.GONE
        // For example, theme "Hike" with num 6 gives "Hike(限6人)".
        tvThemeNumber.text = "${item.theme}(限${item.num}人)"
        tvJoinNumber.text = "累计报名${item.applicants}人"
        tvStartEnd.text = "${
            DateTimeUtils.formatMonthDayTime(item.start.toLong())
        } - ${DateTimeUtils.formatMonthDayTime(item.end.toLong())}"


    }

    /**
     * Unlike PlanAdapter, statuses 3, 4 and 5 all show finished, and 41 and 42 show cancelled.
     * Status 1 still uses the wait icon when already equals num. Each branch sets VISIBLE so a
     * badge hidden on an earlier row reappears, and bean is dereferenced with !!, so null throws.
     */
    fun updatePlanStatusIcon(bean: PlanListBean?, ivStatus: ImageView) {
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

            3, 4, 5 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.background = context.resources.getDrawable(R.drawable.icon_plan_finish)
            }

            41, 42 -> {
                ivStatus.visibility = View.VISIBLE
                ivStatus.background = context.resources.getDrawable(R.drawable.icon_plan_cancel)
            }

            else -> {
                ivStatus.visibility = View.GONE
            }
        }
    }

    /**
     * Levels 2, 3 and 4 map to the a, s and ss icons, and any other level hides the view. This
     * method never sets VISIBLE, so convert must make the view visible before calling it.
     */
    fun updatePopularityIcon(bean: PlanListBean, ivPopularity: ImageView) {
        when (bean.popularityStatus) {
            2 -> {
                ivPopularity.setImageResource(R.drawable.icon_popularity_a)
            }

            3 -> {
                ivPopularity.setImageResource(R.drawable.icon_popularity_s)
            }

            4 -> {
                ivPopularity.setImageResource(R.drawable.icon_popularity_ss)
            }

            else -> {
                ivPopularity.visibility = View.GONE
            }
        }
    }
}
