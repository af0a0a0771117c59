/*
 * Binds blacklisted users into rows showing avatar, name badges, an age-decade and star-sign
 * label, a popularity or newcomer badge, and a remove button whose look shows whether the entry
 * was already removed. The remove button is registered as a child click view, so the hosting
 * screen handles it through the adapter's child-click listener. LoadMoreModule lets the list page
 * in more entries.
 */
package com.norrovex.shetu.center.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.center.R
import com.norrovex.shetu.common.R.mipmap
import com.norrovex.shetu.common.constant.PopularityLevel
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.util.AreaCityUtils
import com.norrovex.shetu.common.util.ConstellationUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.user.bean.BlackBean

class BlackListAdapter : BaseQuickAdapter<BlackBean, BaseViewHolder>(R.layout.module_center_black_list_item),
    LoadMoreModule {
    init {
        // Without this registration, taps on tvRemove would not reach the adapter's child-click
        // listener.
        addChildClickViewIds(R.id.tvRemove)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: BlackBean) {
        val ivHead = holder.getView<ImageView>(R.id.ivPhoto)
        loadImage(ivHead, item.avatar)

        val userName = holder.getView<UserBasicInfoView>(R.id.info)
        userName.setUserName(item.nickname)
        userName.isVip(item.vipStatus == 1)
        // A verified user gets the real-person badge for their sex, and anyone else gets only the
        // sex icon; in both calls sex 1 is passed as true.
        if (item.realStatus == 1){
            userName.isReal(item.sex == 1)
        }else{
            userName.isMale(item.sex == 1)
        }

        val ivIsFresh = holder.getView<ImageView>(R.id.ivLabel)
        val remove = holder.getView<TextView>(R.id.tvRemove)

        val tvName = holder.getView<TextView>(R.id.tvLabel)
        // Both parts come from the same birthday value and are joined by two spaces.
        tvName.text = AreaCityUtils.getDecadeLabel(item.birthday) + "  " +
                ConstellationUtils.getConstellationByDate(item.birthday)

        // Popularity grade takes priority over the newcomer badge; for example, an S_PLUS user who
        // is also new shows only the S_PLUS image.
        when (item.popularityStatus) {
            PopularityLevel.A_PLUS.id -> {
                ivIsFresh.visibility = View.VISIBLE
                ivIsFresh.setImageResource(mipmap.img_goddess_a_plus)
            }

            PopularityLevel.S.id -> {
                ivIsFresh.visibility = View.VISIBLE
                ivIsFresh.setImageResource(mipmap.img_goddess_s)
            }

            PopularityLevel.S_PLUS.id -> {
                ivIsFresh.visibility = View.VISIBLE
                ivIsFresh.setImageResource(mipmap.img_goddess_s_plus)
            }

            else -> {
                if (item.isNew == 1) {
                    ivIsFresh.setImageResource(mipmap.img_freshman)
                    ivIsFresh.visibility = View.VISIBLE;
                } else {
                    ivIsFresh.visibility = View.GONE;
                }
            }
        }
        // added 0 shows the active remove button and any other value shows the greyed removed
        // state. Both branches set text, colour and background because rows are recycled.
        if (item.added == 0) {
            remove.text = "移除"
            remove.setTextColor(Color.parseColor("#FFE0B1"))
            remove.setBackgroundResource(R.drawable.shape_black_btn_normal_4)
        } else {
            remove.text = "已移除"
            remove.setBackgroundResource(R.drawable.round_gray_line_4)
            remove.setTextColor(Color.parseColor("#4d000000"))
        }
    }
}
