/*
 * Renders a list of custom message rows, each with its own layout and bind routine chosen by a
 * template code. The base adapter inflates a layout from each bean's itemType using the table in
 * init. convert then switches on customMsg.msg_temp to a bind routine, which parses msg.attachStr
 * with Gson into a MessageAttachBean and fills the row's views. Row taps go through
 * dispatchItemClick, which parses the same JSON again and passes the result to the open helpers;
 * these navigate by ARouter route paths. Holders are reused across rows of the same type, which is
 * why many bind routines set visibility on both sides of a branch and why nested lists get a new
 * adapter whenever they are shown.
 */
package com.norrovex.shetu.message.adapter

import app.draft.UserManager
import android.annotation.SuppressLint
import android.location.Location
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.model.UserInfo
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadRes
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.loadUrlCenterCrop
import com.norrovex.shetu.common.ktx.loadUrlCropped
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.ktx.setCornerShape
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setPaddingPx
import com.norrovex.shetu.common.util.LocationCache
import com.norrovex.shetu.common.util.MessageTextUtils
import com.norrovex.shetu.common.widget.UserBasicInfoView
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.ChatGroupListBean
import com.norrovex.shetu.message.bean.MessageAttachBean
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import app.notification.MessageHelper2
import java.math.BigDecimal

/**
 * One adapter instance serves every template. The base class picks the layout from the bean's
 * itemType, while convert picks the bind routine from customMsg.msg_temp, so the two codes must
 * agree for the looked-up view ids to exist. LoadMoreModule adds the base library's load-more
 * footer support.
 */
class ChatGroupListAdapter1 :
    BaseMultiItemQuickAdapter<ChatGroupListBean, BaseViewHolder>(null),
    LoadMoreModule {

    /**
     * Maps each type code to a layout. Several codes share one layout: the wallet list layout
     * serves 0, 6, 1002, 1004 to 1006, 1010 to 1014, 1017 and 1025. Whatever bind routine convert
     * picks for a code may therefore only look up ids that layout contains. A code missing here
     * makes onCreateDefViewHolder fall back to the system message layout.
     */
    init {
        addItemType(0, R.layout.module_message_wallet_message_list)
        addItemType(1, R.layout.module_message_system_message_list_item)
        addItemType(2, R.layout.module_message_dynamic_item)
        addItemType(3, R.layout.module_message_interaction_message_list_item)
        addItemType(4, R.layout.module_message_gift_list_item)
        addItemType(5, R.layout.module_message_interaction_message_list_item)
        addItemType(6, R.layout.module_message_wallet_message_list)
        addItemType(1000, R.layout.module_message_interaction_message_list_item)
        addItemType(1001, R.layout.module_message_interaction_message_list_item)
        addItemType(1002, R.layout.module_message_wallet_message_list)
        addItemType(1003, R.layout.module_message_interaction_message_list_item)
        addItemType(1004, R.layout.module_message_wallet_message_list)
        addItemType(1005, R.layout.module_message_wallet_message_list)
        addItemType(1006, R.layout.module_message_wallet_message_list)
        addItemType(1010, R.layout.module_message_wallet_message_list)
        addItemType(1011, R.layout.module_message_wallet_message_list)
        addItemType(1012, R.layout.module_message_wallet_message_list)
        addItemType(1013, R.layout.module_message_wallet_message_list)
        addItemType(1014, R.layout.module_message_wallet_message_list)
        addItemType(1015, R.layout.module_message_gift_list_item)
        addItemType(1016, R.layout.module_message_gift_list_item)
        addItemType(1017, R.layout.module_message_wallet_message_list)
        addItemType(1019, R.layout.module_message_item_picture_text)
        addItemType(1025, R.layout.module_message_wallet_message_list)
        addItemType(1031, R.layout.module_message_item_plan_msg)
        addItemType(1032, R.layout.module_message_gift_list_item)
        addItemType(1033, R.layout.module_message_item_plan_gift)
        addItemType(1060, R.layout.module_message_item_apply_friends)
        addItemType(1061, R.layout.module_message_item_vsited_member)
        addItemType(1062, R.layout.module_message_item_vsited_member)
        addItemType(1063, R.layout.module_message_item_new_user)
        addItemType(1064, R.layout.module_message_item_plan_tip)
    }

    /**
     * Binds template 1019: a cover picture, optionally with a title and description under it.
     * Whether any text exists decides both the text visibility and the picture's corner shape,
     * because the picture either stands alone or sits on top of a text card.
     */
    fun bindPictureTextItem(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_content = holder.getView<TextView>(R.id.tv_content)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val tv_number = holder.getView<TextView>(R.id.tv_number)
        val iv_arrow = holder.getView<ImageView>(R.id.iv_icon)
        val iv_picture = holder.getView<ShapeableImageView>(R.id.iv_picture)
        // The branches below replace this padding on cl_item whenever the attachment parses, so it
        // only remains when attachStr yields null.
        cl_item.setPaddingPx(dpIntToPx(12), dpIntToPx(6))
        // Gson returns null when attachStr is null or empty, which the check below guards. A
        // malformed string throws instead of returning null.
        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)
        if (attachBean != null) {
            // Picture-only case, when both title and desc are null or empty: the card loses all
            // padding and all four picture corners get a 12dp radius.
            if ((attachBean.data.title.isNullOrEmpty() && attachBean.data.desc.isNullOrEmpty())
            ) {
                tv_title.visibility = View.GONE
                tv_content.visibility = View.GONE
                cl_item.setPadding(0, 0, 0, 0)
                iv_picture.setShapeAppearanceModel(
                    ShapeAppearanceModel()
                        .withCornerSize(dpIntToPx(12).toFloat())
                )
            } else {
                tv_title.visibility = View.VISIBLE
                tv_content.visibility = View.VISIBLE
                // A missing title falls back to a fixed default label, while desc is shown as is
                // even when it is empty.
                tv_title.text = if (attachBean.data.title.isNullOrEmpty()) "图文消息" else {
                    attachBean.data.title
                }
                tv_content.text = attachBean.data.desc
                // Only the two top corners are rounded here, because the text block continues
                // under the image. The 16dp bottom padding then leaves room below the description.
                iv_picture.setCornerShape(
                    dpIntToPx(12).toFloat(),
                    dpIntToPx(12).toFloat(),
                    0f,
                    0f
                )
                cl_item.setPadding(0, 0, 0, dpIntToPx(16))
            }
            // The cover is loaded in both layouts. The time comes from the row's own timestamp,
            // not from any attachment field.
            iv_picture.loadUrl(attachBean.data.cover)
            tv_time.text = MessageHelper2.formatMessageTime(bean.time)

            // Both branches hide the arrow and the count. The count text is still filled from the
            // number of photos, e.g. three photo URLs give "3".
            if (attachBean.data.photos.isNullOrEmpty()) {
                iv_arrow.visibility = View.GONE
                tv_number.visibility = View.GONE
            } else {
                iv_arrow.visibility = View.GONE
                tv_number.visibility = View.GONE
                tv_number.text = attachBean.data.photos!!.size.toString()
            }
        }
    }

    /**
     * Binds template 1064: a plan card with a background image, the poster's avatar and badges,
     * plan text, an optional gift icon, a total price and a line listing extras.
     */
    fun bindPlanTipItem(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val iv_bg = holder.getView<ShapeableImageView>(R.id.iv_bg)
        val iv_cover = holder.getView<ShapeableImageView>(R.id.iv_cover)
        val iv_head_photo = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_popularity = holder.getView<ImageView>(R.id.iv_popularity)
        val iv_real = holder.getView<ImageView>(R.id.iv_real)
        val iv_vip = holder.getView<ImageView>(R.id.iv_vip)
        val tv_plan_info = holder.getView<TextView>(R.id.tv_plan_info)
        val iv_gift = holder.getView<ImageView>(R.id.iv_gift)
        val tv_price = holder.getView<TextView>(R.id.tv_price)
        val tv_other = holder.getView<TextView>(R.id.tv_other)
        val tv_plan_tip = holder.getView<TextView>(R.id.tv_plan_tip)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)
        cl_item.setPaddingPx(dpIntToPx(16), dpIntToPx(6))
        if (attachBean != null) {
            if (attachBean.user_info != null) {
                // The avatar, a fixed dark overlay drawable on iv_cover and the status badges all
                // come from user_info, and are set only when it is present.
                val userInfo = attachBean.user_info!!
                iv_head_photo.loadUrl(userInfo.avatar)
                iv_cover.loadRes(R.drawable.shape_70p_000000_r16)
                // Popularity icon: statuses 2, 3 and 4 each pick their own drawable. Any other
                // value ends up hidden, because the else branch overrides the visibility set just
                // above; e.g. status 5 is first made visible and then hidden.
                iv_popularity.visibility =
                    if (attachBean.user_info.popularity_status > 1) View.VISIBLE else View.GONE
                when (attachBean.user_info.popularity_status) {
                    2 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_a)
                    }

                    3 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_s)
                    }

                    4 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_ss)
                    }

                    else -> {
                        iv_popularity.visibility = View.GONE
                    }
                }
                // The sex badge takes the popularity icon's slot and is shown only when no
                // popularity icon is visible. real_status 1 picks the real_auth drawables,
                // otherwise the plain ones; then sex 1 picks the male drawable and any other sex
                // value the female one.
                if (iv_popularity.visibility != View.VISIBLE) {
                    iv_real.visibility = View.VISIBLE
                    if (attachBean.user_info.real_status == 1) {
                        if (attachBean.user_info.sex == 1) {
                            iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_real_auth_male)
                        } else {
                            iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_real_auth_female)
                        }
                    } else {
                        if (attachBean.user_info.sex == 1) {
                            iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_male)
                        } else {
                            iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_female)
                        }
                    }
                } else {
                    iv_real.visibility = View.GONE
                }
                // Only vip_status 1 shows the VIP mark; every other value hides it.
                iv_vip.visibility =
                    if (attachBean.user_info.vip_status == 1) View.VISIBLE else View.GONE
            }

            if (attachBean.data != null) {
                iv_bg.loadUrl(attachBean.data.bg)
                tv_name.text = attachBean.data!!.sub_title
                tv_plan_tip.text = attachBean.data.title
                // This row's time comes from data.created_at, unlike most rows, which use
                // bean.time.
                tv_time.text =
                    MessageHelper2.formatMessageTime(attachBean.data.created_at)
                tv_plan_info.text = attachBean.data.desc
                // A null or empty gift_icon hides the image, so a reused holder does not keep an
                // earlier icon.
                if (attachBean.data.gift_icon.isNullOrEmpty()) {
                    iv_gift.visibility = View.GONE
                } else {
                    iv_gift.visibility = View.VISIBLE
                    iv_gift.loadUrl(attachBean.data.gift_icon)
                }
                // The shown price is quantity times unit price, e.g. num 2 and price 500 give
                // "1000". It is the product's plain toString, with no currency sign or grouping.
                tv_price.text = (attachBean.data.num * attachBean.data.price).toString()
                // The extras line comes from two flags, each counting only when it equals 1. Both
                // set: the ticket text, "+", then the hotel text. Hotel alone: a fixed prefix
                // before the hotel text. Ticket alone: only the ticket text. Neither: an empty
                // line.
                var ticket = if (attachBean.data.ticket == 1) "提供机票" else ""
                var hotel = if (attachBean.data.hotel == 1) "酒店" else ""
                tv_other.text = if (ticket.isNotEmpty() && hotel.isNotEmpty()) {
                    "$ticket+$hotel"
                } else if (ticket.isEmpty() && hotel.isNotEmpty()) {
                    "提供$hotel"
                } else {
                    "$ticket$hotel"
                }
            }
        }
    }

    /**
     * Binds template 1033: title, optional gift icon, description and a count prefixed with "+".
     * The attachment is read without a null check, so attachStr is expected to parse into an
     * object with a data part.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindGiftCount(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTime.text = MessageHelper2.formatMessageTime(bean.time)
        tvTitle.text = attachBean.data.title
        // A null or empty gift_icon hides the photo view instead of loading nothing into a visible
        // one.
        if (attachBean.data.gift_icon.isNullOrEmpty()) {
            ivPhoto.visibility = View.GONE
        } else {
            ivPhoto.visibility = View.VISIBLE
            ivPhoto.loadUrl(attachBean.data.gift_icon)
        }
        tvDesc.text = attachBean.data.desc
        // The count is num times price, e.g. num 3 and price 10 show "+30".
        tvCount.text = "+${attachBean.data.num * attachBean.data.price}"
        tvCount.visibility = View.VISIBLE
    }

    /**
     * Binds templates 1061 and 1062, which share one layout. The template chooses between an album
     * strip and a job-and-city block; distance, online status, time and user badges are common to
     * both.
     */
    fun bindVisitedInfo(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val iv_head_photo = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val ll_status = holder.getView<LinearLayout>(R.id.ll_status)
        val tv_online_status = holder.getView<TextView>(R.id.tv_online_status)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_popularity = holder.getView<ImageView>(R.id.iv_popularity)
        val iv_real = holder.getView<ImageView>(R.id.iv_real)
        val iv_vip = holder.getView<ImageView>(R.id.iv_vip)
        val tv_distance = holder.getView<TextView>(R.id.tv_distance)
        val tv_other_info = holder.getView<TextView>(R.id.tv_other_info)
        val tv_work = holder.getView<TextView>(R.id.tv_work)
        val tv_city = holder.getView<TextView>(R.id.tv_city)
        val rv_album = holder.getView<RecyclerView>(R.id.rv_album)

        val attachBean = Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        cl_item.setPaddingPx(dpIntToPx(12), dpIntToPx(6))

        if (attachBean != null) {
            // customMsg is force-unwrapped here, as in convert, so the bean must carry a custom
            // message. A code matching neither branch leaves the variant views untouched.
            when (bean.customMsg!!.msg_temp) {
                1061 -> {
                    // A new AlbumAdapter is created on every bind and set on the reused
                    // RecyclerView, replacing whatever adapter the previous row left there.
                    val adapter = AlbumAdapter(1)
                    rv_album.run {
                        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        // The holder's RecyclerView survives reuse, so a divider is added only
                        // when none exists yet. Without this check, every rebind would stack
                        // another decoration.
                        if (itemDecorationCount <= 0) {
                            addDivider { }
                        }
                        this.adapter = adapter
                    }
                    if (attachBean.data.files.isNullOrEmpty()) {
                        adapter.setList(arrayListOf())
                    } else {
                        val fileList = arrayListOf<MessageAttachBean.AlbumInfo>()
                        // count receives the full number of files, while the list below holds at
                        // most the first three (indices 0 to 2); e.g. five files give count 5 and
                        // three shown items.
                        adapter.count = attachBean.data.files!!.size
                        adapter.identification = attachBean.user_info.identification
                        attachBean.data.files!!.forEachIndexed { index, albumInfo ->
                            if (index <= 2) {
                                fileList.add(albumInfo)
                            }
                        }
                        adapter.setList(fileList)
                    }

                    rv_album.visibility = View.VISIBLE
                    tv_work.visibility = View.GONE
                    tv_city.visibility = View.GONE
                    // The avatar height differs per variant: 118dp next to the album strip, 112dp
                    // next to the job and city lines.
                    iv_head_photo.layoutParams.height = dpIntToPx(118)

                    tv_title.text = "人气用户查看了你的资料"
                }

                1062 -> {
                    rv_album.visibility = View.GONE
                    tv_work.visibility = View.VISIBLE
                    tv_city.visibility = View.VISIBLE
                    iv_head_photo.layoutParams.height = dpIntToPx(112)

                    tv_title.text = "会员用户查看了你的资料"
                    // The job line is profession and income joined by a full-width comma. Both
                    // text lines are capped at the screen width minus 170dp.
                    tv_work.text = "${attachBean.data.profession}，${attachBean.data.income}"
                    tv_work.maxWidth = ScreenUtils.getScreenWidth() - dpIntToPx(170)
                    tv_city.maxWidth = ScreenUtils.getScreenWidth() - dpIntToPx(170)
                    // Cities are joined with the "、" separator and no trailing separator, e.g.
                    // ["A", "B", "C"] gives "A、B、C". A null or empty list leaves an empty line.
                    var resideCitys = "";
                    if (!attachBean.data.cities.isNullOrEmpty()) {
                        attachBean.data.cities!!.forEachIndexed { index, s ->
                            resideCitys += if (index == attachBean.data.cities!!.size - 1) {
                                s
                            } else {
                                "$s、"
                            }
                        }
                    }
                    tv_city.text = resideCitys;
                }
            }

            var distance: String
            // Distance is computed on the device only when the cached own location exists and its
            // coordinates and the other user's coordinates are all non-zero. Otherwise the
            // server-sent data.distance is formatted instead. A coordinate of exactly 0.0
            // therefore counts as unknown.
            if (LocationCache.lastKnownLocation != null && LocationCache.lastKnownLocation!!.longitude != 0.0
                && LocationCache.lastKnownLocation!!.latitude != 0.0 && attachBean.data.longitude != 0.0 && attachBean.data.latitude != 0.0
            ) {
                // The online status row is handled only in this branch; an empty or null online
                // string hides it.
                if (attachBean.data.online.isNullOrEmpty()) {
                    ll_status.visibility = View.GONE
                } else {
                    ll_status.visibility = View.VISIBLE
                    tv_online_status.text = attachBean.data.online
                }

                var startPos = Location("myLocation")
                if (LocationCache.lastKnownLocation != null) {
                    startPos.longitude = LocationCache.lastKnownLocation!!.longitude
                    startPos.latitude = LocationCache.lastKnownLocation!!.latitude
                }
                val endPos = Location("otherLocation")
                endPos.longitude = attachBean.data.longitude
                endPos.latitude = attachBean.data.latitude
                // distanceTo returns metres as a Float; toInt truncates it before the buckets
                // below are tested.
                val dis = startPos.distanceTo(endPos)
                // Buckets: a negative value shows "0M", 0 to 50 shows "50M" as a floor, 51 to 1000
                // shows whole metres, and anything larger shows kilometres with two decimals
                // rounded half up. E.g. 1234.7 m truncates to 1234 and shows "1.23KM", while
                // 1000.9 m truncates to 1000 and stays "1000M".
                distance = if (dis.toInt() < 0) {
                    "0M"
                } else if (dis.toInt() <= 50) {
                    "50M"
                } else if (dis.toInt() in 51..1000) {
                    "${dis.toInt()}M"
                } else {
                    "${
                        BigDecimal(dis.toInt()).divide(BigDecimal(1000), 2, BigDecimal.ROUND_HALF_UP)
                            .toString()
                    }KM"
                }
                tv_distance.text = distance
            } else {
                // Same buckets on the server Float, but compared without truncation. Values
                // strictly between 50 and 51 therefore match neither metre range and reach the
                // kilometre branch, e.g. 50.5 shows "0.05KM". The BigDecimal is built from the
                // Float's text, so 2500.0 shows "2.50KM".
                distance = if (attachBean.data.distance < 0) {
                    "0M"
                } else if (attachBean.data.distance <= 50) {
                    "50M"
                } else if (attachBean.data.distance in 51.0f..1000.0f) {
                    "${attachBean.data.distance.toInt()}M"
                } else {
                    "${
                        BigDecimal(attachBean.data.distance.toString()).divide(
                            BigDecimal(1000),
                            2,
                            BigDecimal.ROUND_HALF_UP
                        ).toString()
                    }KM"
                }
                tv_distance.text = distance
            }

            tv_time.text = MessageHelper2.formatMessageTime(bean.time)

            if (attachBean.user_info != null) {
                tv_name.text = attachBean.user_info!!.nick_name
                iv_head_photo.loadUrl(attachBean.user_info!!.avatar)
                // Profile summary: height with "cm", weight with "kg" and the constellation with a
                // suffix character, joined by "·".
                tv_other_info.text = "${attachBean.user_info.height}cm·${attachBean.user_info.weight}kg·${attachBean.user_info.constellation}座"
                // Same popularity mapping as the plan card: 2, 3 and 4 pick drawables, and the
                // else branch hides the icon for any other value.
                iv_popularity.visibility =
                    if (attachBean.user_info.popularity_status > 1) View.VISIBLE else View.GONE
                when (attachBean.user_info.popularity_status) {
                    2 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_a)
                    }

                    3 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_s)
                    }

                    4 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_ss)
                    }

                    else -> {
                        iv_popularity.visibility = View.GONE
                    }
                }
                // Unlike the plan card, the sex badge here keeps its layout visibility and only
                // its image changes. real_status 1 picks a real_auth drawable; then sex 1 picks
                // the male one and any other value the female one.
                if (attachBean.user_info.real_status == 1) {
                    if (attachBean.user_info.sex == 1) {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_real_auth_male)
                    } else {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_real_auth_female)
                    }
                } else {
                    if (attachBean.user_info.sex == 1) {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_male)
                    } else {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_female)
                    }
                }
                val status =
                    if (attachBean.user_info.vip_status == 1) View.VISIBLE else View.GONE
                iv_vip.visibility = status
            }
        }
    }

    /**
     * Binds template 1031 with only title, description and the row time. The attachment must parse
     * with a non-null data part, since neither is checked.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindSimpleItem(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val iv_arrow = holder.getView<ImageView>(R.id.iv_arrow)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        tvTitle.text = attachBean.data.title
        tvDesc.text = attachBean.data.desc
    }

    /**
     * Binds template 1060: a request row with message text, time and user badges, plus an album
     * strip of up to three files for users whose sex is 2.
     */
    fun bindApplyFriend(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val iv_head_photo = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val rv_album = holder.getView<RecyclerView>(R.id.rv_album)
        val tv_name = holder.getView<TextView>(R.id.tv_name)
        val iv_popularity = holder.getView<ImageView>(R.id.iv_popularity)
        val iv_real = holder.getView<ImageView>(R.id.iv_real)
        val iv_vip = holder.getView<ImageView>(R.id.iv_vip)
        val tv_content = holder.getView<TextView>(R.id.tv_content)
        val tv_other_info = holder.getView<TextView>(R.id.tv_other_info)
        val ll_look_up = holder.getView<LinearLayout>(R.id.ll_look_up)

        val attachBean = Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        cl_item.setPaddingPx(dpIntToPx(12), dpIntToPx(6))

        if (attachBean != null) {
            tv_content.text = attachBean.data.msg
            tv_time.text = MessageHelper2.formatMessageTime(bean.time)
            //显示相册
            if (attachBean.user_info.sex == 2) {
                rv_album.visibility = View.VISIBLE
                val adapter = AlbumAdapter(0)
                rv_album.run {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    if (itemDecorationCount <= 0) {
                        addDivider { }
                    }
                    this.adapter = adapter
                }
                if (attachBean.data.files.isNullOrEmpty()) {
                    adapter.setList(arrayListOf())
                } else {
                    val fileList = arrayListOf<MessageAttachBean.AlbumInfo>()
                    // Only indices 0 to 2 are kept, e.g. seven files show three. Unlike the visit
                    // card, count is not set here.
                    adapter.identification = attachBean.user_info.identification
                    attachBean.data.files!!.forEachIndexed { index, albumInfo ->
                        if (index <= 2) {
                            fileList.add(albumInfo)
                        }
                    }
                    adapter.setList(fileList)
                }
            } else {
                rv_album.adapter = null
                rv_album.visibility = View.GONE
            }

            // The badge logic matches the visit card, and only vip_status 1 shows the VIP mark.
            if (attachBean.user_info != null) {
                val userInfo = attachBean.user_info!!
                tv_name.text = userInfo.nick_name
                iv_head_photo.loadUrl(userInfo.avatar)
                tv_other_info.text = "${userInfo.height}cm·${userInfo.weight}kg·${userInfo.constellation}座"
                iv_popularity.visibility =
                    if (attachBean.user_info.popularity_status > 1) View.VISIBLE else View.GONE
                when (attachBean.user_info.popularity_status) {
                    2 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_a)
                    }

                    3 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_s)
                    }

                    4 -> {
                        iv_popularity.setImageResource(R.drawable.icon_popularity_ss)
                    }

                    else -> {
                        iv_popularity.visibility = View.GONE
                    }
                }
                if (attachBean.user_info.real_status == 1) {
                    if (attachBean.user_info.sex == 1) {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_real_auth_male)
                    } else {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_real_auth_female)
                    }
                } else {
                    if (attachBean.user_info.sex == 1) {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_male)
                    } else {
                        iv_real.setImageResource(com.norrovex.shetu.common.R.mipmap.img_user_info_female)
                    }
                }
                iv_vip.visibility =
                    if (attachBean.user_info.vip_status == 1) View.VISIBLE else View.GONE
            }
            ll_look_up.setDebouncedClickListener { }
        }
    }

    /**
     * Binds template 1063: a fixed title icon, description text and a horizontal strip of
     * suggested users, whose taps are handled by createUserAdapter.
     */
    fun bindUserSuggest(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
        val tv_time = holder.getView<TextView>(R.id.tv_time)
        val iv_title = holder.getView<ImageView>(R.id.iv_title)
        val tv_watch_more = holder.getView<TextView>(R.id.tv_watch_more)
        val rv_member = holder.getView<RecyclerView>(R.id.rv_member)
        val tv_info = holder.getView<TextView>(R.id.tv_info)

        val attachBean = Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        cl_item.setPaddingPx(dpIntToPx(12), dpIntToPx(6))

        // The title image is a fixed drawable loaded through Glide with the adapter's context, set
        // before the attachment is checked.
        Glide.with(context).load(R.drawable.icon_user_suggest).into(iv_title)
        tv_time.text = MessageHelper2.formatMessageTime(bean.time)
        if (attachBean != null && attachBean.data != null) {
            tv_info.text = attachBean.data.desc
            val userAdapter = createUserAdapter()
            // clipToPadding false with 12dp side padding lets items scroll into the padded edges.
            // The divider is added only once per reused RecyclerView, while the adapter is
            // replaced on every bind.
            rv_member.run {
                clipToPadding = false
                setHasFixedSize(true)
                disableChangeAnimations()
                setPadding(dpIntToPx(12), 0, dpIntToPx(12), 0)
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                if (itemDecorationCount <= 0) {
                    addDivider { }
                }
                adapter = userAdapter
            }

            // The strip always has at least one entry. A null or empty users list becomes a single
            // default UserInfo, and a list of two or fewer gets one default entry appended; e.g. 1
            // user gives 2 entries, 2 users give 3, and 3 users stay at 3.
            val showUsers = mutableListOf<MessageAttachBean.UserInfo>()
            if (attachBean.data.users.isNullOrEmpty()) {
                showUsers.add(MessageAttachBean.UserInfo())
            } else {
                showUsers.addAll(attachBean.data.users!!)
                if (attachBean.data.users!!.size <= 2) {
                    showUsers.add(MessageAttachBean.UserInfo())
                }
            }
            userAdapter.setList(showUsers)

            tv_watch_more.setDebouncedClickListener { }
        }
    }

    /**
     * Binds templates 1002 and 1014: the sender's avatar with its sex badge, a formatted
     * description and a signed total.
     */
    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindGiftReceive(helper: BaseViewHolder, bean: ChatGroupListBean) {
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvCount = helper.getView<TextView>(R.id.tvCount)
        val ivPhoto = helper.getView<ShapeableImageView>(R.id.ivPhoto)
        val ivReal = helper.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTitle.text = attachBean.data.title
        // The description goes through MessageTextUtils.formatText together with
        // UserManager.isMale, so the result can depend on the current user's flag.
        tvDesc.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)
        ivPhoto.loadUrlCenterCrop(attachBean.user_info.avatar)
        ivPhoto.visibility = View.VISIBLE
        if (attachBean.user_info.real_status == 1) {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        // The sign follows bean.itemType, not msg_temp: itemType 1002 gives "-", anything else
        // "+". E.g. total 30 on a 1014 row shows "+30".
        val replace = if (bean.itemType == 1002) "-" else "+"
        tvCount.text = "$replace${attachBean.data.total}"
        tvCount.visibility = View.VISIBLE
        ivReal.visibility = View.VISIBLE
    }

    /**
     * Binds template 1017. The image comes from the attachment's top-level icon field rather than
     * from data, and the total is signed by data.is_add, e.g. is_add true with total 5 shows "+5".
     */
    fun bindIconItem(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        tvTitle.text = attachBean.data.title
        tvDesc.text = attachBean.data.desc
        ivPhoto.visibility = View.VISIBLE
        ivPhoto.loadUrl(attachBean.icon)
        tvCount.visibility = View.VISIBLE
        val prefix = if (attachBean.data.is_add) "+" else "-"
        tvCount.text = "$prefix${attachBean.data.total}"
    }

    /**
     * Binds templates 1010 to 1013. convert passes isAdd false for 1010 and 1011 and true for 1012
     * and 1013; the flag only decides the sign of the total.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindCountItem(
        helper: BaseViewHolder,
        bean: ChatGroupListBean,
        isAdd: Boolean
    ) {
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvDesc = helper.getView<TextView>(R.id.tvDesc)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val tvCount = helper.getView<TextView>(R.id.tvCount)
        val ivPhoto = helper.getView<ShapeableImageView>(R.id.ivPhoto)

        val ivPlay = helper.getView<ImageView>(R.id.ivPlay)
        val ivLabel = helper.getView<ImageView>(R.id.ivLabel)
        val ivReal = helper.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTitle.text = MessageTextUtils.formatText(
            context,
            attachBean.data.title,
            UserManager.isMale
        )
        tvDesc.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)
        // Every optional view's visibility is set on each bind (play and badge hidden; label,
        // count and photo shown), so reused wallet-layout holders start from the same state.
        ivPlay.visibility = View.GONE
        ivReal.visibility = View.GONE
        ivLabel.visibility = View.VISIBLE
        tvCount.visibility = View.VISIBLE
        ivPhoto.visibility = View.VISIBLE
        tvCount.text = if (isAdd) "+${attachBean.data.total}" else "-${attachBean.data.total}"
        // The thumbnail comes from data.file.path; the data and file parts must be non-null.
        ivPhoto.loadUrl(attachBean.data.file.path)
    }

    /**
     * Binds templates 3, 1000 and 1001: the actor's avatar and badges, a media thumbnail or a text
     * snippet on the right, a formatted label, and a message body chosen by template.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindDynamicComment(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvName = holder.getView<UserBasicInfoView>(R.id.tvName)
        val tvLabel = holder.getView<TextView>(R.id.tvLabel)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvLabelRight = holder.getView<TextView>(R.id.tvLabelRight)
        val ivRight = holder.getView<ImageView>(R.id.ivRight)
        val ivLabel = holder.getView<ImageView>(R.id.ivLabel)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)
        ivPhoto.loadUrl(attachBean.user_info.avatar)
        // For media flagged start, the label is shown. When can_star is false and the attachment's
        // user differs from UserManager.identification2, the image goes through loadUrlRounded
        // instead of loadUrl.
        if (attachBean.data.file.start) {
            ivLabel.visibility = View.VISIBLE
            if (!attachBean.data.file.can_star && attachBean.user_info.identification != UserManager.identification2) {
                ivRight.loadUrlRounded(attachBean.data.file.path)
            } else {
                ivRight.loadUrl(attachBean.data.file.path)
            }
        } else {
            ivLabel.visibility = View.GONE
            if (attachBean.data.file.path.isNotEmpty()) {
                ivRight.loadUrl(attachBean.data.file.path)
            }
        }
        // A null or empty file path swaps the thumbnail for a text label holding data.content.
        if (attachBean.data.file?.path.isNullOrEmpty()) {
            ivRight.visibility = View.GONE
            tvLabelRight.visibility = View.VISIBLE
            tvLabelRight.text = attachBean.data.content
        } else {
            ivRight.visibility = View.VISIBLE
            tvLabelRight.visibility = View.GONE
        }
        tvName.setUserName(
            MessageTextUtils.formatText(
                tvName.context,
                attachBean.data.title,
                UserManager.isMale
            )
        )
        tvName.isVip(attachBean.user_info.vip_status == 1)
        tvName.setPopularityStatus(attachBean.user_info.popularity_status)

        if (attachBean.user_info.real_status == 1) {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        tvLabel.visibility = View.VISIBLE
        tvLabel.text =
            MessageTextUtils.formatText(context, attachBean.data.desc, UserManager.isMale)
        // Template 3 takes the body from data.content; the other two templates take it from
        // data.comment_content.
        tvMsg.text = MessageTextUtils.formatText(
            context,
            when (bean.customMsg!!.msg_temp) {
                3 -> attachBean.data.content
                else -> attachBean.data.comment_content
            },
            UserManager.isMale
        )
        // Visibility reads the attachment's own msg_temp, not customMsg.msg_temp; a value of 3
        // there hides the body.
        tvMsg.visibility = if (attachBean.msg_temp == 3) View.GONE else View.VISIBLE
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        // An avatar tap opens the profile, separately from the row tap set in convert.
        ivPhoto.setDebouncedClickListener {
            openProfile(attachBean)
        }
    }

    /**
     * Binds template 1006: a debit row whose image depends on data.type and whose count always
     * carries "-".
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindRechargeItem(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val ivLabel = holder.getView<ImageView>(R.id.ivLabel)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        tvTitle.text = MessageTextUtils.formatText(
            context,
            attachBean.data.title,
            UserManager.isMale
        )
        // The play indicator shows whenever data.file.cover is non-empty, for every data.type.
        ivPlay.visibility =
            if (attachBean.data.file.cover.isNotEmpty()) View.VISIBLE else View.GONE
        ivPhoto.visibility = View.VISIBLE

        if (attachBean.user_info.real_status == 1) {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        ivLabel.visibility = View.GONE
        // Type 2 shows media: the cover first, else the path with the same start/can_star choice
        // as the comment row, and no sex badge. Any other type shows the user's avatar with the
        // badge.
        if (attachBean.data.type == 2) {
            if (attachBean.data.file.cover.isNotEmpty()) {
                ivPhoto.loadUrl(attachBean.data.file.cover)
            } else {
                if (attachBean.data.file.start) {
                    ivLabel.visibility = View.VISIBLE
                    if (!attachBean.data.file.can_star && attachBean.user_info.identification != UserManager.identification2) {
                        ivPhoto.loadUrlRounded(attachBean.data.file.path)
                    } else {
                        ivPhoto.loadUrl(attachBean.data.file.path)
                    }
                } else {
                    ivLabel.visibility = View.GONE
                    ivPhoto.loadUrl(attachBean.data.file.path)
                }
            }

            ivReal.visibility = View.GONE
        } else {
            ivPhoto.loadUrlCenterCrop(attachBean.user_info.avatar)
            ivReal.visibility = View.VISIBLE
        }
        tvDesc.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvCount.text = "-${attachBean.data.total}"
        tvCount.visibility = View.VISIBLE
    }

    /**
     * Binds template 5: avatar, sex badge, the formatted title as name and the formatted
     * description; an avatar tap opens the profile.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindUserCard(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvName = holder.getView<UserBasicInfoView>(R.id.tvName)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)
        ivPhoto.loadUrl(attachBean.user_info.avatar)
        tvName.setUserName(
            MessageTextUtils.formatText(
                tvName.context,
                attachBean.data.title,
                UserManager.isMale
            )
        )
        tvName.isVip(attachBean.user_info.vip_status == 1)
        tvName.setPopularityStatus(attachBean.user_info.popularity_status)
        if (attachBean.user_info.real_status == 1) {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        tvMsg.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        ivPhoto.setDebouncedClickListener {
            openProfile(attachBean)
        }
    }

    /**
     * Binds template 1003 in the same way as bindUserCard, from the same attachment fields.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindFriendRefuse(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvName = holder.getView<UserBasicInfoView>(R.id.tvName)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)
        ivPhoto.loadUrl(attachBean.user_info.avatar)
        tvName.setUserName(
            MessageTextUtils.formatText(
                tvName.context,
                attachBean.data.title,
                UserManager.isMale
            )
        )
        tvName.isVip(attachBean.user_info.vip_status == 1)
        tvName.setPopularityStatus(attachBean.user_info.popularity_status)
        if (attachBean.user_info.real_status == 1) {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        tvMsg.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        ivPhoto.setDebouncedClickListener {
            openProfile(attachBean)
        }
    }

    /**
     * Binds template 2: a poster header, content text, a formatted description and, when files
     * exist, a horizontal strip of at most four media previews.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindDynamicNew(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val info = holder.getView<UserBasicInfoView>(R.id.info)
        val tvMsg = holder.getView<TextView>(R.id.tvMsg)
        val title = holder.getView<TextView>(R.id.tvContent)
        val ivPhoto = holder.getView<ImageView>(R.id.ivPhoto)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        info.setUserName(
            MessageTextUtils.formatText(
                info.context,
                attachBean.data.title,
                UserManager.isMale
            )
        )
        info.isVip(attachBean.user_info.vip_status == 1)
        info.setPopularityStatus(attachBean.user_info.popularity_status)

        ivPhoto.loadUrl(attachBean.user_info.avatar)

        if (attachBean.data.file_list.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            val dynamicPicAdapter = ChatMessageDynamicPicAdapter()
            // Each file entry copies the post's file_type so the picture adapter receives it per
            // item; only the freshly parsed objects are changed.
            attachBean.data.file_list.forEach {
                it.file_type = attachBean.data.file_type
            }
            // Fewer than five files are all shown. Five or more show the first four, and
            // remainCount holds the rest; e.g. seven files show four with remainCount 3. fileList
            // always receives the full list.
            if (attachBean.data.file_list.size < 5) {
                dynamicPicAdapter.setList(attachBean.data.file_list)
            } else {
                dynamicPicAdapter.remainCount = attachBean.data.file_list.size - 4
                dynamicPicAdapter.setList(attachBean.data.file_list.subList(0, 4))
            }
            dynamicPicAdapter.fileList = attachBean.data.file_list
            // Tapping any preview opens the post, just as a row tap does for template 2.
            dynamicPicAdapter.setOnItemClickListener { _, _, _ ->
                openDynamic(attachBean)
            }
            recyclerView.run {
                if (itemDecorationCount <= 0) {
                    addDivider { }
                }
                layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                adapter = dynamicPicAdapter
            }
        }

        title.text = attachBean.data.content

        tvMsg.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        ivPhoto.setDebouncedClickListener {
            openProfile(attachBean)
        }
    }

    /**
     * Binds templates 4 and 1032: the sender header and avatar, a gift image, a media thumbnail
     * with label and play marks, and a formatted message.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindGiftItem(helper: BaseViewHolder, bean: ChatGroupListBean) {
        val info = helper.getView<UserBasicInfoView>(R.id.info)
        val tvMsg = helper.getView<TextView>(R.id.tvMsg)
        val ivPhoto = helper.getView<ShapeableImageView>(R.id.ivPhoto)
        val ivGift = helper.getView<ShapeableImageView>(R.id.ivGift)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val ivReal = helper.getView<ImageView>(R.id.ivReal)

        val ivPlay = helper.getView<ImageView>(R.id.ivPlay)
        val ivPic = helper.getView<ImageView>(R.id.ivPic)
        val ivLabel = helper.getView<ImageView>(R.id.ivLabel)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTime.text = MessageHelper2.formatMessageTime(bean.time)
        info.setUserName(attachBean.user_info.nick_name)
        info.isVip(attachBean.user_info.vip_status == 1)
        info.setPopularityStatus(attachBean.user_info.popularity_status)
        ivPhoto.loadUrlCenterCrop(attachBean.user_info.avatar)
        // Types 7 and 8 resize the gift view to 44dp square and show data.bg with 4dp corners.
        // Other types reset the corner size to 0 and show data.icon, keeping whatever size the
        // layout params already hold.
        if (attachBean.data.type == 7 || attachBean.data.type == 8) {
            val layoutParams = ivGift.layoutParams
            layoutParams.width = dpIntToPx(44)
            layoutParams.height = dpIntToPx(44)
            ivGift.loadUrlCropped(attachBean.data.bg, dpIntToPx(4))
            ivGift.setShapeAppearanceModel(
                ShapeAppearanceModel()
                    .withCornerSize(dpIntToPx(4).toFloat())
            )
        } else {
            ivGift.setShapeAppearanceModel(
                ShapeAppearanceModel()
                    .withCornerSize(0f)
            )
            ivGift.loadUrl(attachBean.data.icon)
        }
        if (attachBean.data.file.start) {
            ivLabel.visibility = View.VISIBLE
            if (!attachBean.data.file.can_star && attachBean.user_info.identification != UserManager.identification2) {
                ivPic.loadUrlRounded(attachBean.data.file.path)
            } else {
                ivPic.loadUrl(attachBean.data.file.path)
            }
        } else {
            ivLabel.visibility = View.GONE
            ivPic.loadUrl(attachBean.data.file.path)
        }
        // Sets the label visibility again from the same start flag used in the branch above.
        ivLabel.visibility = if (attachBean.data.file.start) View.VISIBLE else View.GONE
        // The play mark shows only when data.file_type is 3.
        ivPlay.visibility = if (attachBean.data.file_type == 3) View.VISIBLE else View.GONE
        tvMsg.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )

        if (attachBean.user_info.real_status == 1) {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }

        ivPhoto.setDebouncedClickListener {
            openProfile(attachBean)
        }
    }

    /**
     * Binds template 6: an order row whose pay button and count are driven by attachBean.order.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindOrderItem(holder: BaseViewHolder, bean: ChatGroupListBean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvPay = holder.getView<TextView>(R.id.tvPay)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTitle.text = MessageTextUtils.formatText(
            context,
            attachBean.data.title,
            UserManager.isMale
        )
        tvDesc.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)
        // Play, badge and count start hidden, so each branch below only turns on what it needs.
        ivPlay.visibility = View.GONE
        ivReal.visibility = View.GONE
        tvCount.visibility = View.GONE
        // order.type 1 shows the pay-again button only when the order failed. Other types, on
        // success, show "+" followed by order.amount + order.give together with a recharge-again
        // button; on failure they show only the pay-again button.
        if (attachBean.order.type == 1) {
            if (attachBean.order.success) {
                tvPay.visibility = View.GONE
            } else {
                tvPay.visibility = View.VISIBLE
                tvPay.text = "重新支付"
            }
        } else if (attachBean.order.success) {
            tvCount.text = "+${attachBean.order.amount + attachBean.order.give}"
            tvCount.visibility = View.VISIBLE
            tvPay.visibility = View.VISIBLE
            tvPay.text = "再次充值"
        } else {
            tvPay.visibility = View.VISIBLE
            tvPay.text = "重新支付"
        }
    }

    /**
     * Binds templates 1004, 1005 and 1025 in the wallet layout. add is true only for 1005 and
     * decides the sign.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindWalletItem(holder: BaseViewHolder, bean: ChatGroupListBean, add: Boolean) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvDesc = holder.getView<TextView>(R.id.tvDesc)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val tvCount = holder.getView<TextView>(R.id.tvCount)
        val ivPhoto = holder.getView<ShapeableImageView>(R.id.ivPhoto)
        val ivPlay = holder.getView<ImageView>(R.id.ivPlay)
        val ivLabel = holder.getView<ImageView>(R.id.ivLabel)
        val ivReal = holder.getView<ImageView>(R.id.ivReal)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)

        tvTitle.text = MessageTextUtils.formatText(
            context,
            attachBean.data.title,
            UserManager.isMale
        )
        ivPlay.visibility =
            if (attachBean.data.file.cover.isNotEmpty()) View.VISIBLE else View.GONE
        ivPhoto.visibility = View.VISIBLE
        if (attachBean.user_info.real_status == 1) {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_real_auth_female)
            }
        } else {
            if (attachBean.user_info.sex == 1) {
                ivReal.setImageResource(R.mipmap.img_user_info_male)
            } else {
                ivReal.setImageResource(R.mipmap.img_user_info_female)
            }
        }
        ivLabel.visibility = View.GONE

        // The image source depends on data.type: 2 shows media as in bindRechargeItem, 7 and 8
        // show data.bg with 4dp corners, and others show the user's avatar. The sex badge appears
        // only with the avatar.
        if (attachBean.data.type == 2) {
            if (attachBean.data.file.cover.isNotEmpty()) {
                ivPhoto.loadUrl(attachBean.data.file.cover)
            } else {
                if (attachBean.data.file.start) {
                    ivLabel.visibility = View.VISIBLE
                    if (!attachBean.data.file.can_star && attachBean.user_info.identification != UserManager.identification2) {
                        ivPhoto.loadUrlRounded(attachBean.data.file.path)
                    } else {
                        ivPhoto.loadUrl(attachBean.data.file.path)
                    }
                } else {
                    ivLabel.visibility = View.GONE
                    ivPhoto.loadUrl(attachBean.data.file.path)
                }
            }

            ivReal.visibility = View.GONE
        } else if (attachBean.data.type == 7 || attachBean.data.type == 8) {
            ivPhoto.loadUrlCropped(attachBean.data.bg, dpIntToPx(4))
            ivReal.visibility = View.GONE
        } else {
            ivPhoto.loadUrlCenterCrop(attachBean.user_info.avatar)
            ivReal.visibility = View.VISIBLE
        }
        tvDesc.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        // Credits show "+total". Debits of type 7 or 8 show price times num, e.g. price 50 and num
        // 2 give "-100"; other debits show "-total".
        if (add) {
            tvCount.text = "+${attachBean.data.total}"
        } else {
            if (attachBean.data.type == 7 || attachBean.data.type == 8) {
                tvCount.text = "-${attachBean.data.price * attachBean.data.num}"
            } else {
                tvCount.text = "-${attachBean.data.total}"
            }
        }
        tvCount.visibility = View.VISIBLE
    }

    /**
     * Binds template 1 with a formatted title and message plus the row time. convert's fallback
     * for unknown templates uses the same three view ids.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun bindTitleMessage(helper: BaseViewHolder, bean: ChatGroupListBean) {
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val tvMessage = helper.getView<TextView>(R.id.tvMessage)
        val tvTime = helper.getView<TextView>(R.id.tvTime)

        val attachBean =
            Gson().fromJson(bean.msg.attachStr, MessageAttachBean::class.java)

        tvTitle.text = MessageTextUtils.formatText(
            context,
            attachBean.data.title,
            UserManager.isMale
        )

        tvMessage.text = MessageTextUtils.formatText(
            context,
            attachBean.data.desc,
            UserManager.isMale
        )
        tvTime.text = MessageHelper2.formatMessageTime(bean.time)
    }

    /**
     * Builds the adapter for the suggested-users strip; each tap reads the tapped UserInfo from
     * the adapter by position.
     */
    fun createUserAdapter(): UserAdapter {
        val adapter = UserAdapter()
        adapter.setOnItemClickListener { itemAdapter, _, position ->
            val userInfo = itemAdapter.getItem(position) as MessageAttachBean.UserInfo
            // Entries with an identification open that user's profile. Entries whose
            // identification is null or empty open the main screen and post 0 on the
            // "change_index" LiveEventBus channel for observers elsewhere.
            if (!userInfo.identification.isNullOrEmpty()) {
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", userInfo.identification!!)
                    .navigation()
            } else {
                ARouter.getInstance().build("/main/main/act").navigation()
                LiveEventBus.get<Int>("change_index").post(0)
            }
        }
        return adapter
    }

    /**
     * The base lookup fails for a viewType with no addItemType entry. Any exception here falls
     * back to the system message layout, which has the tvTitle, tvMessage and tvTime ids that
     * convert's fallback branch fills.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return try {
            super.onCreateDefViewHolder(parent, viewType)
        } catch (e: Exception) {
            createBaseViewHolder(parent, R.layout.module_message_system_message_list_item)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    override fun convert(holder: BaseViewHolder, item: ChatGroupListBean) {
        // Templates 1019 and 1060 to 1064 set cl_item padding themselves. All others get raw pixel
        // padding of 20 and 20 on the item view, not converted from dp.
        when (item.customMsg!!.msg_temp) {
            1019, 1060, 1061, 1062, 1063, 1064 -> {
            }

            else -> {
                holder.itemView.setPaddingPx(20, 20)
            }
        }

        // A second switch on the same code picks the bind routine. 1015 binds nothing, so its
        // views keep the layout's defaults or whatever the holder's last bind set.
        when (item.customMsg!!.msg_temp) {
            1 -> bindTitleMessage(holder, item)//系统消息
            2 -> bindDynamicNew(holder, item)//动态更新
            3, 1000, 1001 -> bindDynamicComment(holder, item)
            4, 1032 -> bindGiftItem(holder, item)
            5 -> bindUserCard(holder, item)
            6 -> bindOrderItem(holder, item)
            1002, 1014 -> bindGiftReceive(holder, item)
            1003 -> bindFriendRefuse(holder, item)
            1004, 1025 -> bindWalletItem(holder, item, false)
            1005 -> bindWalletItem(holder, item, true)
            1006 -> bindRechargeItem(holder, item)
            1010, 1011 -> bindCountItem(holder, item, false)
            1012, 1013 -> bindCountItem(holder, item, true)
            1015 -> {}
            1017 -> bindIconItem(holder, item)
            1019 -> bindPictureTextItem(holder, item)//图文消息
            1031 -> bindSimpleItem(holder, item)
            1033 -> bindGiftCount(holder, item)
            1060 -> bindApplyFriend(holder, item)
            1061, 1062 -> bindVisitedInfo(holder, item)
            1063 -> bindUserSuggest(holder, item)
            1064 -> bindPlanTipItem(holder, item)

            else -> {
                // Unknown templates show a fixed system title, a notice asking for an app update,
                // and the row time.
                val tvTitle = holder.getView<TextView>(R.id.tvTitle)
                val tvMessage = holder.getView<TextView>(R.id.tvMessage)
                val tvTime = holder.getView<TextView>(R.id.tvTime)
                tvTitle.text = "系统消息"
                tvMessage.text = "当前版本不支持该消息类型，请更新最新版本应用程序"
                tvTime.text = MessageHelper2.formatMessageTime(item.time)
            }
        }

        // The row tap is registered again on every bind so the lambda captures the current item;
        // dispatchItemClick parses the attachment again when the tap happens.
        holder.itemView.setDebouncedClickListener {
            dispatchItemClick(item)
        }
    }

    /**
     * Routes a row tap by customMsg.msg_temp, and for some templates by data.type, to one of the
     * open helpers below. Templates not listed fall through to openByType.
     */
    fun dispatchItemClick(item: ChatGroupListBean) {
        val attachBean =
            Gson().fromJson(item.msg.attachStr, MessageAttachBean::class.java)
        when (item.customMsg!!.msg_temp) {
            2, 3, 1000, 1001 -> openDynamic(attachBean)

            // Template 4 routes by data.type: 1 opens the profile, 2 the post, 4 the chat, and
            // anything else the profile.
            4 -> {
                when (attachBean.data.type) {
                    1 -> openProfile(attachBean)
                    2 -> openDynamic(attachBean)
                    4 -> openChat(attachBean)
                    else -> openProfile(attachBean)
                }
            }

            5 -> openProfile(attachBean)

            1019 -> openLinkOrPhotos(attachBean)

            // Plan templates pass data.pid as the plan id.
            1025, 1031, 1064 -> openPlanDetail(attachBean.data.pid)

            // Template 1032 opens the sign-up screen for data.type 8 and the plan details for any
            // other type.
            1032 -> {
                if (attachBean.data.type == 8) {
                    openPlanSignUp(attachBean.data.pid)
                } else {
                    openPlanDetail(attachBean.data.pid)
                }
            }

            1033 -> openBillDetail()

            1060, 1061, 1062 -> openProfile(attachBean)

            else -> openByType(attachBean)
        }
    }

    /**
     * Fallback routing for data.type 1 to 6; any other value does nothing. Types 5 and 6 show
     * dialogs, which requires context to be an AppCompatActivity; the cast throws otherwise.
     */
    fun openByType(attachBean: MessageAttachBean) {
        when (attachBean.data.type) {
            1 -> openProfile(attachBean)
            2 -> openDynamic(attachBean)
            3 -> openMediaPreview(attachBean)
            4 -> openChat(attachBean)
            5 -> BuyVipDialog().show((context as AppCompatActivity).supportFragmentManager)
            // The type 6 route resolves to a dialog fragment, which is cast to BaseDialogFragment
            // and shown on the activity's fragment manager.
            6 -> (ARouter.getInstance()
                .build("/wallet/recharge/diamond/dialog").navigation() as BaseDialogFragment<*>).show(
                (context as AppCompatActivity).supportFragmentManager
            )
        }
    }

    /**
     * Opens the preview screen with a single entry: the cover when it is non-empty, else the file
     * path, with the flag set to false.
     */
    fun openMediaPreview(attachBean: MessageAttachBean) {
        val list = arrayListOf<PreviewMediaEntity>()
        list.add(
            PreviewMediaEntity(
                if (attachBean.data.file.cover.isEmpty())
                    attachBean.data.file.path else attachBean.data.file.cover,
                false
            )
        )
        ARouter.getInstance()
            .build("/global/preview/media/act")
            .withParcelableArrayList("data", list)
            .navigation()
    }

    fun openBillDetail() {
        ARouter.getInstance()
            .build("/wallet/bill/detail/act")
            .navigation()
    }

    /**
     * Builds the chat partner's UserInfo from identification, nick name and avatar, and passes it
     * as the serializable "chat_account" extra.
     */
    fun openChat(attachBean: MessageAttachBean) {
        val userInfo = UserInfo(
            attachBean.user_info.identification,
            attachBean.user_info.nick_name,
            attachBean.user_info.avatar
        )

        ARouter.getInstance().build("/message/chat/act")
            .withSerializable(
                "chat_account",
                userInfo
            ).navigation()
    }

    /**
     * Post id: a non-empty data_id string is parsed with toInt, which throws on non-numeric text;
     * an empty one falls back to data.pid, e.g. data_id "" and pid 42 give 42. An id of 0 or below
     * opens nothing.
     */
    fun openDynamic(attachBean: MessageAttachBean) {
        val dynamicId =
            if (attachBean.data.data_id.isNotEmpty())
                attachBean.data.data_id.toInt() else
                attachBean.data.pid
        if (dynamicId > 0) {
            // Posts with no file path and no file list go to the detail screen. Posts with media
            // go to the slide screen with the id twice, the attachment's msg_temp and the poster's
            // identification.
            if (attachBean.data.file.path.isNullOrEmpty() &&
                attachBean.data.file_list.isNullOrEmpty()
            ) {
                ARouter.getInstance().build("/dynamic/dynamic/detail/act")
                    .withInt("data_id", dynamicId).navigation()
            } else {
                ARouter.getInstance().build("/dynamic/slide/act")
                    .withInt("send_dynamic_id", dynamicId).withInt("data_id", dynamicId)
                    .withInt(
                        "is_from_chat_comment",
                        attachBean.msg_temp
                    )
                    .withString("identification", attachBean.user_info.identification)
                    .navigation()
            }
        }
    }

    /**
     * Handles template 1019 taps. Without a link, the photo viewer opens only when photos exist,
     * with show_title true for more than one photo. With a link, the web screen opens.
     */
    fun openLinkOrPhotos(attachBean: MessageAttachBean) {
        val link = attachBean.data.link
        if (link.isNullOrEmpty()) {
            if (!attachBean.data.photos.isNullOrEmpty()) {
                val show = attachBean.data.photos!!.size > 1
                ARouter.getInstance()
                    .build("/person/person/big/photo/act")
                    .withStringArrayList(
                        "url",
                        attachBean.data.photos!!
                    )
                    .withBoolean("show_title", show).navigation()
            }
        } else {
            // The title bar is hidden only when the link's fullScreen query parameter is exactly
            // "true"; a missing parameter yields null, so the title shows.
            val fullScreen = (Uri.parse(attachBean.data.link))
                .getQueryParameter("fullScreen").let {
                    it == "true"
                }
            ARouter.getInstance()
                .build("/global/web/act")
                .withString("web_url", attachBean.data.link)
                .withBoolean("show_title", !fullScreen).navigation()
        }
    }

    /**
     * Opens the profile screen for the attachment user's identification.
     */
    fun openProfile(attachBean: MessageAttachBean) {
        ARouter.getInstance().build("/person/person/act")
            .withString("identification", attachBean.user_info.identification).navigation()
    }

    /**
     * Opens the plan details screen for the given plan id.
     */
    fun openPlanDetail(planId: Int) {
        ARouter.getInstance().build("/dynamic/plan/details/act")
            .withInt("plan_id", planId).navigation()
    }

    /**
     * Opens the plan sign-up screen for the given plan id.
     */
    fun openPlanSignUp(planId: Int) {
        ARouter.getInstance().build("/dynamic/plan/sign/up/details/act")
            .withInt("plan_id", planId).navigation()
    }
}
