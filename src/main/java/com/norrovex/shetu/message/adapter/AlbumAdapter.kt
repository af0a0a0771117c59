/*
 * Binds album photo entries into list rows using one of two layouts chosen by viewType. A value of
 * 0 gives a 23dp thumbnail with 4dp corners and a lock icon. Any other value gives a 61dp tile
 * with 8dp corners, a type badge and a "+N" overlay on the third tile. The caller sets count, the
 * total number of photos, which drives that overlay. identification is the id sent to the person
 * page when any row is tapped. Every bind sets the visibility of all four optional views, so
 * recycled rows never keep stale state.
 */
package com.norrovex.shetu.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.ShapeAppearanceModel
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrlCropped
import com.norrovex.shetu.common.ktx.loadUrlRounded
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.message.R
import com.norrovex.shetu.message.bean.MessageAttachBean

/**
 * Fixed at construction, so all rows of one adapter share the same layout.
 */
class AlbumAdapter(private val viewType: Int = 0) :
    BaseQuickAdapter<MessageAttachBean.AlbumInfo, BaseViewHolder>(R.layout.module_message_item_album) {

    /**
     * Must be set before binding. The overlay shows only when count is above 3.
     */
    var count = 0

    /**
     * Null or empty disables the tap navigation.
     */
    var identification: String? = ""

    override fun convert(holder: BaseViewHolder, item: MessageAttachBean.AlbumInfo) {
        val clItem = holder.getView<ConstraintLayout>(R.id.cl_item)
        val ivHeadPhoto = holder.getView<ShapeableImageView>(R.id.iv_head_photo)
        val ivLock = holder.getView<ImageView>(R.id.iv_lock)
        val ivCover = holder.getView<ShapeableImageView>(R.id.iv_cover)
        val tvNumber = holder.getView<TextView>(R.id.tv_number)
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        if (viewType == 0) {
            val layoutParams = clItem.layoutParams
            layoutParams.width = dpIntToPx(23)
            layoutParams.height = dpIntToPx(23)

            // 设置圆角
            ivHeadPhoto.shapeAppearanceModel =
                ShapeAppearanceModel().withCornerSize(dpIntToPx(4).toFloat())

            tvNumber.visibility = View.GONE
            ivIcon.visibility = View.GONE
            ivCover.visibility = View.GONE
            // 未开启为 闪照或者私密照时显示锁
            val isFlashOrPrivate = item.type == 3 && AppConfig.getFlashSwitch() && !item.opened
            // For type 3 the lock needs the flash switch on and the photo unopened. For type 2 it
            // needs only unopened. For example, an opened type 3 photo hides the lock.
            ivLock.visibility = if (isFlashOrPrivate || (item.type == 2 && !item.opened)) {
                View.VISIBLE
            } else {
                View.GONE
            }

        } else {
            val layoutParams = clItem.layoutParams
            layoutParams.width = dpIntToPx(61)
            layoutParams.height = dpIntToPx(61)

            // 设置圆角
            ivHeadPhoto.shapeAppearanceModel =
                ShapeAppearanceModel().withCornerSize(dpIntToPx(8).toFloat())

            ivLock.visibility = View.GONE
            // Only layoutPosition 2, the third row, gets the overlay. For example, count 7 shows
            // "+4" there, and count 3 or less shows none.
            if (count > 3) {
                // 不是第三张图片则不显示多余的字符
                if (holder.layoutPosition == 2) {
                    tvNumber.visibility = View.VISIBLE
                    ivCover.visibility = View.VISIBLE
                    tvNumber.text = "+${count - 3}"
                } else {
                    tvNumber.visibility = View.GONE
                    ivCover.visibility = View.GONE
                }
            } else {
                tvNumber.visibility = View.GONE
                ivCover.visibility = View.GONE
            }

            // Type 2 gets the star badge and type 3 the lightning badge. Any other type hides the
            // badge.
            when (item.type) {
                2 -> {
                    ivIcon.visibility = View.VISIBLE
                    Glide.with(context).load(R.mipmap.img_star_small_1).into(ivIcon)
                }

                3 -> {
                    ivIcon.visibility = View.VISIBLE
                    Glide.with(context).load(R.mipmap.img_linghtning_small_1).into(ivIcon)
                }

                else -> {
                    ivIcon.visibility = View.GONE
                }
            }

        }
        // 闪照或者未开启的私密照时加载高斯模糊，否则普通
        val isFlashOrPrivate = item.type == 3 && AppConfig.getFlashSwitch() || item.type == 2 && !item.opened
        // The rule here differs from the lock rule above. Because && binds tighter than ||, a type
        // 3 photo takes the rounded loader whenever the flash switch is on, even if it is opened.
        // Only type 2 checks opened.
        if (isFlashOrPrivate) {
            if (viewType == 0) {
                ivHeadPhoto.loadUrlRounded(item.src, dpIntToPx(4))
            } else {
                ivHeadPhoto.loadUrlRounded(item.src, dpIntToPx(8))
            }
        } else {
            if (viewType == 0) {
                ivHeadPhoto.loadUrlCropped(item.src, dpIntToPx(4))
            } else {
                ivHeadPhoto.loadUrlCropped(item.src, dpIntToPx(8))
            }
        }
        // 点击跳转到个人页
        holder.itemView.setDebouncedClickListener {
            // identification is read at click time, so a later assignment also applies to
            // rows that are already bound.
            if (!identification.isNullOrEmpty()) {
                // Navigates by route path with identification as a string extra.
                ARouter.getInstance().build("/person/person/act")
                    .withString("identification", identification).navigation()
            }
        }
    }
}
