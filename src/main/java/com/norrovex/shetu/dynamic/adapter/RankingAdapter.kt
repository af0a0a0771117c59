/*
 * Renders ranking summary cards, each holding up to three users from a RankingItemEntity. A card
 * with no users at all is replaced by an empty placeholder image. Otherwise the first user fills
 * the background, main avatar, name and age line, while the second and third slots are filled or
 * hidden. Both the placeholder and the card are sized to half the screen width minus a 36dp
 * margin, and tapping a filled card opens the ranking screen.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.entity.RankingItemEntity

/**
 * @description 排行榜Item Adapter
 */
class RankingAdapter : BaseQuickAdapter<RankingItemEntity, BaseViewHolder>(R.layout.module_dynamic_ranking_item) {

    override fun convert(helper: BaseViewHolder, item: RankingItemEntity) {
        val llItem = helper.getView<LinearLayout>(R.id.ll_item)
        val rlNumberTwo = helper.getView<RelativeLayout>(R.id.rl_number_two)
        val rlNumberThree = helper.getView<RelativeLayout>(R.id.rl_number_three)
        val ivEmpty = helper.getView<ShapeableImageView>(R.id.iv_empty)
        val ivBg = helper.getView<ImageView>(R.id.iv_bg)
        val ivAvatarOne = helper.getView<ImageView>(R.id.iv_avatar_one)
        val tvNameOne = helper.getView<TextView>(R.id.tv_name_one)
        val tvAgeSign = helper.getView<TextView>(R.id.tv_age_sign)
        val ivAvatarTwo = helper.getView<ImageView>(R.id.iv_avatar_two)
        val tvNameTwo = helper.getView<TextView>(R.id.tv_name_two)
        val ivAvatarThree = helper.getView<ImageView>(R.id.iv_avatar_three)
        val tvNameThree = helper.getView<TextView>(R.id.tv_name_three)

        val numberOne = item.numberOne
        val numberTwo = item.numberTwo
        val numberThree = item.numberThree

        // With all three users null only the placeholder shows, and no click listener is set on
        // this bind.
        if (numberOne == null && numberTwo == null && numberThree == null) {
            ivEmpty.visibility = View.VISIBLE
            llItem.visibility = View.GONE
            // Width worked example: a 1080px screen with dpIntToPx(36) returning 108 gives (1080 -
            // 108) / 2 = 486px.
            ivEmpty.layoutParams.width = (ScreenUtils.getScreenWidth() - dpIntToPx(36)) / 2
        } else {
            ivEmpty.visibility = View.GONE
            llItem.visibility = View.VISIBLE
            if (numberOne != null) {
                Glide.with(context)
                    .load(numberOne.avatar)
                    .into(ivBg)
                Glide.with(context)
                    .load(numberOne.avatar)
                    .into(ivAvatarOne)
                tvNameOne.text = numberOne.nickName
                // Age and constellation are joined by a space with the 座 suffix, e.g. age 25 and
                // "天秤" shows "25 天秤座".
                tvAgeSign.text = "${numberOne.age} ${numberOne.constellation}座"
            }
            if (numberTwo != null) {
                // INVISIBLE rather than GONE keeps the empty slot's space, so the other slots do
                // not shift.
                rlNumberTwo.visibility = View.VISIBLE
                Glide.with(context)
                    .load(numberTwo.avatar)
                    .into(ivAvatarTwo)
                tvNameTwo.text = numberTwo.nickName
            } else
                rlNumberTwo.visibility = View.INVISIBLE
            if (numberThree != null) {
                rlNumberThree.visibility = View.VISIBLE
                Glide.with(context)
                    .load(numberThree.avatar)
                    .into(ivAvatarThree)
                tvNameThree.text = numberThree.nickName
            } else
                rlNumberThree.visibility = View.INVISIBLE
            llItem.layoutParams.width = (ScreenUtils.getScreenWidth() - dpIntToPx(36)) / 2
            // Routing uses layoutPosition read at tap time: adapter position 0 opens the ranking
            // screen with position 0, any other position with 1. The null check repeats the branch
            // condition against the item captured at bind time.
            helper.itemView.setDebouncedClickListener {
                if (item.numberOne != null || item.numberTwo != null || item.numberThree != null) {
                    if (helper.layoutPosition == 0) {
                        ARouter.getInstance().build("/dynamic/ranking/act")
                            .withInt("position", 0).navigation()
                    } else {
                        ARouter.getInstance().build("/dynamic/ranking/act")
                            .withInt("position", 1).navigation()
                    }
                }
            }
        }
    }

}
