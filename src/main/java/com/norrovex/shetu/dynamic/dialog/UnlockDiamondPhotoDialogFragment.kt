/*
 * Shows a dialog asking whether to spend a number of diamonds to unlock a user's photo, sized to
 * 80% of the screen width. initView reads mBinding, which onBindView fills from the inflated
 * layout, then builds the styled prompt and wires the two buttons and the no-warn toggle.
 * Confirming runs onPositiveAction, then records the not-show preference as true and dismisses;
 * cancelling records it as false. refreshSelectIcon keeps the toggle's left icon in step with its
 * selected state, which starts selected.
 */
package com.norrovex.shetu.dynamic.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogUnlockDiamondPhotoBinding
import app.draft.UserManager

/**
 * The values live only in constructor fields, not in arguments, so an instance the system
 * recreates gets the defaults: an empty name, 0 diamonds and a no-op action.
 */
class UnlockDiamondPhotoDialogFragment(
    private val userName: String = "",
    private val diamondPhotoAmount: Int = 0,
    private val onPositiveAction: () -> Unit = {},
) : BaseDialogFragment<ModuleDynamicDialogUnlockDiamondPhotoBinding>(com.norrovex.shetu.dynamic.R.layout.module_dynamic_dialog_unlock_diamond_photo) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the photo's unlock button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onBindView(layoutView: View) {
        mBinding = ModuleDynamicDialogUnlockDiamondPhotoBinding.bind(layoutView)
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding.run {

            // Builds one spannable line: the prompt at 14sp, the amount at 16sp in the
            // dinpro_medium family, the diamond icon aligned to the top, then the closing word,
            // with 2dp gaps converted to pixels between the pieces.
            contentText.text = SpanUtils()
                .append("您确定花费").setFontSize(14, true)
                .appendSpace(2.dpIntToPx())
                .append(diamondPhotoAmount.toString()).setFontFamily("dinpro_medium").setFontSize(16, true)
                .appendSpace(2.dpIntToPx())
                .appendImage(R.mipmap.img_diamond, SpanUtils.ALIGN_TOP)
                .appendSpace(2.dpIntToPx())
                .append("解锁").setFontSize(14, true)
                .create()

            descText.text = "${userName}的星芒照片吗？"

            bottomButtonLayout.run {
                tvNegative.text = "取消"
                tvPositive.text = "确定"

                tvNegative.setDebouncedClickListener {
                    UserManager.setNotShowDiamondPhotoUnlock(false)
                    dismiss()
                }
                // The action runs before the preference is saved and the dialog closes, so if it
                // throws, neither step happens.
                tvPositive.setDebouncedClickListener {
                    onPositiveAction.invoke()
                    UserManager.setNotShowDiamondPhotoUnlock(true)
                    dismiss()
                }
            }

            notWarnText.setDebouncedClickListener {
                notWarnText.isSelected = !notWarnText.isSelected
                refreshSelectIcon()
            }
            // The toggle starts selected, and the icon is refreshed right away so it matches
            // before the first tap.
            notWarnText.isSelected = true
            refreshSelectIcon()
        }
    }

    override fun initData() {
    }

    // For example, a 1080 px screen gives a dialog 864 px wide.
    override fun customWidth(screenWidth: Int): Int = (screenWidth * 0.8F).toInt()

    // Sets only the left drawable; passing 0 for the other sides leaves them empty.
    private fun refreshSelectIcon() {
        if (mBinding.notWarnText.isSelected) {
            mBinding.notWarnText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_check_black, 0, 0, 0)
        } else {
            mBinding.notWarnText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.img_check_gray, 0, 0, 0)
        }
    }
}
