/*
 * Bottom sheet that reports the outcome of a check-in or feedback submission: resultType selects
 * the title and message text shown, and the OK button dismisses the sheet.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClick
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogSignInResultBinding

class SignInResultDialog(private val resultType: Int = 0) :
    BaseBottomSheet<ModuleDynamicDialogSignInResultBinding>(R.layout.module_dynamic_dialog_sign_in_result) {

    /**
     * initView reads mBinding, so it relies on this bind having run first.
     */
    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogSignInResultBinding.bind(view)
    }

    override fun initView() {
        mBinding.btOk.setDebouncedClick {
            dismiss()
        }

        // Any resultType other than 0 to 3 sets no text, so the layout's own title and message
        // stay visible.
        when (resultType) {
            0 -> {
                mBinding.tvTitle.text = "签到成功"
                mBinding.tvMsg.text = "我们已收到您的反馈记录"
            }

            1 -> {
                mBinding.tvTitle.text = "签到成功"
                mBinding.tvMsg.text = "我们已收到您的签到记录"
            }

            2 -> {
                mBinding.tvTitle.text = "签到成功"
                mBinding.tvMsg.text =
                    "    已收到您的反馈，我们将尽快核实对方的爽约行为，如果情况属实，平台将对其进行处罚。"
            }

            // Only type 3 uses a different title (submission succeeded) and warns that repeated
            // no-shows can restrict the feature or freeze the account.
            3 -> {
                mBinding.tvTitle.text = "提交成功"
                mBinding.tvMsg.text =
                    "    已收到您的反馈！请务必注意：多次爽约或违规行为将导致途计划功能禁止使用，严重者将面临账号冻结。"
            }
        }
    }

    override fun initData() {

    }
}
