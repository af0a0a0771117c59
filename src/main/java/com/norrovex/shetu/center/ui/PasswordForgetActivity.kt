/*
 * Collects a phone number as the first step of password recovery. If AppUtils2.isValidPhone
 * accepts it, the screen routes to the code screen with the number as the "phone" extra; otherwise
 * a toast asks for a correct phone number. The activity finishes when a string is posted on the
 * "event_finish" LiveEventBus channel, which lets later steps dismiss it. The phone field shows a
 * size-16 hint in a normal typeface and turns bold once it holds non-blank text.
 */
package com.norrovex.shetu.center.ui

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.databinding.ModuleCenterPasswordForgetActivityBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setHintWithSize
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2

@Route(path = "/center/password/forget/act")
class PasswordForgetActivity
    : ViewBindingActivity<ModuleCenterPasswordForgetActivityBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Observation is tied to this activity's lifecycle, and any payload on the channel
        // finishes it.
        LiveEventBus
            .get<String>("event_finish")
            .observe(this) {
                finish()
            }

        binding.titleBar.btnBack.setDebouncedClickListener { finish() }
        binding.phoneEdit.run {
            setHintWithSize(hint.toString(), 16)
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // Whitespace-only input counts as empty, so "  " keeps the normal typeface
                    // that the hint uses.
                    if (p0.toString().trim().isEmpty()) {
                        binding.phoneEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    } else {
                        binding.phoneEdit.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                }
            })
        }
    }

    override fun initData() {
        binding.confirmText.setDebouncedClickListener {
            // The same nonSeparatorText value is both validated and forwarded, so the code screen
            // receives exactly what was checked.
            val phone = binding.phoneEdit.nonSeparatorText
            if (AppUtils2.isValidPhone(phone)) {
                ARouter.getInstance().build("/center/password/forget/code/act")
                    .withString("phone", phone)
                    .navigation()
            } else {
                showConfiguredToast(msg = "请输入正确的手机号码")
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterPasswordForgetActivityBinding {
        return ModuleCenterPasswordForgetActivityBinding.inflate(inflater)
    }
}
