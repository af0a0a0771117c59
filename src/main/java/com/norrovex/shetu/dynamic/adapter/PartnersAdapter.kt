/*
 * Binds one partner user per row: avatar, nickname, and either a popularity badge or a sex icon.
 * convert sets the popularity view's visibility and lets bindPopularityIcon choose the icon or
 * hide the view. It then shows the sex icon only when popularity ended up hidden, which is the
 * same rule the plan list uses for publishers.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.bean.UserBean
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.dynamic.R

class PartnersAdapter :
    BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.module_dynamic_item_partners_member) {

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        val ivHeadPhoto = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val ivSex = holder.getView<ImageView>(R.id.iv_sex)
        val ivPopularity = holder.getView<ImageView>(R.id.iv_popularity)
        val tvName = holder.getView<TextView>(R.id.tv_name)

        ivHeadPhoto.loadImage(item.avatar)
        tvName.text = item.nickName
        // Values above 1 make the badge visible at first, but the call below can still hide it.
        ivPopularity.visibility =
            if (item.popularityStatus > 1) View.VISIBLE else View.GONE
        bindPopularityIcon(item, ivPopularity)

        if (ivPopularity.visibility == View.VISIBLE) {
            ivSex.visibility = View.GONE
        } else {
            ivSex.visibility = View.VISIBLE

            // realStatus 1 selects the real-auth variants, and any sex value other than 1 falls to
            // the female icon.
            if (item.realStatus == 1) {
                if (item.sex == 1) { //男
                    ivSex.setImageResource(R.mipmap.img_user_info_real_auth_male)
                } else {
                    ivSex.setImageResource(R.mipmap.img_user_info_real_auth_female)
                }
            } else {
                if (item.sex == 1) {
                    ivSex.setImageResource(R.mipmap.img_user_info_male)
                } else {
                    ivSex.setImageResource(R.mipmap.img_user_info_female)
                }
            }
        }
    }

    /**
     * Only popularityStatus 2 to 4 have icons. For example, status 6 passes the check in convert
     * but is hidden here, so the row shows the sex icon instead.
     */
    fun bindPopularityIcon(it: UserBean, ivPopularity: ImageView) {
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
