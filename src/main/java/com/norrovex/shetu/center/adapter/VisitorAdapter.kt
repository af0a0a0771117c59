/*
 * Binds visitor records into list rows, showing name, avatar, age, distance, badges, online state
 * and a visit count. The lateinit view fields are reassigned from the holder at the start of every
 * convert call before bindVisitorInfo reads them. As a result they always point at the row bound
 * last, and bindVisitorInfo is only valid right after that assignment. When the current user is
 * not VIP, positions from 2 on keep only the avatar and the visit line. visitMode, set by the
 * host, picks the wording of the visit-count text.
 */
package com.norrovex.shetu.center.adapter

import app.draft.UserManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.bean.VisitorUserBean
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.loadImageWithPlaceholder
import com.norrovex.shetu.common.ktx.loadResRounded
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.common.widget.OnlineInfoView
import java.math.BigDecimal

class VisitorAdapter :
    BaseQuickAdapter<VisitorUserBean, BaseViewHolder>(R.layout.module_center_item_visitor),
    LoadMoreModule {

    // 1: visits made by me, otherwise visits to me
    private var visitMode: Int = 0

    /**
     * Only rows bound after this call pick up the new mode, because the adapter is not notified.
     */
    fun setVisitMode(visitMode: Int) {
        this.visitMode = visitMode
    }

    /**
     * Views of the row currently being bound; they are shared across rows, so they hold no per-row
     * state between binds.
     */
    lateinit var avatarView: ShapeableImageView
    lateinit var topIconView: ImageView
    lateinit var onlineInfoView: OnlineInfoView
    lateinit var bottomBgView: ShapeableImageView

    lateinit var nameView: TextView
    lateinit var popularityView: ImageView
    lateinit var realView: ImageView
    lateinit var vipView: ImageView
    lateinit var ageConstellationView: TextView
    lateinit var locationView: TextView
    lateinit var visitorNumView: TextView
    lateinit var locationLayout: LinearLayout
    lateinit var iconLayout: LinearLayout

    override fun convert(holder: BaseViewHolder, item: VisitorUserBean) {
        avatarView = holder.getView(R.id.iv_avatar)
        topIconView = holder.getView(R.id.iv_top_icon)
        onlineInfoView = holder.getView(R.id.online_info_view)
        bottomBgView = holder.getView(R.id.iv_bottom_bg)
        nameView = holder.getView(R.id.tv_name)
        popularityView = holder.getView(R.id.iv_popularity)
        realView = holder.getView(R.id.iv_real)
        vipView = holder.getView(R.id.iv_vip)
        ageConstellationView = holder.getView(R.id.tv_age_constellation)
        locationView = holder.getView(R.id.tv_location)
        visitorNumView = holder.getView(R.id.tv_visitor_num)
        locationLayout = holder.getView(R.id.ll_location)
        iconLayout = holder.getView(R.id.ll_icon)

        if (UserManager.isVip) {
            bindVisitorInfo(item)
        } else {
            //不是VIP，最多显示两个。
            if (holder.layoutPosition > 1) {
                // Hidden rows may later be recycled for a VIP viewer or a top-two position, so
                // bindVisitorInfo makes these views visible again.
                nameView.visibility = View.GONE
                iconLayout.visibility = View.GONE
                ageConstellationView.visibility = View.GONE
                locationLayout.visibility = View.GONE
                bottomBgView.visibility = View.GONE
                avatarView.loadImageWithPlaceholder(item.avatar)
            } else {
                bindVisitorInfo(item)
            }
        }
        // Values above 1 first make the icon visible; bindPopularityIcon then hides it again for
        // anything outside 2..4. For example, a status of 5 ends up with the icon gone.
        if (item.popularityStatus > 1) {
            popularityView.visibility = View.VISIBLE
            bindPopularityIcon(item, popularityView)
        } else {
            popularityView.visibility = View.GONE
        }
        // This check runs after bindPopularityIcon, so in the status-5 case the new badge can
        // still show. The new badge and the popularity icon are never visible together.
        if (popularityView.visibility == View.VISIBLE) {
            topIconView.visibility = View.GONE
        } else {
            topIconView.visibility = if (item.isNew == 1) View.VISIBLE else View.GONE
        }

        // Online status is hidden when either hideOnline or hide equals 1.
        onlineInfoView.setOnlineStatusInfo(item.hideOnline == 1 || item.hide == 1, item.online)
        // Mode 1 labels the count as visits to the other user, any other mode as visits to the
        // viewer. Both variants start with the time since item.last.
        if (visitMode == 1) {
            visitorNumView.text =
                "${DateTimeUtils.formatTimeAgo(item.last)} | 访问TA ${item.times}次"
        } else {
            visitorNumView.text =
                "${DateTimeUtils.formatTimeAgo(item.last)} | 访问你 ${item.times}次"
        }
    }

    /**
     * Maps levels 2, 3 and 4 to the A, S and SS icons; any other level hides the view.
     */
    fun bindPopularityIcon(item: VisitorUserBean, iconView: ImageView) {
        when (item.popularityStatus) {
            2 -> iconView.setImageResource(R.drawable.icon_popularity_a)
            3 -> iconView.setImageResource(R.drawable.icon_popularity_s)
            4 -> iconView.setImageResource(R.drawable.icon_popularity_ss)
            else -> iconView.visibility = View.GONE
        }
    }

    /**
     * Restores every detail view's visibility first, since the row may previously have been bound
     * in the hidden non-VIP state.
     */
    fun bindVisitorInfo(item: VisitorUserBean) {
        nameView.visibility = View.VISIBLE
        iconLayout.visibility = View.VISIBLE
        ageConstellationView.visibility = View.VISIBLE
        locationLayout.visibility = View.VISIBLE
        bottomBgView.visibility = View.VISIBLE

        nameView.text = item.nickName
        avatarView.loadImage(item.avatar)
        bottomBgView.loadResRounded(R.drawable.bg_bottom, dpIntToPx(4))
        // Birthday is followed by the constellation name with the 座 suffix appended.
        ageConstellationView.text = "${item.birthday} ${item.constellation}座"
        val distanceStr = "城市 =  ${item.city}"
        // Either hide flag shows the city instead of a distance. Examples: -3 → "0M", 30 → "50M",
        // 123.456 → "123.46M", 2345 → "2.35KM". A distance over 500000 shows the city.
        val distance: String = if (item.hide == 1 || item.hideDistance == 1) {
            item.city
        } else if (item.distance < 0) {
            "0M"
        } else if (item.distance <= 50) {
            "50M"
        } else if (item.distance <= 1000) {
            String.format("%.2fM", item.distance)
        } else if (item.distance > 1000 && item.distance <= 500000) {
            // Converting the distance through its string form before dividing keeps the decimal
            // digits as printed. With half-up rounding to two places, 1234.5 gives 1.2345 and so
            // "1.23KM".
            BigDecimal(item.distance.toString())
                .divide(BigDecimal("1000"), 2, BigDecimal.ROUND_HALF_UP)
                .toString() + "KM"
        } else {
            item.city
        }
        locationView.text = distance
        // realStatus 1 picks the verified variant; sex 1 picks the male icon, and any other sex
        // value picks the female one.
        if (item.realStatus == 1) {
            if (item.sex == 1) {
                realView.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                realView.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (item.sex == 1) {
                realView.setImageResource(R.mipmap.img_user_info_male)
            } else {
                realView.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        vipView.visibility = if (item.vipStatus == 1) View.VISIBLE else View.GONE
    }
}
