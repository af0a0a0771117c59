/*
 * Prompts a user who has not passed real-name verification: one button opens the auth screen by
 * ARouter path, another shows BuyVipDialog, and a third just closes. The auth and VIP buttons
 * leave the prompt open; it closes when either of two LiveEventBus events arrives, so finishing on
 * another screen dismisses it.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicCommentRealDialogBinding
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

/**
 * @description: 未实名弹窗
 */
class CommentUnRealDialogFragment : BaseDialogFragment<ModuleDynamicCommentRealDialogBinding>(R.layout.module_dynamic_comment_real_dialog) {
    override fun initData() {

    }

    override fun initView() {
        //订阅实名认证成功事件
        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this) {
            dismiss()
        }

        // Opening membership closes the prompt too; observing with the fragment as owner ties both
        // subscriptions to its lifecycle.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }

        mBinding.tvNo.setDebouncedClickListener {
            dismiss()
        }

        mBinding.tvNow.setDebouncedClickListener {
            ARouter.getInstance().build("/auth/auth/act")
                .navigation()
        }

        mBinding.tvVipNow.setDebouncedClickListener {
            // Uses childFragmentManager, so the VIP dialog is nested under this one.
            BuyVipDialog(4).show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicCommentRealDialogBinding.bind(view)
    }
}
