/*
 * Shows one photo card in one of three modes, chosen from a DynamicPhotoConfig: diamond-unlock,
 * flash (burn after reading) or normal. setData first sizes ivPhoto, either to fill the parent or
 * through setImageSize from the config's width and height. It then sets the status badge and picks
 * a branch that loads the photo and toggles the mask, the unlock panel, the lightning panel and
 * the top-left icon. The views are inflated into this ConstraintLayout once, at construction, and
 * each setData call updates them in place. A view that a branch leaves untouched keeps the state
 * from the previous call.
 */
package com.norrovex.shetu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.search.DynamicPhotoConfig
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.databinding.LayoutDynamicPhotoViewBinding
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setPhoto
import com.norrovex.shetu.common.ktx.setPhotoLocked
import kotlin.math.min
import me.jessyan.autosize.utils.AutoSizeUtils

class DynamicPhotoView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet) {

    private val mBinding = LayoutDynamicPhotoViewBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.layout_dynamic_photo_view, this)
    )


    /**
     * Fixes the width at 181dp and scales the height by the source aspect ratio, capped at 362dp.
     * For example, 1000x3000 gives 181dp*3 = 543dp, which is capped to 362dp, while 1000x500 gives
     * about 90dp. Integer division rounds the height down.
     */
    private fun setImageSize(view: ImageView, width: Int, height: Int) {
        if (width > 0 && height > 0) {
            //判断 width height是 0 以免除0错误
            val viewWidth = 181.dpIntToPx()
            val viewHeight = min(viewWidth * height / width, 362.dpIntToPx())
            view.layoutParams = ConstraintLayout.LayoutParams(
                viewWidth,
                viewHeight
            )
        } else {
            // When either dimension is zero or negative, the photo falls back to full width and a
            // fixed 282dp height.
            view.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                AutoSizeUtils.dp2px(view.context, 282f)
            )
        }
    }


    /**
     * 根据传入的条件显示：钻石解锁照片，闪图，普通照片
     */
    fun setData(config: DynamicPhotoConfig, fitSize: Boolean = false) {
        if (fitSize) {
            setImageSize(mBinding.ivPhoto, config.width, config.height)
        } else {
            // Without fitSize, the photo fills the card in both directions.
            mBinding.ivPhoto.layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }
        //显示状态
        mBinding.ivStatus.isVisible = config.isShowStatus
        // The badge image is chosen even when isShowStatus hides it.
        mBinding.ivStatus.setImageResource(
            if (config.isSmallLabelIcon) {
                R.mipmap.warn_orange
            } else R.mipmap.warn_orange_text
        )
        // Branches are tested in order, so a config with both isDiamondPhoto and isFlashPhoto set
        // is shown as a diamond photo.
        when {
            config.isDiamondPhoto -> {//钻石解锁照片
                mBinding.rlLightning.isVisible = false
                // Authors and locked configs get setPhotoLocked with no mask and no unlock panel.
                // Otherwise the photo is masked and the panel shows the diamond price, with a
                // fixed short label replacing desc in small mode.
                if (config.isAuthor || config.isLock) {
                    mBinding.ivPhoto.setPhotoLocked(config.photoUrl)
                    mBinding.ivMask.isVisible = false
                    mBinding.clDiamondPhotoUnlock.isVisible = false
                } else {
                    mBinding.ivPhoto.setPhoto(config.photoUrl)
                    mBinding.ivMask.isVisible = true
                    mBinding.tvDiamondPhotoValue.isVisible = true
                    mBinding.tvDiamondPhotoValue.text = config.diamondPhotoValue.toString()
                    mBinding.tvUnlockDesc.text = if (config.isSmallMode) {
                        "解锁照片"
                    } else {
                        config.desc
                    }
                    // The panel texts are filled either way, but the panel itself is shown only
                    // when isShowDesc is true.
                    mBinding.clDiamondPhotoUnlock.isVisible = config.isShowDesc
                }
                // This runs in both diamond cases; small mode clears the unlock label.
                mBinding.tvUnlockText.text = if (config.isSmallMode) "" else "解锁"

                mBinding.ivTopLeftIcon.setImageResource(
                    if (config.isSmallLabelIcon) R.mipmap.img_star_small_1
                    else R.mipmap.img_diamond_photo
                )

            }
            config.isFlashPhoto -> {//闪图
                mBinding.clDiamondPhotoUnlock.isVisible = false
                // The author's own flash photo goes through setPhotoLocked with no mask.
                // tvLightning follows isShowDesc while rlLightning stays hidden.
                if (config.isAuthor) {//自已的闪图
                    mBinding.ivPhoto.setPhotoLocked(config.photoUrl)
                    mBinding.ivMask.isVisible = false
                    mBinding.rlLightning.isVisible = false
                    mBinding.tvLightning.isVisible = config.isShowDesc
                } else {
                    // Another user's flash photo is always masked.
                    mBinding.ivPhoto.setPhoto(config.photoUrl)
                    mBinding.ivMask.isVisible = true
                    // When locked, the lightning panel is shown. When unlocked, the diamond unlock
                    // panel is reused with flash texts and the price is hidden.
                    if (config.isLock) {
                        mBinding.rlLightning.isVisible = true
                        if (config.isShowDesc) {
                            mBinding.tvLightning.isVisible = true
                        } else {
                            mBinding.tvLightning.isVisible = false
                        }

                    } else {
                        mBinding.rlLightning.isVisible = false
                        mBinding.tvUnlockText.text = "阅后即焚"
                        mBinding.clDiamondPhotoUnlock.isVisible = config.isShowDesc
                        mBinding.tvDiamondPhotoValue.isVisible = false

                        mBinding.tvUnlockDesc.text = "长按可查看5秒"
                    }
                }
                mBinding.ivTopLeftIcon.setImageResource(if (config.isSmallLabelIcon) R.mipmap.img_linghtning_small_1 else R.mipmap.img_flash_photo)
            }
            else -> {//普通照片
                mBinding.ivPhoto.setPhotoLocked(config.photoUrl)
                mBinding.ivMask.isVisible = false
                mBinding.clDiamondPhotoUnlock.isVisible = false
                mBinding.rlLightning.isVisible = false
                // When isSelf is false, resource 0 leaves the top-left icon with no image.
                mBinding.ivTopLeftIcon.setImageResource(if (config.isSelf) R.mipmap.img_real_people else 0)
            }
        }
    }
}
