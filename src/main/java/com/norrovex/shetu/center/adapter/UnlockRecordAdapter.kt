/*
 * Binds unlock-record items into list rows: each bind sizes and fills the photo area, loads the
 * avatar, fills the shared user-info widget and picks a source badge. The init block registers the
 * avatar as a child click target, so the hosting screen gets avatar taps through
 * BaseQuickAdapter's child-click listener. LoadMoreModule lets the host attach paged loading to
 * the same adapter.
 */
package com.norrovex.shetu.center.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.bean.UnlockRecordBean
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setCornerBackground
import com.norrovex.shetu.common.ktx.setCornerShape
import com.norrovex.shetu.common.widget.UserBasicInfoView
import me.jessyan.autosize.utils.AutoSizeUtils

class UnlockRecordAdapter :
    BaseQuickAdapter<UnlockRecordBean, BaseViewHolder>(R.layout.module_center_item_unlock_record),
    LoadMoreModule {

    /**
     * Makes the avatar report taps to the adapter's child-click listener instead of the whole row.
     */
    init {
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(holder: BaseViewHolder, item: UnlockRecordBean) {

        // White background with rounded top corners
        holder.getView<View>(R.id.cl_picture_broken).setCornerBackground(
            dpIntToPixels(8),
            dpIntToPixels(8),
            0f,
            0f,
            -1
        )

        val photoView = holder.getView<ShapeableImageView>(R.id.iv_photo)
        photoView.setCornerShape(
            dpIntToPixels(8),
            dpIntToPixels(8),
            0f,
            0f
        )
        val image = holder.getView<ImageView>(R.id.iv_avatar)

        // A delFlag of 2 shows the broken-picture overlay, clears the photo and fixes it to a
        // 181dp square.
        if (item.delFlag == 2) {
            holder.setGone(R.id.cl_picture_broken, false)
            photoView.setImageResource(0)
            photoView.layoutParams = ConstraintLayout.LayoutParams(
                dpIntToPx(181),
                dpIntToPx(181)
            )
        } else {
            holder.setGone(R.id.cl_picture_broken, true)
            // Only the first file is shown; with an empty list the whole photo block is skipped.
            val first = item.fileList.firstOrNull()
            first?.let {
                // The height follows the photo's aspect ratio at 181dp width and is capped at
                // twice the width. For example, 1000×1500 gives 1.5 times the width, while
                // 1000×3000 would give three times and is clamped to 362dp. The math is in integer
                // pixels, multiplying before dividing, so the result truncates.
                photoView.layoutParams = if (it.width > 0 && it.height > 0) {
                    photoView.loadImage(it.path)
                    ConstraintLayout.LayoutParams(
                        dpIntToPx(181),
                        (dpIntToPx(181) * it.height / it.width).coerceAtMost(dpIntToPx(362))
                    )
                } else {
                    // Without usable dimensions the photo spans the full width at a fixed 282dp
                    // height, converted through AutoSizeUtils.
                    photoView.loadImage(it.path)
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        AutoSizeUtils.dp2px(photoView.context, 282f)
                    )
                }
            }
        }

        image.loadImage(item.avatar)

        val userInfoView = holder.getView<UserBasicInfoView>(R.id.user_basic_info_view)
        userInfoView.setUserNameTextSize(12f,true)
        userInfoView.setUserName(item.nickName)
        userInfoView.isVip(item.vipStatus == 1)
        // The sex and real-name flags are passed as booleans; the popularity level is passed
        // through unchanged.
        userInfoView.setStatus(item.sex == 1, item.realStatus == 1, item.popularityStatus)

        // A type of 1 shows the dynamic-source badge; any other value shows the album badge.
        if (item.type == 1) {
            holder.setImageResource(R.id.iv_source, R.mipmap.module_center_img_from_dynamic)
        } else {
            holder.setImageResource(R.id.iv_source, R.mipmap.module_center_img_from_album)
        }
    }
}
