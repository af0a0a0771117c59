/*
 * Shows a dialog fragment with three buttons. noText closes the dialog, nowText opens the
 * "/auth/auth/act" route through ARouter, and vipNowText opens BuyVipDialog(8) as a child dialog.
 * The dialog also closes itself when either of two LiveEventBus events arrives.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicPublishRealAuthDialogBinding
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.alibaba.android.arouter.launcher.ARouter

class DynamicPublishRealAuthDialog :
    BaseDialogFragment<ModuleDynamicPublishRealAuthDialogBinding>(R.layout.module_dynamic_publish_real_auth_dialog) {

    override fun initData() {

    }

    override fun initView() {
        // The observer is bound to this fragment's lifecycle, so it stops when the dialog goes
        // away. The event payload is ignored.
        LiveEventBus.get<String>("event_real_auth_success_and_finish").observe(this) {
            dismiss()
        }
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }
        mBinding.noText.setDebouncedClickListener {
            dismiss()
        }
        // Opening the route does not dismiss the dialog. It stays open until one of the events
        // above arrives or the user closes it.
        mBinding.nowText.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/auth/auth/act")
                .navigation()
        }
        mBinding.vipNowText.setDebouncedClickListener {
            // Because it uses childFragmentManager, the purchase dialog belongs to this dialog.
            BuyVipDialog(8).show(childFragmentManager)
        }
    }

    override fun onBindView(view: View) {
        // initView reads mBinding, so it depends on this assignment having happened first.
        mBinding = ModuleDynamicPublishRealAuthDialogBinding.bind(view)
    }

}
