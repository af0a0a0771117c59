/*
 * Turns a list of received sign-up entries into ViewPager pages and sends taps on each card's
 * buttons, avatar and body to an optional ItemClickListener. Each call to instantiateItem inflates
 * a new card and binds one entry to it. Calling setSignUpInfos runs the backing property's setter,
 * which calls notifyDataSetChanged. Because getItemPosition always answers POSITION_NONE, the
 * pager then destroys every page and builds it again from the new list. The page object is the
 * inflated View itself, so isViewFromObject and destroyItem use it directly.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager.widget.PagerAdapter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.ReceivedSignUpBean.ReceivedSignUpInfoBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicItemPlanMsgBinding

class HorizontalPagerAdapter : PagerAdapter() {


    /**
     * Returns the list reference the adapter holds, not a copy, so changing its contents in place
     * does not pass through the setter and does not notify the pager.
     */
    val signUpInfos get() = mSignUpInfos

    /**
     * Receives all five kinds of tap; while it is null, taps do nothing.
     */
    var listener: ItemClickListener? = null


    /**
     * Every assignment notifies the pager, including assigning null, which drops the page count to
     * zero.
     */
    private var mSignUpInfos: MutableList<ReceivedSignUpInfoBean>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int {
        return mSignUpInfos?.size ?: 0
    }


    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // Answering POSITION_NONE for every page makes notifyDataSetChanged rebuild all visible
        // cards, so none keeps showing an old entry.
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A new view is inflated on every call with the application context and no parent; views
        // are not reused.
        val view = View.inflate(BaseApp.getContext(), R.layout.module_dynamic_item_plan_msg, null)
        val viewBinding = ModuleDynamicItemPlanMsgBinding.bind(view)
        // The card is bound and added to the container only when the position falls inside the
        // current list.
        if (mSignUpInfos != null && position < mSignUpInfos!!.size) {
            val bean = mSignUpInfos!![position]
            if (bean != null) {
                //背景
                viewBinding.background.loadImage(bean.bg)
                //头像
                viewBinding.headPhoto.loadImage(bean.avatar)
                //名字
                viewBinding.nameText.text = bean.nickName
                //人气
                val popularity = bean.popularityStatus
                // Only 2, 3 and 4 choose a badge, for example 3 shows the S icon; 1 or lower fails
                // this test, and 5 or higher passes it but reaches the else branch, which hides
                // the icon again.
                val havePopularity = popularity > 1
                viewBinding.popularityIcon.isVisible = havePopularity
                when (popularity) {
                    2 -> {
                        viewBinding.popularityIcon.setImageResource(R.drawable.icon_popularity_a)
                    }
                    3 -> {
                        viewBinding.popularityIcon.setImageResource(R.drawable.icon_popularity_s)
                    }
                    4 -> {
                        viewBinding.popularityIcon.setImageResource(R.drawable.icon_popularity_ss)
                    }
                    else -> {
                        viewBinding.popularityIcon.isGone = true
                    }
                }
                //审核性别
                if (!viewBinding.popularityIcon.isVisible) {
                    viewBinding.sexIcon.isVisible = true
                    //realStatus 1是认证过
                    if (bean.realStatus == 1) {
                        if (bean.sex == 1) {//实名男性
                            viewBinding.sexIcon.setImageResource(CommonR.mipmap.img_user_info_real_auth_male)
                        } else {//实名女性
                            viewBinding.sexIcon.setImageResource(CommonR.mipmap.img_user_info_real_auth_female)
                        }
                    } else {//未认证
                        if (bean.sex == 1) {//男性
                            viewBinding.sexIcon.setImageResource(CommonR.mipmap.img_user_info_male)
                        } else {//女性
                            viewBinding.sexIcon.setImageResource(CommonR.mipmap.img_user_info_female)
                        }
                    }
                } else {
                    viewBinding.sexIcon.isGone = true
                }

                //会员标签
                viewBinding.vipIcon.isVisible = bean.vipStatus == 1

                //机票、酒店需求
                val haveTicket = bean.ticket == 1
                var ticket = if (haveTicket) "需要机票" else ""
                val haveHotel = bean.hotel == 1
                val hotel = if (haveHotel) "酒店" else ""
                // Combines the two needs: both flags give "需要机票+酒店", hotel only gives "需要酒店",
                // ticket only keeps "需要机票" because the else branch adds an empty hotel, and
                // neither flag leaves an empty string.
                ticket += if (ticket.isNotEmpty() && hotel.isNotEmpty()) {
                    "+$hotel"
                } else if (ticket.isEmpty() && hotel.isNotEmpty()) {
                    "需要$hotel"
                } else {
                    hotel
                }
                //到达类型
                val arrivalType = bean.arrivalType
                // Code 2 shows late, code 3 shows early, and every other value, including 1, shows
                // on time.
                val arrivalText = when (arrivalType) {
                    2 -> "TA会晚15分钟到"
                    3 -> "TA会提前15分钟到"
                    else -> "TA会准时到"
                }
                // The ticket and hotel phrase is added after " | " only when it is non-empty, for
                // example "TA会准时到 | 需要酒店".
                val otherText = if (ticket.isNotEmpty()) "$arrivalText | $ticket" else arrivalText
                viewBinding.otherText.text = otherText

                //活动主题
                viewBinding.planNameText.text = SpanUtils()
                    .append("报名了你发起的")
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .setFontSize(14, true)
                    .appendSpace(dpIntToPx(10))
                    .append(bean.theme)
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.color_ffe0b1))
                    .append("活动")
                    .setFontSize(14, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.white))
                    .create()

                viewBinding.msgText.text = "留言：${bean.msg}"

                // The agree, reject and close buttons use plain click listeners, while the avatar
                // and the whole card use debounced listeners; the avatar handles its own tap, so
                // that tap does not also reach onItemClick.
                viewBinding.agreeText.setOnClickListener {
                    dispatchPrimaryClick(bean, it)
                }
                viewBinding.rejectText.setOnClickListener {
                    dispatchSecondaryClick(bean, it)
                }
                viewBinding.closeButton.setOnClickListener {
                    dispatchTertiaryClick(bean, it)
                }
                viewBinding.headPhoto.setDebouncedClickListener {
                    listener?.onAvatarClick(bean)
                }
                viewBinding.root.setDebouncedClickListener {
                    listener?.onItemClick(bean)
                }
            }
            // The view is added here and removed in destroyItem.
            container.addView(view)
        }
        return view
    }

    /**
     * The agree button maps to onPrimaryClick.
     */
    private fun dispatchPrimaryClick(bean: ReceivedSignUpInfoBean, view: View) {
        listener?.onPrimaryClick(bean)
    }

    /**
     * The reject button maps to onSecondaryClick.
     */
    private fun dispatchSecondaryClick(bean: ReceivedSignUpInfoBean, view: View) {
        listener?.onSecondaryClick(bean)
    }

    /**
     * The close button maps to onTertiaryClick.
     */
    private fun dispatchTertiaryClick(bean: ReceivedSignUpInfoBean, view: View) {
        listener?.onTertiaryClick(bean)
    }

    fun setSignUpInfos(value: MutableList<ReceivedSignUpInfoBean>?) {
        mSignUpInfos = value
    }

    /**
     * Each callback receives the entry that was bound to the tapped page.
     */
    interface ItemClickListener {
        fun onItemClick(bean: ReceivedSignUpInfoBean)
        fun onPrimaryClick(bean: ReceivedSignUpInfoBean)
        fun onSecondaryClick(bean: ReceivedSignUpInfoBean)
        fun onTertiaryClick(bean: ReceivedSignUpInfoBean)
        fun onAvatarClick(bean: ReceivedSignUpInfoBean)
    }

}
