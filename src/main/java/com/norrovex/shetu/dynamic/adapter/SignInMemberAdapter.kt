/*
 * Binds user cards in a pageable member list. Each card shows the avatar, name, age with
 * constellation, popularity, real-person and vip badges, and a selection checkbox. Users whose
 * checkStatus is 1 are shown as already chosen: the box is checked, the card is overlaid and the
 * row is disabled. For all other users the checkbox follows isSelected. Each branch sets every
 * view both ways because holders are recycled.
 */
package com.norrovex.shetu.dynamic.adapter

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.bean.UserBean
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setBackgroundRes
import com.norrovex.shetu.dynamic.R

class SignInMemberAdapter :
    BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.module_dynamic_item_sign_in_member),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserBean) {
        val iv_bg = holder.getView<ShapeableImageView>(R.id.iv_bg)
        val iv_mark = holder.getView<ShapeableImageView>(R.id.iv_mark)
        val iv_bottom_bg = holder.getView<ShapeableImageView>(R.id.iv_bottom_bg)
        val checkBox = holder.getView<CheckBox>(R.id.cb_select)
        val iv_popularity = holder.getView<ImageView>(R.id.iv_popularity)
        val iv_real = holder.getView<ImageView>(R.id.iv_real)
        val iv_vip = holder.getView<ImageView>(R.id.iv_vip)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val tv_age_sign = holder.getView<TextView>(R.id.tv_age_sign)

        iv_bg.loadImage(item.avatar)
        iv_bottom_bg.setBackgroundRes(R.drawable.bg_bottom)
        tv_name.text = item.nickName
        //人气值显示
        iv_popularity.isVisible = item.popularityStatus > 1
        updatePopularityIcon(item, iv_popularity)
        //真人认证
        iv_real.isVisible = true
        if (item.realStatus == 1) {
            if (item.sex == 1) {
                iv_real.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                iv_real.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (item.sex == 1) {
                iv_real.setImageResource(R.mipmap.img_user_info_male)
            } else {
                iv_real.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        //vip
        iv_vip.isVisible = item.vipStatus == 1
        // For example, age 24 with constellation 天蝎 gives "24 天蝎座".
        tv_age_sign.text = "${item.age} ${item.constellation}座"

        if (item.checkStatus == 1) {
            //不可重复选择
            iv_mark.isVisible = true
            iv_mark.setBackgroundRes(R.drawable.shape_50p_ffffff_r16)
            // A disabled itemView does not fire its click, so a user who is already chosen cannot
            // be picked again.
            holder.itemView.isEnabled = false
            checkBox.isChecked = true
        } else {
            iv_mark.isVisible = false
            holder.itemView.isEnabled = true
            // For selectable users, the state comes from isSelected, which the owner must update
            // before it rebinds the row.
            checkBox.isChecked =
                item.isSelected
        }
    }

    /**
     * 显示人气值图标
     * @param user 用户信息
     */
    fun updatePopularityIcon(user: UserBean, iv_popularity: ImageView) {
        // Statuses 2, 3 and 4 map to the A, S and SS icons; any other value hides the view.
        when (user.popularityStatus) {
            2 -> iv_popularity.setImageResource(R.drawable.icon_popularity_a)
            3 -> iv_popularity.setImageResource(R.drawable.icon_popularity_s)
            4 -> iv_popularity.setImageResource(R.drawable.icon_popularity_ss)

            else -> iv_popularity.isVisible = false
        }
    }

}
