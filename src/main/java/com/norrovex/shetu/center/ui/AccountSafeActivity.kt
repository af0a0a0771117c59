/*
 * Account-security menu that routes to cancellation, password and phone screens. Clicks on the
 * phone label and on the phone value open the same phone-setting page. The password row's text is
 * refreshed on every resume from the password flag on UserManager.userInfo2. Returning from the
 * password page therefore shows the updated label.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.center.databinding.ModuleCenterAccountSafeActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import app.draft.UserManager

/**
 * @Description: 账号安全
 */
@Route(path = "/center/account/safe/act")
class AccountSafeActivity : ViewBindingActivity<ModuleCenterAccountSafeActivityBinding>() {

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.tvAccountCancellation.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/center/account/cancellation/act")
                .navigation()
        }
        binding.edtPassword.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/center/password/setting/act")
                .navigation()
        }
        binding.tvPhoneLabel.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/center/phone/set/act")
                .navigation()
        }
        binding.tvPhone.setDebouncedClickListener {
            ARouter.getInstance()
                .build("/center/phone/set/act")
                .navigation()
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterAccountSafeActivityBinding {
        return ModuleCenterAccountSafeActivityBinding.inflate(inflater)
    }

    /**
     * Runs on each resume, not just once in initView. The label then follows changes made on the
     * password page.
     */
    override fun onResume() {
        super.onResume()
        // A password flag of 1 shows "修改密码" (change password); any other value shows "设置密码" (set
        // password).
        if(UserManager.userInfo2.password==1){
            binding.edtPassword.text = "修改密码"
        }else{
            binding.edtPassword.text = "设置密码"
        }
    }
}
