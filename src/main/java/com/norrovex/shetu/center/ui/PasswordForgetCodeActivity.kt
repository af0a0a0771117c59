/*
 * Runs the verification-code step of a password reset for the phone number passed in by the
 * router. It sends a code as soon as it opens, then runs a 59-second resend countdown on the send
 * button. The confirm button becomes clickable only once at least six characters are entered.
 * Confirming verifies the code and, on success, navigates to the password setting screen with the
 * code, the phone and the reset mode. Any "event_finish" broadcast on LiveEventBus closes this
 * screen.
 */
package com.norrovex.shetu.center.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.PasswordForgetCodeActivityBinding
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.net.ktx.launchWithLoading
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2

/**
 * 忘记密码验证码页。
 */
@Route(path = "/center/password/forget/code/act")
class PasswordForgetCodeActivity : ViewBindingActivity<PasswordForgetCodeActivityBinding>() {

    /**
     * Filled by ARouter from the "phone" extra; it stays empty if the caller leaves it out.
     */
    @Autowired(name = "phone")
    @JvmField
    var phone: String = ""

    private val viewModel by viewModels<CenterViewModel>()
    /**
     * Trimmed code input, refreshed by onCodeTextChanged and read when confirm is tapped.
     */
    private var code = ""
    /**
     * Seconds left before resending is allowed; sendCode sets it and tickCountdown counts it down.
     */
    private var countdown = 0

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // The observer is tied to this activity's lifecycle, so it stops with the screen.
        LiveEventBus.get<String>("event_finish")
            .observe(this, ::onFinishEvent)
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // Masks the middle digits and needs phone to have at least seven characters, e.g.
        // 12345678901 shows 123****8901.
        binding.tvDesc.text = "已向${phone.substring(0, 3)}****${phone.substring(7)}发送验证码"
        binding.tvSend.setDebouncedClickListener {
            if (!AppUtils2.isValidPhone(phone)) {
                showConfiguredToast("请输入正确的手机号码")
                return@setDebouncedClickListener
            }
            sendCode()
        }
        // Confirm starts disabled; onCodeTextChanged toggles it as input changes.
        binding.tvConfirm.isClickable = false
        binding.edtCode.setOnTextFinishListener(::onCodeTextChanged)
        binding.tvConfirm.setDebouncedClickListener {
            launchFromActivity {
                viewModel
                    .verifyCode(phone, code)
                    .collectSuccessWithMsgOrFailWithData(
                        onSuccess = { _, msg ->
                            showConfiguredToast(msg)
                            ARouter.getInstance()
                                .build("/center/password/setting/act")
                                .withString("code", code)
                                .withString("phone", phone)
                                .withInt(
                                    "is_password_set",
                                    PasswordSettingActivity.resetMode()
                                )
                                .navigation()
                        },
                        onFail = { _, _, msg ->
                            showConfiguredToast(msg ?: "")
                        }
                    )
            }
        }
        // Focuses the code field and toggles the keyboard half a second after setup.
        binding.edtCode.postDelayed({
            focusCodeInput()
        }, 500)
        // Unlike the send button, this first automatic send does not run the isValidPhone check.
        sendCode()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): PasswordForgetCodeActivityBinding {
        return PasswordForgetCodeActivityBinding.inflate(layoutInflater)
    }

    private fun onFinishEvent(event: String?) {
        finish()
    }

    /**
     * Ignores both parameters and rereads the field; under six characters gives a gray disabled
     * button, six or more a black enabled one.
     */
    private fun onCodeTextChanged(text: CharSequence?, fromUser: Int) {
        code = binding.edtCode.text.toString().trim()
        if (code.length < 6) {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_round_gray_btn_10)
            binding.tvConfirm.setTextColor(Color.WHITE)
            binding.tvConfirm.isClickable = false
        } else {
            binding.tvConfirm.setBackgroundResource(R.drawable.shape_black_btn_normal_10)
            binding.tvConfirm.setTextColor(Color.parseColor("#FFE0B1"))
            binding.tvConfirm.isClickable = true
        }
    }

    private fun focusCodeInput() {
        binding.edtCode.requestFocus()
        AppUtils2.toggleKeyboard(this)
    }

    /**
     * Schedules one tick a second later; tickCountdown reschedules itself while it keeps counting.
     */
    private fun startCountdown() {
        binding.tvSend.postDelayed(::tickCountdown, 1000)
    }

    /**
     * Starting from 59, ticks show 58s down to 1s; the tick that sees 1 restores the plain label,
     * its color and clickability, about 59 seconds after sending.
     */
    private fun tickCountdown() {
        if (countdown > 1) {
            countdown--
            binding.tvSend.text = "重新发送(${countdown}s)"
            startCountdown()
        } else {
            binding.tvSend.setTextColor(Color.parseColor("#C99379"))
            binding.tvSend.text = "重新发送"
            binding.tvSend.isClickable = true
        }
    }

    /**
     * The resend button stays disabled from a successful send until the countdown ends; a failure
     * leaves it as it was.
     */
    private fun sendCode() {
        launchWithLoading {
            viewModel
                .verifyPhone(phone)
                .collectSuccessWithMsgOrFailWithData(
                    onSuccess = { _, msg ->
                        showConfiguredToast(msg)
                        binding.tvSend.isClickable = false
                        countdown = 59
                        binding.tvSend.text = "重新发送(${countdown}s)"
                        binding.tvSend.setTextColor(Color.parseColor("#88000000"))
                        startCountdown()
                    },
                    onFail = { _, code, msg ->
                        showConfiguredToast(msg ?: "")
                        if (code == 1001) {
                            // Here code is the failure code from the lambda, not the entered code;
                            // 1001 closes the screen after 300 ms so the toast can be seen first.
                            binding.tvSend.postDelayed({ finish() }, 300)
                        }
                    }
                )
        }
    }
}
