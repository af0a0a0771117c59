/*
 * This screen confirms account cancellation with an SMS code, driven by the phone, code, reason,
 * say and type values passed through the route. On open it toasts the passed code and starts a
 * resend countdown; resend asks CenterViewModel for a new SMS. Confirm becomes usable at six
 * entered characters and opens a dialog whose positive action calls cancelAccount. On success it
 * logs out of IM, clears local login state and opens the result route with the phone.
 * countdownSeconds is shared by onCodeSent and scheduleCountdown.
 */
package com.norrovex.shetu.center.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterAccountCancellationComfirmCodeActivityBinding
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launch
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import state.AppState
import app.draft.UserManager

@Route(path = "/center/account/cancellation/checkout/code")
class AccountCancellationConfirmCodeActivity : ViewBindingActivity<ModuleCenterAccountCancellationComfirmCodeActivityBinding>() {
    /**
     * Supplies the sendSmsCode and cancelAccount flows used below.
     */
    private val viewModel by viewModels<CenterViewModel>()

    /**
     * Used for the masked description, the resend request, the cancellation call and the result
     * route.
     */
    @JvmField
    @Autowired(name = "phone")
    var phone: String = ""

    /**
     * Only shown as a toast when the screen opens; it is never compared with the entered code.
     */
    @JvmField
    @Autowired(name = "code")
    var code: String = ""

    /**
     * Passed unchanged to cancelAccount, together with say, type, phone and the entered code.
     */
    @JvmField
    @Autowired(name = "reason")
    var reason : String=""

    @JvmField
    @Autowired(name = "say")
    var say: String = ""

    @JvmField
    @Autowired(name = "type")
    var type: String = ""

    /**
     * Seconds left before resend is enabled again. onCodeSent sets it and each scheduled tick
     * lowers it by one.
     */
    private var countdownSeconds = 0
    /**
     * Holds the trimmed field text and is refreshed on every edit.
     */
    var verifyCode = ""   // 用户输入的验证码


    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterAccountCancellationComfirmCodeActivityBinding {
        return ModuleCenterAccountCancellationComfirmCodeActivityBinding.inflate(layoutInflater)
    }

    /**
     * Requests a new SMS for phone with type 2. Success restarts the countdown and toasts the
     * server message. Failure only toasts the message, or an empty string if it is null.
     */
    @SuppressLint("SetTextI18n")
    fun sendCode() {
        launch {
            viewModel.sendSmsCode(phone, 2)
                .collectSuccessWithMsgOrFailWithData(
                    onSuccess = { _, msg ->
                        onCodeSent(msg)

                    },
                    onFail = { _, _, msg ->
                        showConfiguredToast(msg ?: "")
                    }
                )
        }
    }

    private fun onCodeSent(code: String) {
        showConfiguredToast(code)
        // 开始倒计时
        binding.tvSend.isEnabled = false
        // The label starts at 59s. Because ticks stop once the count is 1, it shows 59 down to 1
        // and resets after 59 seconds.
        countdownSeconds = 59
        binding.tvSend.text = "重新发送(${countdownSeconds}s)"
        binding.tvSend.setTextColor(resources.getColor(R.color.color_50p_000000))
        scheduleCountdown()
    }


    override fun initData() {
        // The middle digits are masked only when the number has more than 10 characters. For
        // example, 12345678901 becomes 123****8901. Shorter values leave tvDesc unchanged.
        if (phone.length > 10) {
            val formattedPhone = "${phone.substring(0, 3)}****${phone.substring(7)}"
            binding.tvDesc.text = "已向${formattedPhone}发送验证码"
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }

        // 提示传入的信息并开始倒计时
        onCodeSent(code)

        binding.etCheckoutCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                verifyCode = s.toString().trim()
                // For example, "12345 " trims to five characters, so confirm stays disabled.
                binding.tvConfirm.isEnabled = verifyCode.length >= 6
            }
        })

        binding.tvSend.setDebouncedClickListener {
            // Checks the passed phone before asking for a new code.
            if (!AppUtils2.isValidPhone(phone)) {
                showConfiguredToast("请输入正确的手机号码")
            } else {
                sendCode()
            }
        }

        binding.tvConfirm.setDebouncedClickListener {
            if (verifyCode.isEmpty()) {
                showConfiguredToast("验证码不能为空")
            } else {
                // No request is sent until the user presses the positive button; the negative
                // action does nothing further.
                SimpleDialog(
                    config = DialogConfig(
                        title = "注销提醒",
                        content = "请再次确认是否注销账号 账号注销后，将会删除账号的全部数据，无法找回，请谨慎操作。",
                        positiveText = "确定注销",
                        negativeText = "我再想想",
                        contentGravity = Gravity.LEFT,
                        positiveAction = {
                            launch {
                                // On either outcome the server message is toasted.
                                viewModel.cancelAccount(phone, reason, type, say, verifyCode).collectSuccessWithMsgOrFailWithData(
                                    onSuccess = { _, msg ->
                                        showConfiguredToast(msg)
                                        IMKitClient.logoutIM(object : LoginCallback<Void?> {
                                            // Local login state is cleared only after IM logout
                                            // succeeds. If logout fails, the user only sees the
                                            // error code toast and stays logged in locally.
                                            override fun onSuccess(data: Void?) {
                                                AppState.setLoggedIn(false)
                                                UserManager.clear()
                                                // Only the phone is passed on, and this activity
                                                // does not call finish here.
                                                val result = ARouter.getInstance().build("/center/account/cancellation/checkout/result")
                                                result.withString("phone",phone).navigation()

                                            }
                                            override fun onError(errorCode: Int, errorMsg: String?) {
                                                showConfiguredToast("error code is " + errorCode + ", message is " + errorMsg)
                                            }
                                        })
                                    },
                                    onFail = { _, _, msg -> showConfiguredToast (msg ?: "") }
                                )
                            }
                        },
                        negativeAction = { }
                    )
                ).show(supportFragmentManager)
            }
        }
    }

    private fun scheduleCountdown() {
        // Each tick runs one second later on the view's queue and reschedules itself while the
        // count is above 1. The last tick restores the colour, the plain label and the enabled
        // state.
        binding.tvSend.postDelayed({
            if (countdownSeconds > 1){
                countdownSeconds--
                binding.tvSend.text = "重新发送(${countdownSeconds}s)"
                scheduleCountdown()
            }else{
                binding.tvSend.setTextColor(resources.getColor(R.color.color_c99379))
                binding.tvSend.text = "重新发送"
                binding.tvSend.isEnabled = true
            }
        }, 1000)
    }


}
