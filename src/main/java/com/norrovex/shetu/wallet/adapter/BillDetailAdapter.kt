/*
 * Binds BillDetailEntity rows into one shared row layout in two modes chosen by itemType. When
 * itemType is 2, the row is a purchase: either a membership opening or a diamond recharge, showing
 * a money amount. Any other itemType gives a diamond ledger row with a counterpart user, an
 * optional right-hand thumbnail, a gift count and a signed diamond amount. Rows are recycled, so
 * each branch sets visibility, text and click listeners explicitly rather than relying on layout
 * defaults. Item clicks are routed through ARouter according to source, but only when dataStatus
 * is 1; otherwise some sources show a toast. LoadMoreModule enables the base adapter's load-more
 * support.
 */
package com.norrovex.shetu.wallet.adapter

import android.graphics.Typeface
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.wallet.BillDetailEntity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadAvatar
import com.norrovex.shetu.common.ktx.loadRes
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.wallet.R

class BillDetailAdapter : BaseQuickAdapter<BillDetailEntity, BaseViewHolder>(R.layout.module_wallet_item_bill_detail1),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BillDetailEntity) {
        // The source-2 branch below hides tv_content, so it is made visible again first. Otherwise
        // a recycled row would keep it hidden.
        holder.getView<View>(R.id.tv_content).visibility = View.VISIBLE
        if (item.itemType == 2) {
            // Purchase rows hide the user info and diamond area and show only the money column.
            // The ledger branch sets these the other way round.
            holder.setGone(R.id.user_basic_info_view, true)
            holder.setGone(R.id.ll_diamond, true)
            holder.setGone(R.id.tv_money, false)
            holder.setGone(R.id.ivStar, true)

            // Both listeners are cleared because a recycled holder may still carry the profile or
            // item click set by the ledger branch.
            holder.getView<ImageView>(R.id.iv_photo).setOnClickListener(null)
            holder.itemView.setOnClickListener(null)

            val contentTextView = holder.getView<TextView>(R.id.tv_content)
            contentTextView.typeface = Typeface.DEFAULT_BOLD
            contentTextView.textSize = 16f

            // type 1 shows the membership icon and desc. Any other type is treated as a diamond
            // recharge.
            if (item.type == 1) {//开通会员
                holder.setImageResource(R.id.iv_photo, R.mipmap.vip_circle_big)//开通会员图标
                holder.getView<TextView>(R.id.tv_content).text = item.desc
                holder.getView<View>(R.id.tvGive).visibility = View.GONE
            } else {//购买砖石
                holder.setImageResource(R.id.iv_photo, R.mipmap.zuanshi_round_big)//充值百钻图标
                // The bonus text is always set but shown only when give > 0. For example, give 20
                // shows "+20", while give 0 hides the view.
                holder.getView<TextView>(R.id.tvGive).text = "+${item.give}"
                holder.getView<View>(R.id.tvGive).visibility = if (item.give > 0) View.VISIBLE else View.GONE

                // Builds the recharge label, then an inline diamond image centred on the text,
                // then the integral. For example, integral 300 gives the label, the icon, then
                // "300".
                holder.getView<TextView>(R.id.tv_content).text = SpanUtils()
                    .append("充值").appendImage(com.norrovex.shetu.common.R.mipmap.img_diamond, ImageSpan.ALIGN_CENTER).append(item.integral.toString())
                    .create()
            }
            holder.setText(R.id.tv_date, item.date)
            // money is appended after a ¥ sign with no formatting, so it appears exactly as the
            // entity's string form.
            holder.setText(R.id.tv_money, "￥" + item.money)
        } else {
            val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
            val ivStar = holder.getView<ImageView>(R.id.ivStar)
            val ivPhotoRight = holder.getView<ImageView>(R.id.iv_photo_right)
            // The play badge depends only on path having a non-empty cover, and a null path hides
            // it. It is checked before dataStatus, so it is set even for rows whose data has
            // expired.
            ivPlay.visibility = if (item.path?.cover?.isNotEmpty() == true) View.VISIBLE else View.GONE
            ivStar.visibility = View.GONE
            // The thumbnail is loaded only for live data (dataStatus 1) with a non-null path that
            // has a non-empty image.
            if (item.dataStatus == 1) {
                if (item.path != null) {
                    // The cover is preferred and the raw path is the fallback. For example, cover
                    // "" and path "x.jpg" loads "x.jpg".
                    val path = if (item.path!!.cover.isNotEmpty()) item.path!!.cover else item.path!!.path
                    if (path.isNotEmpty()) {
                        ivPhotoRight.visibility = View.VISIBLE
                        if (item.path!!.star) {
                            // For starred media, canStar or itemType 1 loads the plain image, and
                            // any other case loads it rounded. The star badge is shown either way.
                            if (item.path!!.canStar || item.itemType == 1) {
                                ivPhotoRight.loadUrl(url = path)
                            } else {
                                ivPhotoRight.loadUrlRounded(url = path)
                            }
                            ivStar.visibility = View.VISIBLE
                        } else {
                            ivPhotoRight.loadUrl(url = path)
                        }
                    } else {
                        ivPhotoRight.visibility = View.GONE
                    }
                } else {
                    ivPhotoRight.visibility = View.GONE
                }
            } else {
                // 数据已失效时右侧显示占位图
                when (item.source) {
                    // For expired data in sources 1101–1103, a 40dp broken-image placeholder is
                    // shown by resizing the view's existing layout params.
                    1101, 1102, 1103 -> {
                        ivPhotoRight.visibility = View.VISIBLE
                        val layout = ivPhotoRight.layoutParams
                        layout.width = dpIntToPx(40)
                        layout.height = dpIntToPx(40)
                        ivPhotoRight.setImageResource(com.norrovex.shetu.common.R.drawable.icon_broken)
                    }

                    // For expired data in sources 8 and 34, the deleted-image placeholder is shown
                    // at the view's current size.
                    8, 34 -> {
                        ivPhotoRight.visibility = View.VISIBLE
                        ivPhotoRight.setImageResource(com.norrovex.shetu.common.R.mipmap.img_del)
                    }
                }
            }

            // Ledger rows show the user info and diamond count and hide the money column, the
            // reverse of the purchase branch.
            holder.setGone(R.id.user_basic_info_view, false)
            holder.setGone(R.id.ll_diamond, false)
            holder.setGone(R.id.tv_money, true)
            // The left image depends on source. Source 2 shows the membership icon and hides the
            // content text, source 5 shows the diamond round icon, and sources 1101–1103 show the
            // diamond drawable. Every other source loads the user avatar, which opens the profile
            // when tapped.
            when (item.source) {
                2 -> {
                    holder.getView<ImageView>(R.id.iv_photo).loadRes(res = R.mipmap.vip_circle_big)
                    holder.getView<ImageView>(R.id.iv_photo).setOnClickListener(null)
                    holder.itemView.setOnClickListener(null)
                    holder.getView<View>(R.id.tv_content).visibility = View.GONE
                }

                5 -> {
                    holder.getView<ImageView>(R.id.iv_photo).loadRes(res = R.mipmap.zuanshi_round_big)
                    holder.getView<ImageView>(R.id.iv_photo).setOnClickListener(null)
                    holder.itemView.setOnClickListener(null)
                }

                1101, 1102, 1103 -> {
                    holder.getView<ImageView>(R.id.iv_photo).loadRes(res = com.norrovex.shetu.common.R.drawable.icon_diamond)
                    holder.getView<ImageView>(R.id.iv_photo).setOnClickListener(null)
                    if (item.dataStatus == 1) {
                    }
                }

                else -> {
                    holder.getView<ImageView>(R.id.iv_photo).loadAvatar(url = item.photoUrl)
                    holder.getView<ImageView>(R.id.iv_photo).setOnClickListener { openPersonProfile(item, it) }
                }
            }

            // A debounced item click is set on every ledger row. Navigation happens only when
            // dataStatus is 1, and sources not listed in a branch do nothing.
            holder.itemView.setDebouncedClickListener {
                if (item.dataStatus == 1) {
                    when (item.source) {
                        6 -> {
                            ARouter.getInstance().build("/dynamic/slide/act")
                                .withInt("send_dynamic_id", item.dataId)
                                .withInt("data_id", item.dataId)
                                .withString("identification", item.identification)
                                .navigation()
                        }

                        31 -> {
                            ARouter.getInstance().build("/dynamic/slide/act")
                                .withInt("send_dynamic_id", item.dataId).withInt("data_id", item.dataId)
                                .withString("identification", item.identification).navigation()
                        }

                        32, 35 -> {
                            // Builds a chat partner UserInfo from the row's identification, name
                            // and avatar and passes it serialized under "chat_account".
                            ARouter.getInstance().build("/message/chat/act").withSerializable("chat_account",
                                UserInfo(item.identification, item.name, item.avatar)
                            ).navigation()
                        }

                        33 -> {
                            ARouter.getInstance().build("/person/person/act").withString("identification",
                                item.identification
                            ).navigation()
                        }

                        8, 34 -> {
                            // dataType 2 opens the dynamic slide screen. Any other dataType
                            // previews the single media path, which requires path to be non-null
                            // or the !! throws.
                            if (item.dataType == 2) {
                                ARouter.getInstance().build("/dynamic/slide/act")
                                    .withInt("send_dynamic_id", item.dataId).withInt("data_id", item.dataId)
                                    .withString("identification", item.identification).navigation()
                            } else {
                                val list = ArrayList<PreviewMediaEntity>()
                                list.add(PreviewMediaEntity(item.path!!.path, false))
                                ARouter.getInstance().build("/global/preview/media/act").withParcelableArrayList(
                                        "data", list
                                    ).navigation()
                            }
                        }

                        1101, 1102, 1103 -> {
                            ARouter.getInstance().build("/dynamic/plan/details/act")
                                .withInt("plan_id", item.dataId).navigation()
                        }
                    }
                } else {
                    // When the data is no longer live, sources 8/34 and 1101–1103 explain why
                    // through a toast. Other sources ignore the tap.
                    when (item.source) {
                        8, 34 -> {
                            if (item.dataType == 2) {
                                showConfiguredToast("该动态已被用户删除或隐藏，暂时无法查看")
                            } else {
                                showConfiguredToast("该照片已被删除，暂时无法查看")
                            }
                        }

                        1101, 1102, 1103 -> {
                            showConfiguredToast("该活动已被用户删除，暂时无法查看")
                        }
                    }
                }
            }

            val userBasicInfoView = holder.getView<UserBasicInfoView>(R.id.user_basic_info_view)
            userBasicInfoView.setUserName(item.name)
            // Sources 2 and 1101–1103 show only the name. Source 5 sets VIP and then calls
            // hideIcons. Other sources show VIP, popularity, and either the real-person mark or
            // the gender mark, all at a 16sp name size.
            if (item.source == 2 || item.source == 1101 || item.source == 1102 || item.source == 1103) {
                userBasicInfoView.hideIcons()
            } else {
                userBasicInfoView.isVip(item.isVip)
                if (item.source != 5) {
                    userBasicInfoView.setPopularityStatus(item.popularityStatus)
                    if (item.isReal) {
                        userBasicInfoView.isReal(item.isMale)//显示真实标记
                    } else {
                        userBasicInfoView.isMale(item.isMale)//显示男女性别
                    }
                } else {
                    userBasicInfoView.hideIcons()
                }
                userBasicInfoView.setUserNameTextSize(16f)
            }

            holder.setText(R.id.tv_date, item.date)

            // Source 39 phrases the group-chat gift by direction: itemType 1 reads as given to
            // you, and anything else as given to them. Source 1105 shows text, and all other
            // sources show desc.
            holder.setText(
                R.id.tv_content, when (item.source) {
                    39 -> {
                        if (item.itemType == 1) {
                            "在群聊向你赠送"
                        } else {
                            "在群聊给TA赠送"
                        }
                    }

                    1105 -> {
                        item.text
                    }

                    else -> {
                        item.desc
                    }
                }
            )

            // The gift icon and count appear only when both giftTotal > 0 and giftIcon is
            // non-empty. For example, giftTotal 3 with an icon URL shows "x3".
            if (item.giftTotal > 0 && item.giftIcon.isNotEmpty()) {
                holder.getView<ImageView>(R.id.iv_icon).loadUrl(url = item.giftIcon)
                holder.getView<View>(R.id.iv_icon).visibility = View.VISIBLE
                holder.getView<View>(R.id.tv_count).visibility = View.VISIBLE
                holder.setText(R.id.tv_count, "x${item.giftTotal}")
            } else {
                // The image is cleared and the count emptied so a recycled row does not show a
                // previous row's gift.
                holder.getView<ImageView>(R.id.iv_icon).setImageResource(0)
                holder.getView<View>(R.id.iv_icon).visibility = View.GONE
                holder.getView<View>(R.id.tv_count).visibility = View.GONE
                holder.setText(R.id.tv_count, "")
            }

            // itemType 1 gets a plus sign and any other value a minus sign. For example, integral
            // 50 shows "+50" or "-50". itemType 2 never reaches this line.
            holder.setText(R.id.tv_diamond_count, if (item.itemType == 1) "+${item.integral}" else "-${item.integral}")
        }
    }

    companion object {
        /**
         * Opens the person screen for the row's identification. The view argument is not read.
         */
        private fun openPersonProfile(item: BillDetailEntity, view: View) {
            ARouter.getInstance().build("/person/person/act").withString(
                "identification", item.identification
            ).navigation()
        }
    }
}
