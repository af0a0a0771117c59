/*
 * Shows the account cancellation notice. Back finishes the screen, and confirm opens the
 * cancellation-reason screen through ARouter.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.center.databinding.ModuleCenterAccountCancellationBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

@Route(path = "/center/account/cancellation/act")
class AccountCancellationActivity : ViewBindingActivity<ModuleCenterAccountCancellationBinding>() {
    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // This screen is not finished here, so pressing back on the reason screen returns to it.
        binding.tvConfirm.setDebouncedClickListener {
            ARouter.getInstance().build("/center/account/cancellation/reason/act").navigation()
        }
    }

    /**
     * Inflates the generated binding for the cancellation layout.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterAccountCancellationBinding {
        return ModuleCenterAccountCancellationBinding.inflate(layoutInflater)
    }
}
