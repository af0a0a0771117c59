/*
 * Binds a sign-up list that mixes section title rows (item type 0) with applicant rows (any other
 * type), with load-more support. Each applicant row shows the avatar, a badge picked from
 * verification and sex, a popularity icon, a VIP mark, a line joining arrival timing with travel
 * needs, and the applicant's message. It also shows either agree/reject buttons or a status label,
 * chosen by the bean's status. Taps on the buttons and avatar go to an OnPlanSignUpActionListener
 * set through the listener property or setOnActionListener; while it is null, taps do nothing.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.common.ktx.load
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.PlanSignUpBean
import com.norrovex.shetu.dynamic.entity.PlanSignUpDetailsEntity

class PlanSignUpDetailsAdapter : BaseMultiItemQuickAdapter<PlanSignUpDetailsEntity, BaseViewHolder>(), LoadMoreModule {
    /**
     * Callback target for row taps; every call goes through ?. so a null listener ignores them.
     * setOnActionListener assigns this same field.
     */
    var listener: OnPlanSignUpActionListener? = null

    /**
     * The type numbers registered here must equal the entity itemType values: 0 picks the title
     * layout, 1 the applicant layout.
     */
    init {
        addItemType(0, R.layout.item_title)
        addItemType(1, R.layout.module_dynamic_item_plan_sign_up_details)
    }

    /**
     * Only itemType 0 is treated as a title; every other type takes the applicant branch and
     * expects the applicant layout's view ids.
     */
    override fun convert(helper: BaseViewHolder, entity: PlanSignUpDetailsEntity) {
        if (entity.itemType == 0) {
            val tvTitle = helper.getView<TextView>(R.id.tv_title)
            tvTitle.text = entity.titleStr
        } else {
            val ivHeadPhoto = helper.getView<ShapeableImageView>(R.id.iv_head_photo)
            val ivReal = helper.getView<ImageView>(R.id.iv_real)
            val tvName = helper.getView<TextView>(R.id.tv_name)
            val ivPopularity = helper.getView<ImageView>(R.id.iv_popularity)
            val ivVip = helper.getView<ImageView>(R.id.iv_vip)
            val tvOther = helper.getView<TextView>(R.id.tv_other)
            val btReject = helper.getView<Button>(R.id.bt_reject)
            val btAgree = helper.getView<Button>(R.id.bt_agree)
            val cbAgreed = helper.getView<CheckBox>(R.id.cb_agreed)
            val tvStatus = helper.getView<TextView>(R.id.tv_status)
            val tvMsg = helper.getView<TextView>(R.id.tv_msg)

            // All applicant binding runs only when bean is non-null; with a null bean the row's
            // views are left as they were.
            entity.bean?.let { bean ->
                ivHeadPhoto.load(bean.avatar)
                // Four badges: realStatus 1 picks the verified images, otherwise the plain ones;
                // sex 2 picks the female image and any other sex value the male one.
                if (bean.realStatus == 1) {
                    if (bean.sex == 2) {
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
                    } else {
                        ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
                    }
                } else {
                    if (bean.sex == 2) {
                        ivReal.setImageResource(R.mipmap.img_user_info_female)
                    } else {
                        ivReal.setImageResource(R.mipmap.img_user_info_male)
                    }
                }
                tvName.text = bean.nickName
                bindPopularity(bean, ivPopularity)
                ivVip.visibility = if (bean.vipStatus == 1) View.VISIBLE else View.GONE
                // Travel needs text: ticket 1 and hotel 1 gives "需要机票+酒店", hotel alone gives
                // "需要酒店", ticket alone gives "需要机票", and neither gives an empty string.
                var ticketStr = ""
                if (bean.ticket == 1) {
                    ticketStr = "需要机票"
                }
                var hotelStr = ""
                if (bean.hotel == 1) {
                    hotelStr = "酒店"
                }
                val str: String = if (ticketStr.isNotEmpty() && hotelStr.isNotEmpty()) {
                    "$ticketStr+$hotelStr"
                } else if (ticketStr.isEmpty() && hotelStr.isNotEmpty()) {
                    "需要$hotelStr"
                } else {
                    "$ticketStr$hotelStr"
                }
                // arrivalType 2 and 3 give the late and early texts; any other value falls back to
                // the on-time text.
                val mode = when (bean.arrivalType) {
                    2 -> "会晚15分钟到"
                    3 -> "会提前15分钟到"
                    else -> "会准时到"
                }
                // Example: arrivalType 2 with hotel only gives "会晚15分钟到 | 需要酒店"; with no travel
                // needs the separator is dropped and only the timing text shows.
                val answer = if (str.isNotEmpty()) {
                    "$mode | $str"
                } else {
                    mode
                }
                tvOther.text = answer
                tvMsg.text = "留言：${bean.msg}"

                // Every branch sets the visibility of all four action views, so a recycled row
                // never keeps buttons or a label from its previous status. Status 1 shows
                // agree/reject; 2 shows the check box and a black label; 3, 5, 6, 7, 41 and 42
                // show only a grey label with their own text; any other value hides all four.
                when (bean.status) {
                    1 -> {
                        btAgree.visibility = View.VISIBLE
                        btReject.visibility = View.VISIBLE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.GONE
                    }
                    2 -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.VISIBLE
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已同意"
                        tvStatus.setTextColor(context.resources.getColor(R.color.black))
                    }
                    3 -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已拒绝"
                        tvStatus.setTextColor(context.resources.getColor(R.color.color_60p_000000))
                    }
                    5 -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已拒绝"
                        tvStatus.setTextColor(context.resources.getColor(R.color.color_60p_000000))
                    }
                    6 -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已参与其他活动"
                        tvStatus.setTextColor(context.resources.getColor(R.color.color_60p_000000))
                    }
                    7 -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已取消"
                        tvStatus.setTextColor(context.resources.getColor(R.color.color_60p_000000))
                    }
                    41 -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已冻结"
                        tvStatus.setTextColor(context.resources.getColor(R.color.color_60p_000000))
                    }
                    42 -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.VISIBLE
                        tvStatus.text = "已注销"
                        tvStatus.setTextColor(context.resources.getColor(R.color.color_60p_000000))
                    }
                    else -> {
                        btAgree.visibility = View.GONE
                        btReject.visibility = View.GONE
                        cbAgreed.visibility = View.GONE
                        tvStatus.visibility = View.GONE
                    }
                }

                // Click listeners are replaced on every bind, so each tap reports the entity most
                // recently bound to this holder, reading entity.bean at tap time. The avatar uses
                // the setDebouncedClickListener extension while the buttons use plain listeners.
                btAgree.setOnClickListener {
                    listener?.onAgree(entity.bean!!)
                }
                btReject.setOnClickListener {
                    listener?.onReject(entity.bean!!)
                }
                ivHeadPhoto.setDebouncedClickListener { listener?.onItemClick(entity.bean!!) }
            }
        }
    }

    /**
     * Same effect as assigning listener directly; passing null turns all row callbacks off.
     */
    fun setOnActionListener(listener: OnPlanSignUpActionListener?) {
        this.listener = listener
    }

    /**
     * Makes the icon visible first so a recycled, previously hidden view comes back;
     * popularityStatus 4, 3 and 2 pick the ss, s and a icons, and any other value, such as 0 or 1,
     * hides it.
     */
    fun bindPopularity(bean: PlanSignUpBean, ivPopularity: ImageView) {
        ivPopularity.visibility = View.VISIBLE
        when (bean.popularityStatus) {
            4 -> ivPopularity.setImageResource(R.drawable.icon_popularity_ss)
            3 -> ivPopularity.setImageResource(R.drawable.icon_popularity_s)
            2 -> ivPopularity.setImageResource(R.drawable.icon_popularity_a)
            else -> ivPopularity.visibility = View.GONE
        }
    }

    /**
     * Every callback receives the PlanSignUpBean of the row that was tapped.
     */
    interface OnPlanSignUpActionListener {
        fun onAgree(bean: PlanSignUpBean)
        fun onReject(bean: PlanSignUpBean)
        fun onItemClick(bean: PlanSignUpBean)
    }
}
