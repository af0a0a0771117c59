/*
 * Asks for a password in a centered, non-cancelable dialog and passes the trimmed text to
 * onSubmit. The OK button starts disabled, and the TextWatcher enables it whenever the trimmed
 * input is non-empty. The OK click and the Enter key check the same condition, so blank or
 * whitespace-only input is never submitted. Cancel and the close icon run onCancel and then
 * dismiss, while OK runs onSubmit and then dismisses.
 */
package com.norrovex.shetu.common.dialog

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.DialogPasswordInputBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

/**
 * 文件描述：二次输入确认/校验时需要输入密码
 */
class PasswordInputDialog(
        private val title: String,
        private val hintText: String,
        private val tipText: String? = null,
        private val isConfirmPassword: Boolean = false,
        private val onSubmit: (String) -> Unit,
        private val onCancel: (() -> Unit)? = null
) : BaseDialogFragment<DialogPasswordInputBinding>(R.layout.dialog_password_input) {

    private var currentText: String = ""

    override fun getGravity(): Int = Gravity.CENTER

    override fun initData() {

    }

    override fun initView() {
        autoOpenSoftInput = true
        // Back presses and outside touches do not close it; only the buttons or a valid Enter do.
        isCancelable = false
        setConfirmEnabled(false)
        mBinding.btOk.setDebouncedClickListener {
            // This repeats the enabled-state rule, so a click can never submit whitespace-only
            // input.
            if (currentText.trim().isEmpty()) return@setDebouncedClickListener
            onSubmit.invoke(currentText.trim())
            dismiss()
        }
        mBinding.btCancel.setDebouncedClickListener {
            onCancel?.invoke()
            dismiss()
        }
        mBinding.ivClose.setDebouncedClickListener {
            onCancel?.invoke()
            dismiss()
        }
        mBinding.tvTitle.text = title
        // An explicit tipText wins over isConfirmPassword, and the generic security prompt is the
        // fallback.
        when {
            tipText != null -> mBinding.tvTip.text = tipText
            isConfirmPassword -> mBinding.tvTip.text = "请再次输入密码以确认"
            else -> mBinding.tvTip.text = "为了您的账号安全，请输入密码以继续使用"
        }
        val et = mBinding.etPassword
        et.hint = hintText

        et.inputType = android.text.InputType.TYPE_CLASS_TEXT or
                      android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD

        et.filters = arrayOf(InputFilter.LengthFilter(20))
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                currentText = s.toString()
                setConfirmEnabled(currentText.trim().isNotEmpty())
            }
        })
        et.requestFocus()

        dialog?.setOnKeyListener { di, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (currentText.trim().isNotEmpty()) {
                    onSubmit.invoke(currentText.trim())
                    dismiss()
                }
                true
            } else false
        }
    }

    /**
     * Called once from initView before any text exists and again on every text change. The button
     * state therefore always tracks whether the trimmed input is non-empty, and a disabled button
     * is dimmed to 40% alpha.
     */
    fun setConfirmEnabled(enable: Boolean) {
        mBinding.btOk.isEnabled = enable
        mBinding.btOk.alpha = if (enable) 1f else 0.4f
        mBinding.btOk.isClickable = enable
    }

    override fun onBindView(view: View) {
        mBinding = DialogPasswordInputBinding.bind(view)
    }
}
