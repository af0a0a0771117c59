/*
 * Screen for setting the phone number, registered at its router path. Its only behavior is the
 * title bar back button, which finishes the activity through a debounced click listener; initData
 * does nothing and the layout comes from view binding.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.center.databinding.ModulePhoneSetActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

/**
 * 设置手机号码
 */
@Route(path = "/center/phone/set/act")
class PhoneSetActivity : ViewBindingActivity<ModulePhoneSetActivityBinding>() {

    private var mode: Int = 1

    override fun initData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener { finish() }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModulePhoneSetActivityBinding {
        return ModulePhoneSetActivityBinding.inflate(layoutInflater)
    }
}
