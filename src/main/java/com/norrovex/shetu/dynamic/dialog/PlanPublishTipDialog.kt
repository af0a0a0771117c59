/*
 * Asks the user to confirm before a plan is published, reusing the common tip layout. initView
 * hides the description, sets the warning text and button labels, and wires a "don't warn again"
 * toggle whose selected state is the dialog's only state. The positive button dismisses, saves the
 * opt-out through UserManager only when the toggle is selected, then calls onSubmit. The negative
 * button only dismisses.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.DialogCommonTipBinding
import com.norrovex.shetu.common.ktx.clickDebounced
import com.norrovex.shetu.dynamic.R
import app.draft.UserManager

/**
 *    desc   : 发布活动tip
 *
 */
class PlanPublishTipDialog(private val onSubmit: () -> Unit = {}) :
    BaseDialogFragment<DialogCommonTipBinding>(R.layout.dialog_common_tip) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }


    // initView and updateCheckIcon both read mBinding, so it is bound here from the inflated
    // layout view.
    override fun onBindView(view: View) {
        mBinding = DialogCommonTipBinding.bind(view)
    }

    override fun initView() {
        mBinding.apply {
            // With no context, such as after detaching, the background image is skipped and the
            // rest of the setup still runs.
            context?.let { ctx ->
                Glide.with(ctx).load(R.drawable.bg_dialog_color).into(ivBg)
            }
            tvDesc.isVisible = false
            tvContent.setTextColor(resources.getColor(R.color.color_60p_000000))
            tvContent.textSize = 16f
            tvContent.text = "请确认填写的内容是否有误，活动在接受用户报名后无法取消或编辑。"
            bottomButtonLayout.tvNegative.text = "再次检查"
            bottomButtonLayout.tvPositive.text = "已确认无误"
            // Each tap flips the selection and redraws the icon, so the icon always follows
            // isSelected.
            tvNotWarn.clickDebounced {
                it.isSelected = !it.isSelected
                updateCheckIcon()
            }
            // The toggle starts unselected every time the view is set up, so the opt-out is never
            // preselected.
            tvNotWarn.isSelected = false
            updateCheckIcon()

            bottomButtonLayout.tvNegative.clickDebounced {
                dismiss()
            }
            bottomButtonLayout.tvPositive.clickDebounced {
                dismiss()
                // The opt-out is saved only on this path; dismissing through the negative button
                // ignores the toggle.
                if (mBinding.tvNotWarn.isSelected) {
                    UserManager.setNotShowTipPlanPublish(true)
                }
                onSubmit()
            }
        }
    }

    override fun initData() {
    }

    // Only the left drawable is set; passing 0 for the others leaves them empty.
    private fun updateCheckIcon() {
        if (mBinding.tvNotWarn.isSelected) {
            mBinding.tvNotWarn.setCompoundDrawablesWithIntrinsicBounds(
                CommonR.mipmap.img_check_black, 0, 0, 0
            )
        } else {
            mBinding.tvNotWarn.setCompoundDrawablesWithIntrinsicBounds(
                CommonR.mipmap.img_check_gray, 0, 0, 0
            )
        }
    }
}
