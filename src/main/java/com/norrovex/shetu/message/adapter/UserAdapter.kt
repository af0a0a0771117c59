/*
 * Binds user cards from MessageAttachBean.UserInfo. An item with no identification is a
 * placeholder: it shows only a male or female background image and hides the info bar and
 * popularity badge. A real user shows a rounded avatar, name, height and weight, constellation, a
 * popularity badge, a verification/gender badge and a VIP mark.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadResImage
import com.norrovex.shetu.common.ktx.loadResRounded
import com.norrovex.shetu.common.ktx.loadRoundedImage
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean

class UserAdapter : BaseQuickAdapter<MessageAttachBean.UserInfo, BaseViewHolder>(R.layout.module_message_item_user_info) {

    override fun convert(holder: BaseViewHolder, item: MessageAttachBean.UserInfo) {
        val ivHeadPhoto = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val clBottom = holder.getView<ConstraintLayout>(R.id.cl_bottom)
        val ivBottomBg = holder.getView<ShapeableImageView>(R.id.iv_bottom_bg)
        val ivPopularity = holder.getView<ImageView>(R.id.iv_popularity)
        val ivReal = holder.getView<ImageView>(R.id.iv_real)
        val ivVip = holder.getView<ImageView>(R.id.iv_vip)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvOtherInfo = holder.getView<TextView>(R.id.tv_other_info)
        val tvConstellation = holder.getView<TextView>(R.id.tv_constellation)

        // Sex 1 selects the male variant here and in the badges below; any other value, including
        // 0, gets the female one.
        if (item.identification.isNullOrEmpty()) {
            if (item.sex == 1) {
                ivHeadPhoto.loadResImage(R.drawable.bg_male_more)
            } else {
                ivHeadPhoto.loadResImage(R.drawable.bg_female_more)
            }
            clBottom.visibility = View.GONE
            ivPopularity.visibility = View.GONE
        } else {
            clBottom.visibility = View.VISIBLE
            ivPopularity.visibility = View.VISIBLE
            // The avatar and the bottom background share a 4 dp corner radius, converted to
            // pixels.
            ivHeadPhoto.loadRoundedImage(item.avatar, dpIntToPx(4))
            ivBottomBg.loadResRounded(R.drawable.bg_bottom, dpIntToPx(4))
            tvName.text = item.nick_name
            // E.g. a height of 175 and a weight of 60 show as 175cm·60kg.
            tvOtherInfo.text = "${item.height}cm·${item.weight}kg"
            tvConstellation.text = "${item.constellation}座"
            // The when below then adjusts this visibility. Statuses 2, 3 and 4 get the A, S and SS
            // icons, while any other value, including 5 or more, ends up GONE.
            ivPopularity.visibility = if (item.popularity_status > 1) View.VISIBLE else View.GONE

            when (item.popularity_status) {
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
            // Real status 1 picks the verified badge and any other value the plain one, each in a
            // male or female variant.
            if (item.real_status == 1) {
                if (item.sex == 1) {
                    ivReal.setImageResource(CommonR.mipmap.img_user_info_real_auth_male)
                } else {
                    ivReal.setImageResource(CommonR.mipmap.img_user_info_real_auth_female)
                }
            } else {
                if (item.sex == 1) {
                    ivReal.setImageResource(CommonR.mipmap.img_user_info_male)
                } else {
                    ivReal.setImageResource(CommonR.mipmap.img_user_info_female)
                }
            }
            // Only a vip_status of 1 shows the VIP mark.
            ivVip.visibility = if (item.vip_status == 1) View.VISIBLE else View.GONE
        }

    }

}
