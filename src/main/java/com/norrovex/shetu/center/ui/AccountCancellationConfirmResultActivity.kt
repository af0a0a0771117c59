/*
 * Shows a masked phone number once the account has been cancelled. Its confirm button broadcasts a
 * close event, opens the splash screen with an exit flag, and then finishes this screen. ARouter
 * fills the phone field from the "phone" extra before the view is set up.
 */
package com.norrovex.shetu.center.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.databinding.ModuleCenterAccountCancellationComfirmResultActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.splash.SplashActivity

@Route(path = "/center/account/cancellation/checkout/result")
class AccountCancellationConfirmResultActivity :
    ViewBindingActivity<ModuleCenterAccountCancellationComfirmResultActivityBinding>() {
    @JvmField
    @Autowired(name = "phone")
    var phone = ""
    override fun initData() {}
    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the first three characters and everything from index 7 onward, so "13812345678"
        // shows as "账户138****5678". The phone must have at least seven characters, or substring
        // throws.
        binding.tvAccount.text = "账户${phone.substring(0, 3)}****${phone.substring(7)}"
        binding.tvConfirm.setDebouncedClickListener {
            // An empty string is posted on the "event_close_act" channel so that screens listening
            // on it can close before the splash screen starts.
            LiveEventBus.get<String>("event_close_act").post("")
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("isExit", true)
            startActivity((intent))
            finish()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterAccountCancellationComfirmResultActivityBinding {
        return ModuleCenterAccountCancellationComfirmResultActivityBinding.inflate(inflater)
    }
}
