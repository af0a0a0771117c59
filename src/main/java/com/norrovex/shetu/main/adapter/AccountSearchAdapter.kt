/*
 * Binds account search results: each row shows avatar, nickname and ID with the current keyword
 * highlighted, a popularity badge, a gender or verified-gender icon, and a VIP mark. The caller
 * sets keyword before refreshing so convert can decide what to highlight. The popularity badge is
 * resolved first because its final visibility decides whether the gender icon is shown.
 */
package com.norrovex.shetu.main.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.StringValidator
import com.norrovex.shetu.main.R
import com.norrovex.shetu.user.bean.UserListBean

/**
 * 账号检索列表适配器
 */
class AccountSearchAdapter :
    BaseQuickAdapter<UserListBean, BaseViewHolder>(R.layout.module_main_item_account_search) {
    /**
     * Search text shared by every row; empty means no highlighting.
     */
    var keyword = ""
    override fun convert(holder: BaseViewHolder, bean: UserListBean) {
        val ivHeadImage: ShapeableImageView = holder.getView(R.id.iv_head_photo)
        val tvName: TextView = holder.getView(R.id.tv_name)
        val tvInfo: TextView = holder.getView(R.id.tv_info)
        val ivPopularity: ImageView = holder.getView(R.id.iv_popularity)
        val ivReal: ImageView = holder.getView(R.id.iv_real)
        val ivVip: ImageView = holder.getView(R.id.iv_vip)

        // 加载头像
        ivHeadImage.loadImage(
            bean.avatar
        )
        // 适配关键词高亮(名称)
        if (keyword.isEmpty()) {
            tvName.text = bean.nickName
        } else {
            tvName.text = AppUtils2.highlightKeyword(bean.nickName, keyword)
        }
        // 适配关键词高亮(账号ID)
        if (StringValidator.isNumeric(keyword) && keyword.length >= 8 && keyword.length <= 9) {
            tvInfo.text = AppUtils2.highlightKeyword(bean.identification, keyword)
        } else {
            tvInfo.text = bean.identification
        }
        // Visibility is set on every bind because views are recycled; updatePopularityBadge may
        // still hide it for statuses above 4.
        ivPopularity.isVisible = bean.popularityStatus > 1
        updatePopularityBadge(bean, ivPopularity)


        // Read after updatePopularityBadge: status 5 passes the > 1 check but is hidden there, so
        // the gender icon shows instead.
        if (ivPopularity.isVisible) {
            ivReal.isGone = true
        } else {
            ivReal.isVisible = true
            // Picks among four icons: verified or not, male when sex is 1, otherwise female.
            if (bean.realStatus == 1) {
                if (bean.sex == 1) {
                    ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
                } else {
                    ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                }
            } else {
                if (bean.sex == 1) {
                    ivReal.setImageResource(R.mipmap.img_user_info_male)
                } else {
                    ivReal.setImageResource(R.mipmap.img_user_info_female)
                }
            }
        }

        ivVip.isVisible = bean.vipStatus == 1



    }

    /**
     * Maps status 2, 3 and 4 to their badge images; any other value hides the badge.
     */
    fun updatePopularityBadge(bean: UserListBean, ivPopularity: ImageView) {
        when (bean.popularityStatus) {
            2 -> ivPopularity.setImageResource(R.drawable.icon_popularity_a)
            3 -> ivPopularity.setImageResource(R.drawable.icon_popularity_s)
            4 -> ivPopularity.setImageResource(R.drawable.icon_popularity_ss)
            else -> ivPopularity.isGone = true
        }
    }
}
