/*
 * Offers real-name authentication or a VIP purchase, and closes on the close button or when either
 * success event arrives on the event bus.
 */
package com.norrovex.shetu.main.dialog

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.main.R
import com.norrovex.shetu.main.databinding.ModuleMainUserRealAuthDialogBinding
import com.norrovex.shetu.wallet.dialog.BuyVipDialog

class UserRealAuthDialog :
    BaseDialogFragment<ModuleMainUserRealAuthDialogBinding>(R.layout.module_main_user_real_auth_dialog) {

    override fun initView() {
        // Observers use the dialog as lifecycle owner, so they stop with it; the String payload is
        // ignored and only the event's arrival matters.
        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this) {
            dismiss()
        }
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }
        mBinding.btnClose.setDebouncedClickListener {
            dismiss()
        }
        // Navigation alone does not dismiss; the dialog stays until the auth success event is
        // posted.
        mBinding.btnRealAuth.setDebouncedClickListener {
            ARouter.getInstance()
                .build(
                    "/auth/auth/act"
                )
                .navigation()
        }
        mBinding.btnOpenVip.setDebouncedClickListener {
            // The purchase dialog is shown on this dialog's child fragment manager, so it is
            // nested under this dialog.
            BuyVipDialog(
                7
            ).show(childFragmentManager)
        }
    }

    override fun initData() {
    }

    override fun onBindView(view: View) {
        mBinding = ModuleMainUserRealAuthDialogBinding.bind(view)
    }

}
