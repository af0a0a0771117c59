/*
 * Binds follow and fan list rows: avatar, gender and verification, name, ID, a popularity or
 * newcomer badge, and a right-hand control whose form depends on displayMode. In mode 4 the
 * control is a check icon. Chosen identifications are kept in a list the adapter owns, and that
 * list is posted on LiveEventBus after each tap. Mode 3 shows an invisible or cancel button driven
 * by the item's added field, and any other mode shows the follow relation. highlightKeyword and
 * displayMode are read only inside convert, so changing either shows only when rows are bound
 * again.
 */
package com.norrovex.shetu.person.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.constant.PopularityLevel
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setCornerBorderBackground
import com.norrovex.shetu.common.ktx.setCornerShape
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.person.R
import com.norrovex.shetu.user.bean.FollowOrFansBean
import com.norrovex.shetu.user.constant.FollowType
import com.norrovex.shetu.common.R as CommonR

/**
 * 关注和粉丝列表Adapter
 */
class FollowOrFansAdapter :
    BaseQuickAdapter<FollowOrFansBean, BaseViewHolder>(R.layout.module_person_item_follow_or_fans),
    LoadMoreModule {

    /**
     * Identifications picked in mode 4. The list lives on the adapter rather than on a holder, so
     * a row keeps its check state when it scrolls out and is bound again. The contains check
     * before each add keeps entries unique.
     */
    private val selectedIdentifications = ArrayList<String>()

    // 用于搜索关键字高亮
    var highlightKeyword: String = ""

    // 展示模式（3-隐身列表，4-选择模式，其它-关注状态）
    var displayMode: Int = 0

    /**
     * Registering these ids makes the library route taps on the avatar, follow button and check
     * icon to the adapter's item-child click listener.
     */
    init {
        // 设置子控件点击事件
        addChildClickViewIds(R.id.iv_avatar)
        addChildClickViewIds(R.id.tv_follow)
        addChildClickViewIds(R.id.iv_select)
    }

    override fun convert(holder: BaseViewHolder, item: FollowOrFansBean) {
        //头像
        val ivAvatar = holder.getView<ShapeableImageView>(R.id.iv_avatar)
        ivAvatar.setCornerShape(
            4.dpIntToPixels(),
            4.dpIntToPixels(),
            0f,
            0f
        )
        // The image and every text and visibility below are set on every bind, because holders are
        // reused across rows.
        ivAvatar.loadUrl(item.avatar)
        val userBasicInfoView = holder.getView<UserBasicInfoView>(R.id.user_basic_info_view)

        // 设置性别和认证状态
        userBasicInfoView.setStatus(
            item.sex == 1,
            item.realStatus == 1
        )

        // 设置用户名（支持搜索高亮）
        if (highlightKeyword.isNotBlank()) {
            // 高亮显示用户名
            val highlightedName = AppUtils2.highlightKeyword(
                content = item.nickName,//用户名称
                keyword = highlightKeyword
            )
            // Highlighting is used only when the keyword has non-whitespace text; a keyword of
            // only spaces counts as no keyword.
            userBasicInfoView.setUserName(highlightedName)
        } else {
            userBasicInfoView.setUserName(item.nickName)
        }

        // 设置用户名字体大小
        userBasicInfoView.setUserNameTextSize(16f, isSp = true)

        // 设置vip
        userBasicInfoView.isVip(item.vipStatus == 1)

        // 设置用户ID（支持搜索高亮）
        if (highlightKeyword.isNotBlank() && highlightKeyword.length == 8) {
            // The ID line is highlighted only when the keyword is exactly 8 characters long. For
            // example, "12345678" is matched inside "奢途号：12345678", while a 3-character keyword
            // highlights only the name. The prefix is part of the content that is searched.
            val highlightedId = AppUtils2.highlightKeyword(
                content = "奢途号：${item.identification}",
                keyword = highlightKeyword
            )
            holder.setText(R.id.tv_id, highlightedId)
        } else {
            holder.setText(R.id.tv_id, "奢途号：${item.identification}")
        }

        //A+女神 or S女神 or S+女神 or 新人 or 其它
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        // Branches are tried in order and the first match wins, so a new user who also has a
        // popularity level shows the level badge, not the newcomer one.
        when {
            item.popularityStatus == PopularityLevel.A_PLUS.id -> {
                ivIcon.setImageResource(CommonR.mipmap.img_goddess_a_plus)
            }

            item.popularityStatus == PopularityLevel.S.id -> {
                ivIcon.setImageResource(CommonR.mipmap.img_goddess_s)
            }

            item.popularityStatus == PopularityLevel.S_PLUS.id -> {
                ivIcon.setImageResource(CommonR.mipmap.img_goddess_s_plus)
            }

            item.isNew == 1 -> {
                ivIcon.setImageResource(CommonR.mipmap.img_freshman)
            }

            else -> {
                // Resource 0 leaves the ImageView with no drawable, which clears a badge left
                // behind by the row this holder showed before.
                ivIcon.setImageResource(0)
            }
        }

        val tvFollow = holder.getView<TextView>(R.id.tv_follow)
        val ivSelect = holder.getView<ImageView>(R.id.iv_select)

        // 设置关注按钮或选择按钮的显示状态
        if (displayMode == 4) {
            // 选择模式：隐藏关注按钮，显示选择按钮
            tvFollow.visibility = View.GONE
            ivSelect.visibility = View.VISIBLE

            // 根据是否在选中列表中设置选择图标
            if (selectedIdentifications.contains(item.identification)) {
                // The icon is set from the shared list on every bind, so a reused holder never
                // keeps another row's check mark.
                ivSelect.setImageResource(R.mipmap.check_circle_green)
            } else {
                ivSelect.setImageResource(R.drawable.icon_check_normal)
            }

            // 选择按钮点击事件
            ivSelect.setOnClickListener {
                // The listener captures this bind's item and is replaced on the next bind. After
                // each toggle, the same list instance is posted. For example, tapping A and then B
                // posts [A] and then [A, B], so a receiver always sees the whole current
                // selection.
                if (selectedIdentifications.contains(item.identification)) {
                    selectedIdentifications.remove(item.identification)
                    ivSelect.setImageResource(R.drawable.icon_check_normal)
                } else {
                    selectedIdentifications.add(item.identification)
                    ivSelect.setImageResource(R.mipmap.check_circle_green)
                }

                // 通知选中列表变化
                LiveEventBus.get<ArrayList<String>>("select_hide_user_index").post(selectedIdentifications)
            }
        } else if (displayMode == 3) {
            // 隐身模式：隐藏选择按钮，显示取消或隐身按钮
            tvFollow.visibility = View.VISIBLE
            ivSelect.visibility = View.GONE

            // Only added == 2 counts as already invisible and gets the outlined "取消" style. Any
            // other value, including unknown ones, gets the filled "隐身" style.
            when (item.added) {
                2 -> {// 已隐身 -> 显示"取消"
                    tvFollow.text = "取消"
                    tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_30p_000000))
                    tvFollow.setCornerBorderBackground(
                        topLeftSize = 4.dpIntToPixels(),
                        topRightSize = 4.dpIntToPixels(),
                        bottomLeftSize = 4.dpIntToPixels(),
                        bottomRightSize = 4.dpIntToPixels(),
                        strokeWidth = 1.dpIntToPixels(),
                        backgroundColor = Color.TRANSPARENT,
                        borderColor = ColorUtils.getColor(
                            CommonR.color.color_30p_000000
                        )
                    )
                }

                else -> { // 未隐身 -> 显示"隐身"
                    tvFollow.text = "隐身"
                    tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_ffe0b1))
                    tvFollow.setBackgroundResource(CommonR.drawable.shape_black_btn_normal_4)
                }
            }
        } else {
            // 普通模式：显示关注按钮，隐藏选择按钮
            tvFollow.visibility = View.VISIBLE
            ivSelect.visibility = View.GONE
            // Follower and Friend share the outlined grey style and differ only in text. Fans and
            // Stranger share the filled "关注" style.
            when (item.togetherStatus) {
                FollowType.Follower.id -> {    // 已关注 -> 显示"已关注"
                    tvFollow.text = "已关注"
                    tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_30p_000000))
                    tvFollow.setCornerBorderBackground(
                        topLeftSize = 4.dpIntToPixels(),
                        topRightSize = 4.dpIntToPixels(),
                        bottomLeftSize = 4.dpIntToPixels(),
                        bottomRightSize = 4.dpIntToPixels(),
                        strokeWidth = 1.dpIntToPixels(),
                        backgroundColor = Color.TRANSPARENT,
                        borderColor = ColorUtils.getColor(CommonR.color.color_30p_000000)
                    )
                }

                FollowType.Friend.id -> {//互相关注 -> 显示"互关"
                    tvFollow.text = "互关"
                    tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_30p_000000))
                    tvFollow.setCornerBorderBackground(
                        topLeftSize = 4.dpIntToPixels(),
                        topRightSize = 4.dpIntToPixels(),
                        bottomLeftSize = 4.dpIntToPixels(),
                        bottomRightSize = 4.dpIntToPixels(),
                        strokeWidth = 1.dpIntToPixels(),
                        backgroundColor = Color.TRANSPARENT,
                        borderColor = ColorUtils.getColor(CommonR.color.color_30p_000000)
                    )
                }

                FollowType.Fans.id,//未关注 -> 显示"关注"
                FollowType.Stranger.id -> {
                    tvFollow.text = "关注"
                    tvFollow.setTextColor(ColorUtils.getColor(CommonR.color.color_ffe0b1))
                    tvFollow.setBackgroundResource(CommonR.drawable.shape_black_btn_normal_4)
                }

            }
        }
    }

    /**
     * 清空已选列表
     */
    fun clearSelection() {
        // This only empties the list. It neither posts on the bus nor refreshes rows, so check
        // marks already on screen stay until the rows are bound again.
        selectedIdentifications.clear()
    }
}
