/*
 * Builds a dialog fragment with its own binding. Its bus events, routing, purchase dialog and
 * close behaviour are the same as in DynamicPublishRealAuthDialog. Either a "real auth success" or
 * a "member opened" event closes it, as does tapping noText.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicPublishStarRealAuthDialogBinding
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.alibaba.android.arouter.launcher.ARouter

class DynamicPublishStarRealAuthDialog :
    BaseDialogFragment<ModuleDynamicPublishStarRealAuthDialogBinding>(R.layout.module_dynamic_publish_star_real_auth_dialog) {

    override fun initData() {

    }

    override fun initView() {
        // Observing with the fragment as lifecycle owner ends delivery when the dialog is
        // destroyed. Only the event's arrival matters, not its string value.
        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this) {
            dismiss()
        }
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }
        mBinding.noText.setDebouncedClickListener {
            dismiss()
        }
        mBinding.nowText.setDebouncedClickListener {
            // Navigation leaves the dialog open, so it closes only on a bus event or through
            // noText.
            ARouter.getInstance()
                .build("/auth/auth/act")
                .navigation()
        }
        mBinding.vipNowText.setDebouncedClickListener {
            // The purchase dialog is shown through childFragmentManager, which nests it under this
            // dialog.
            BuyVipDialog(8).show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        // The binding is assigned here because initView reads mBinding and would fail if it ran
        // before this.
        mBinding = ModuleDynamicPublishStarRealAuthDialogBinding.bind(view)
    }

}
