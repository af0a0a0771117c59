/*
 * Binds each travel plan entry of a paged list into a card. The card shows a background image,
 * theme and headcount, a time range, a route or an address, a status badge, and either a strip of
 * member avatars or the publisher's name and badges. convert reads the entry's PlanBean and hands
 * parts of the work to bindStatusIcon, bindAvatars and bindPopularityIcon, which all write
 * straight into the views of the holder being bound. The public listMode field picks the footer
 * layout and is read on every bind, so changing it only affects items bound after the change.
 * Holders are recycled, so tag views and avatar slots are reset before each entry's data is
 * applied.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.draft.UserManager
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.loadImageRes
import com.norrovex.shetu.common.ktx.loadImageWithPlaceholder
import com.norrovex.shetu.common.ktx.setShapeRes
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.entity.PlanListEntity

/**
 * listMode 0 shows the joined-member avatar strip, and any other value shows the publisher's
 * avatar, name and badges. LoadMoreModule enables the base adapter's load-more support for paging.
 */
class MyPlanListAdapter(@JvmField var listMode: Int = 0) :
    BaseQuickAdapter<PlanListEntity, BaseViewHolder>(R.layout.module_dynamic_item_plan), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: PlanListEntity) {
        val ivMask = holder.getView<ShapeableImageView>(R.id.iv_mask)
        val ivBg = holder.getView<ShapeableImageView>(R.id.iv_bg)
        val ivHeadPhoto = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val ivBottomBg = holder.getView<ImageView>(R.id.iv_bottom_bg)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        val ivPopularity = holder.getView<ImageView>(R.id.iv_popularity)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val viewLine = holder.getView<View>(R.id.view_line)
        val tvStyleNumber = holder.getView<TextView>(R.id.tv_theme_number)
        val tvFromTo = holder.getView<TextView>(R.id.tv_from_to)
        val tvStartEnd = holder.getView<TextView>(R.id.tv_start_end)
        val tvTag1 = holder.getView<TextView>(R.id.tv_tag1)
        val tvTag2 = holder.getView<TextView>(R.id.tv_tag2)
        val tvTag3 = holder.getView<TextView>(R.id.tv_tag3)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvJoinMember = holder.getView<TextView>(R.id.tv_join_number)
        val clJoinMember = holder.getView<ConstraintLayout>(R.id.cl_join_member)
        // These are hidden first because a recycled holder may still show tags from an earlier
        // entry. Only tags present in attractions are made visible again below.
        tvTag1.setVisibility(View.GONE)
        tvTag2.setVisibility(View.GONE)
        tvTag3.setVisibility(View.GONE)
        // Selection only switches the mask's shape resource. This runs before the planBean check,
        // so it updates even when planBean is null.
        if (item.isSelected) {
            ivMask.setShapeRes(R.drawable.shape_60p_000000_r4)
        } else {
            ivMask.setShapeRes(R.drawable.shape_35p_000000_r4)
        }
        // All remaining binding needs planBean, so with it null only the mask and the hidden tags
        // change.
        item.planBean?.let {
            ivBg.loadImage(it.bg)
            // The theme is followed by the num limit in brackets. For example, theme Hiking with
            // num 6 gives Hiking(限6人).
            tvStyleNumber.text = "${it.theme}(限${it.num}人)"
            tvJoinMember.text = "累计报名${it.applicants}人"

            // Both values go through toLong before formatting. If they are strings, non-numeric
            // text throws NumberFormatException here.
            val plantStartTime = DateTimeUtils.formatMonthDayTime(it.start.toLong())
            val plantEndTime = DateTimeUtils.formatMonthDayTime(it.end.toLong())
            tvStartEnd.text = "$plantStartTime - $plantEndTime"

            // The viewer counts as the publisher when identification equals
            // UserManager.identification2. A publisher therefore sees their own avatar and
            // nickname even on an anonymous plan.
            var isMe = it.identification == UserManager.identification2
            // When anyone else views an anonymous plan, the avatar is loaded through
            // loadImageWithPlaceholder and the nickname is replaced by a fixed label.
            if (!isMe && it.anonymous == 1) {
                ivHeadPhoto.loadImageWithPlaceholder(it.avatar)
                tvName.text = "匿名发布"
            } else {
                ivHeadPhoto.loadImage(it.avatar)
                tvName.text = it.nickName
            }


            // type 2 shows a single address with its own bottom and line drawables and never shows
            // attraction tags. Every other type shows a departure-to-destination route, a
            // different pair of drawables, and up to three tags.
            if (it.type == 2) {
                tvFromTo.text = it.address
                Glide.with(context)
                    .load(R.drawable.shape_35p_ffca8d_r4)
                    .into(ivBottomBg)
                viewLine.background = context.resources.getDrawable(R.drawable.shape_fbf0b4_r4)
            } else {
                // Builds a spannable of the departure name, an arrow image centred on the text,
                // then the destination name. append and create run inside run so they act on the
                // same SpanUtils instance.
                SpanUtils().append("${it.departureName} ")
                    .appendImage(R.mipmap.arrow_right_plan, SpanUtils.ALIGN_CENTER)
                    .run {
                        tvFromTo.text = append(" ${it.destinationName}").create()
                    }
                Glide.with(context)
                    .load(R.drawable.shape_35p_a6caff_r4)
                    .into(ivBottomBg)
                viewLine.background =
                    context.resources.getDrawable(R.drawable.shape_round_blue_b4eefb_4)

                // Only indexes 0 to 2 have a tag view, so any attraction from the fourth on is
                // ignored. For example, five attractions show only the first three.
                if (it.attractions != null && it.attractions!!.size > 0) {
                    it.attractions?.forEachIndexed { index, tag ->
                        when (index) {
                            0 -> {
                                tvTag1.visibility = View.VISIBLE
                                tvTag1.text = tag
                            }
                            1 -> {
                                tvTag2.visibility = View.VISIBLE
                                tvTag2.text = tag
                            }
                            2 -> {
                                tvTag3.visibility = View.VISIBLE
                                tvTag3.text = tag
                            }
                        }
                    }
                }
            }
            // The status badge is set the same way in both list modes.
            bindStatusIcon(it, ivStatus)
            // listMode 0 hides every publisher view, including the popularity, sex and VIP icons,
            // and fills the member strip instead.
            if (listMode == 0) {
                clJoinMember.visibility = View.VISIBLE
                ivHeadPhoto.visibility = View.GONE
                tvName.visibility = View.GONE
                ivSex.visibility = View.GONE
                ivPopularity.visibility = View.GONE
                ivVip.visibility = View.GONE
                bindAvatars(clJoinMember, it)
            } else {
                clJoinMember.visibility = View.GONE
                ivHeadPhoto.visibility = View.VISIBLE
                tvName.visibility = View.VISIBLE
                // Visibility is set from popularityStatus first. bindPopularityIcon may then hide
                // the view for values it has no icon for, and the check below reads that final
                // state.
                ivPopularity.visibility =
                    if (it.popularityStatus > 1) View.VISIBLE else View.GONE
                bindPopularityIcon(it, ivPopularity)

                // The popularity and sex icons never show together. With popularityStatus 3 the S
                // icon shows and sex is hidden. With 5 the view is first made visible,
                // bindPopularityIcon hides it, and so the sex icon shows.
                if (ivPopularity.visibility == View.VISIBLE) {
                    ivSex.visibility = View.GONE
                } else {
                    ivSex.visibility = View.VISIBLE

                    // realStatus 1 selects the real-auth variants, and any sex value other than 1
                    // gets the female icon.
                    if (it.realStatus == 1) {
                        if (it.sex == 1) { //男
                            ivSex.setImageResource(R.mipmap.img_user_info_real_auth_male)
                        } else {
                            ivSex.setImageResource(R.mipmap.img_user_info_real_auth_female)
                        }
                    } else {
                        if (it.sex == 1) {
                            ivSex.setImageResource(R.mipmap.img_user_info_male)
                        } else {
                            ivSex.setImageResource(R.mipmap.img_user_info_female)
                        }
                    }
                }

                // Only vipStatus 1 shows the VIP badge.
                ivVip.visibility = if (it.vipStatus == 1) View.VISIBLE else View.GONE
            }

        }
    }

    /**
     * Sets the badge through the view's background, not its image source, and hides the badge for
     * any status not listed.
     */
    fun bindStatusIcon(it: PlanBean, ivStatus: ImageView) {
        when (it.status) {
            1 -> {
                // Status 1 with the roster full shows the wait icon, and otherwise the sign-up
                // icon. For example, num 4 with already 4 gives wait, and already 3 gives sign-up.
                // Only exact equality counts as full.
                if (it.already == it.num) {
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
            // Both 41 and 42 map to the same cancel badge.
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
     * Fills up to six avatar slots inside the member strip from avatars, matching each slot to the
     * same index.
     */
    fun bindAvatars(view: ConstraintLayout, it: PlanBean) {
        val ivAvatar0 = view.findViewById<ShapeableImageView>(R.id.iv_photo0)
        val ivAvatar1 = view.findViewById<ShapeableImageView>(R.id.iv_photo1)
        val ivAvatar2 = view.findViewById<ShapeableImageView>(R.id.iv_photo2)
        val ivAvatar3 = view.findViewById<ShapeableImageView>(R.id.iv_photo3)
        val ivAvatar4 = view.findViewById<ShapeableImageView>(R.id.iv_photo4)
        val ivAvatar5 = view.findViewById<ShapeableImageView>(R.id.iv_photo5)

        // Each slot is reset to 28dp square and hidden, so a recycled holder does not keep sizes
        // or images from an earlier plan. A slot is shown again only when avatars has an entry at
        // its index.
        val lp0 = ivAvatar0.layoutParams
        lp0.width = dpIntToPx(28)
        lp0.height = dpIntToPx(28)
        ivAvatar0.visibility = View.GONE

        val lp1 = ivAvatar1.layoutParams
        lp1.width = dpIntToPx(28)
        lp1.height = dpIntToPx(28)
        ivAvatar1.visibility = View.GONE

        val lp2 = ivAvatar2.layoutParams
        lp2.width = dpIntToPx(28)
        lp2.height = dpIntToPx(28)
        ivAvatar2.visibility = View.GONE

        val lp3 = ivAvatar3.layoutParams
        lp3.width = dpIntToPx(28)
        lp3.height = dpIntToPx(28)
        ivAvatar3.visibility = View.GONE

        val lp4 = ivAvatar4.layoutParams
        lp4.width = dpIntToPx(28)
        lp4.height = dpIntToPx(28)
        ivAvatar4.visibility = View.GONE

        val lp5 = ivAvatar5.layoutParams
        lp5.width = dpIntToPx(28)
        lp5.height = dpIntToPx(28)
        ivAvatar5.visibility = View.GONE

        // With three avatars, only slots 0 to 2 appear. With seven or more, slot 0 shows the more
        // icon and slots 1 to 5 show avatars 1 to 5, so avatar 0 and every avatar from index 6 on
        // are not displayed.
        if (it.avatars != null && it.avatars.size > 0) {
            it.avatars.forEachIndexed { index, s ->
                when (index) {
                    0 -> {
                        ivAvatar0.visibility = View.VISIBLE
                        // more than six members: the first slot shows a "more" icon
                        if (it.avatars.size > 6) {
                            // The more icon comes from the common module's resources, which is why
                            // R is fully qualified. A 1-pixel stroke and 1-pixel padding are
                            // applied to this slot only in this case.
                            ivAvatar0.loadImageRes(com.norrovex.shetu.common.R.drawable.icon_more_head_photo)
                            ivAvatar0.setStrokeWidth(1F)
                            ivAvatar0.setPadding(1, 1, 1, 1)
                        } else {
                            // With six or fewer avatars, slot 0 shows the first avatar like any
                            // other slot.
                            ivAvatar0.loadImage(s)
                        }
                    }
                    1 -> {
                        ivAvatar1.visibility = View.VISIBLE
                        ivAvatar1.loadImage(s)
                    }
                    2 -> {
                        ivAvatar2.visibility = View.VISIBLE
                        ivAvatar2.loadImage(s)
                    }
                    3 -> {
                        ivAvatar3.visibility = View.VISIBLE
                        ivAvatar3.loadImage(s)
                    }
                    4 -> {
                        ivAvatar4.visibility = View.VISIBLE
                        ivAvatar4.loadImage(s)
                    }
                    5 -> {
                        ivAvatar5.visibility = View.VISIBLE
                        ivAvatar5.loadImage(s)
                    }
                }

            }
        }

    }


    /**
     * Maps popularityStatus 2, 3 and 4 to the A, S and SS icons. Any other value hides the view,
     * overriding the visibility that convert set just before.
     */
    fun bindPopularityIcon(it: PlanBean, ivPopularity: ImageView) {
        when (it.popularityStatus) {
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
