/*
 * Binds one image file per page of a full-screen image pager. Each image is sized to the screen
 * width. It fills the page with cropping when it is too tall for the space left after the reserved
 * bars, and is otherwise fitted above a bottom margin. Paid images are shown blurred with an
 * unlock price until the viewer may see them. Clicks go to two optional callbacks. A partial
 * refresh with payload 1 redraws only the lock state, without redoing the layout.
 */
package com.norrovex.shetu.dynamic.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadBlurImage
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.DynamicBean.FileBean
import app.draft.UserManager

class DynamicImageViewPagerAdapter(fileInfo: MutableList<FileBean>) :
    BaseQuickAdapter<FileBean, BaseViewHolder>(R.layout.module_dynamic_adapter_image_item, fileInfo) {

    /**
     * Invoked with the bound file when its unlock button is tapped. If it is left null, the tap
     * does nothing.
     */
    var unlockListener: ((FileBean) -> Unit)? = null
    var affectionsListener: (() -> Unit)? = null

    /**
     * Shown on locked images. It is read at bind time, so a change only appears on rows bound or
     * refreshed afterwards.
     */
    var unlockDesc: String = ""

    override fun convert(holder: BaseViewHolder, item: FileBean) {
        holder.getView<View>(R.id.affections_view).setDebouncedClickListener {
            affectionsListener?.invoke()
        }
        holder.getView<View>(R.id.tv_unlock).setDebouncedClickListener {
            unlockListener?.invoke(item)
        }
        val imageView = holder.getView<ImageView>(R.id.iv_image)
        val screenWidth = ScreenUtils.getScreenWidth()
        val screenHeight = ScreenUtils.getScreenHeight()
        val bottomBarHeight = 35.dpIntToPx() + BarUtils.getStatusBarHeight()
        val descMargin = 76.dpIntToPx()
        // A pager with more than one image reserves 116dp for its indicator, and a single image
        // reserves 96dp.
        val indicatorMargin = if (data.size > 1) 116.dpIntToPx() else 96.dpIntToPx()

        if (item.width > 0 && item.height > 0) {
            // rate is the image height scaled to the screen width. For example, a 1000 by 2000
            // image on a 1080 pixel wide screen gives 2160.
            val rate = item.height * screenWidth / item.width
            // If the scaled height is more than the screen height minus the bottom bar, indicator
            // and description space, the image fills the page with center crop and no bottom
            // margin.
            if (rate > (screenHeight - (bottomBarHeight + indicatorMargin + descMargin))) {
                val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                params.width = screenWidth
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                params.bottomMargin = 0
                imageView.layoutParams = params
            } else {
                val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
                params.width = screenWidth
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                // Images that fit wrap their height and keep a bottom margin equal to the
                // indicator plus description space minus the bottom bar.
                params.bottomMargin = indicatorMargin + descMargin - bottomBarHeight

                imageView.layoutParams = params
            }
        } else {
            // When the file has no usable size, the image wraps its height with center crop and
            // the same bottom margin as a fitting image.
            val params = imageView.layoutParams as ViewGroup.MarginLayoutParams
            params.width = screenWidth
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            params.bottomMargin = indicatorMargin + descMargin - bottomBarHeight
            imageView.layoutParams = params
        }

        bindLockState(item, holder)

    }

    override fun convert(holder: BaseViewHolder, item: FileBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only a first payload equal to 1 rebinds the lock state. Any other payload leaves the row
        // unchanged here.
        if (payloads.isNotEmpty() && payloads[0] == 1) {
            bindLockState(item, holder)
        }
    }

    /**
     * start marks a paid file. It is shown clear when canStart is true or its identification
     * matches UserManager.identification2. Otherwise the image is blurred, the mask and unlock
     * panel are shown, and the price is shown as amount, a diamond icon and 解锁. Files that are not
     * paid hide the whole diamond container and load clear.
     */
    private fun bindLockState(fileBean: FileBean, holder: BaseViewHolder) {
        if (fileBean.start) {
            if (fileBean.canStart || fileBean.identification == UserManager.identification2) {
                holder.setGone(R.id.view_diamond_photo_mask, true)
                holder.setGone(R.id.ll_container, true)
                holder.getView<ImageView>(R.id.iv_image).loadImage(fileBean.path)
            } else {
                holder.setGone(R.id.cl_diamond_photo_container, false)
                holder.setGone(R.id.view_diamond_photo_mask, false)
                holder.setGone(R.id.ll_container, false)
                holder.getView<ImageView>(R.id.iv_image).loadBlurImage(fileBean.path)
                holder.getView<TextView>(R.id.tv_unlock_count).text = SpanUtils()
                    .append(fileBean.amount.toString())
                    .setFontFamily("dinpro_medium")
                    .setFontSize(18, true)
                    .appendImage(com.norrovex.shetu.common.R.mipmap.img_diamond, SpanUtils.ALIGN_CENTER)
                    .appendSpace(3.dpIntToPx())
                    .append("解锁")
                    .setFontSize(14, true)
                    .setBold()
                    .create()

                holder.setText(R.id.tv_unlock_desc, unlockDesc)
            }
        } else {
            holder.setGone(R.id.cl_diamond_photo_container, true)
            holder.getView<ImageView>(R.id.iv_image).loadImage(fileBean.path)
        }
    }
}
