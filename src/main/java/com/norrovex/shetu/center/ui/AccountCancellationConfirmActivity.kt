/*
 * Phone-entry step of account cancellation: the user types a phone number, which is checked
 * locally, then sent to the view model to request an SMS code. On success it opens the code-entry
 * route, passing the phone, the reason, type and say values it received, and the returned data as
 * "code". The input's typeface switches between normal and bold depending on whether it holds
 * text.
 */
package com.norrovex.shetu.center.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.center.databinding.ModuleCenterAccountCancellationComfirmActivityBinding
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setHintWithSize
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launch
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2

/**
 * This screen's route ends in "phone"; success forwards to the sibling route ending in "code".
 */
@Route(path = "/center/account/cancellation/checkout/phone")
class AccountCancellationConfirmActivity :
    ViewBindingActivity<ModuleCenterAccountCancellationComfirmActivityBinding>() {

    /**
     * Scoped to this activity, so the instance survives configuration changes but not finishing.
     */
    private val viewModel by viewModels<CenterViewModel>()

    /**
     * reason, say and type default to empty strings when no extra is injected, and are passed on
     * unchanged.
     */
    @JvmField
    @Autowired(name = "reason")
    var reason: String = ""

    @JvmField
    @Autowired(name = "say")
    var say: String = ""

    @JvmField
    @Autowired(name = "type")
    var type: String = ""

    /**
     * Intentionally empty; all setup happens in initView.
     */
    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener { finish() }
        // 输入框样式
        binding.edtPhone.setHintWithSize("请输入手机号", 16)
        // Starts normal because the field is empty at creation; afterTextChanged keeps it in step
        // afterwards.
        binding.edtPhone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {

            }

            // Input is trimmed first, so a field holding only spaces, e.g. "  ", stays normal
            // weight.
            override fun afterTextChanged(s: Editable?) {
                //敲字时，字体变粗，首字符被删除时字体变细
                if (s.toString().trim().isEmpty()) {
                    binding.edtPhone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    binding.edtPhone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }

        })
        binding.tvConfirm.setDebouncedClickListener {
            // Validation runs before any request, so invalid input never reaches the network and
            // focus returns to the field.
            if (!AppUtils2.isValidPhone(binding.edtPhone.getInputText())) {
                showConfiguredToast("请输入正确的手机号码")
                binding.edtPhone.requestFocus()
                return@setDebouncedClickListener
            }
            launch {
                // The field is read again inside onSuccess, so text edited while the request runs
                // is what gets forwarded; a null fail message shows an empty toast.
                viewModel.sendSmsCode(binding.edtPhone.getInputText(), 2)
                    .collectSuccessWithMsgOrFailWithData(onSuccess = { result, data ->
                        ARouter.getInstance()
                            .build("/center/account/cancellation/checkout/code")
                            .withString("phone", binding.edtPhone.getInputText())
                            .withString("reason", reason)
                            .withString("type", type)
                            .withString("say", say)
                            .withString("code", data)
                            .navigation()
                    }, onFail = { result, code, msg ->
                        showConfiguredToast(msg ?: "")
                    })

            }

        }
    }

    /**
     * Supplies the binding that the base class exposes as binding.
     */
    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterAccountCancellationComfirmActivityBinding {
        return ModuleCenterAccountCancellationComfirmActivityBinding.inflate(layoutInflater)
    }

}
