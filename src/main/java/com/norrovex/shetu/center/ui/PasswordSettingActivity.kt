/*
 * Runs one password screen in four modes: verifying the old password, setting, changing, or
 * resetting it with a phone and a code. The mode lives in isPasswordSet, which is injected from
 * "is_password_set", is forced to MODE_VERIFY in initView when the user already has a password,
 * and is read by the text watchers, updateView and submitPassword. updateView relabels the two
 * input fields for the current mode. The watchers copy trimmed input into oldPassword, password or
 * confirmPassword. submitPassword validates those strings and calls forgetPassword in reset mode
 * or changePassword in every other mode. A successful verify switches the screen to change mode in
 * place, while the other modes end by finishing the screen or by logging out and restarting at
 * SplashActivity.
 */
package com.norrovex.shetu.center.ui

import com.alibaba.android.arouter.launcher.ARouter
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterPasswordSettingActivityBinding
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setHintWithSize
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launch
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.widget.CommonTitleView
import com.norrovex.shetu.splash.SplashActivity
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager
import state.AppState

/**
 * 密码设置
 */
@Route(path = "/center/password/setting/act")
class PasswordSettingActivity : ViewBindingActivity<ModuleCenterPasswordSettingActivityBinding>() {

    private val centerViewModel: CenterViewModel by viewModels()
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    /**
     * The verifyMode, changeMode and resetMode helpers only return these constants, so comparing
     * against them is the same as comparing against the constants.
     */
    companion object {
        const val MODE_VERIFY = 1  // 校验原密码
        const val MODE_SET = 2     // 设置密码
        const val MODE_CHANGE = 3  // 修改密码
        const val MODE_RESET = 4   // 重置密码

        fun verifyMode(): Int {
            return MODE_VERIFY
        }
        fun changeMode(): Int {
            return MODE_CHANGE
        }
        fun resetMode(): Int {
            return MODE_RESET
        }
    }

    /**
     * Sent only with the forgetPassword request in MODE_RESET.
     */
    @Autowired(name = "phone")
    @JvmField
    var phone: String = ""

    /**
     * Holds the current MODE_* value, not a yes/no flag, and is rewritten at runtime by initView
     * and after a successful verify.
     */
    @Autowired(name = "is_password_set")
    @JvmField
    var isPasswordSet: Int = 2

    /**
     * Sent with phone to forgetPassword in MODE_RESET.
     */
    @Autowired(name = "code")
    @JvmField
    var code: String = ""

    /**
     * Filled by the text watchers with trimmed text. Which of these fields passwordEdit feeds
     * depends on the mode at the moment of typing.
     */
    var oldPassword: String = ""
    var password: String = ""
    var confirmPassword: String = ""

    /**
     * True means the next eye click will reveal the text; each click flips it.
     */
    var passwordVisible: Boolean = true
    private var confirmVisible: Boolean = true

    /**
     * Finishes the activity from the success callback of the user-info request, so the refreshed
     * profile is requested before leaving set mode.
     */
    private fun fetchUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {
                finish()
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterPasswordSettingActivityBinding {
        return ModuleCenterPasswordSettingActivityBinding.inflate(inflater)
    }

    override fun initData() {

    }

    /**
     * In verify mode only oldPassword is checked. In every other mode both entries must pass
     * isValidPassword and be equal, so "abc12345" against "abc12346" stops at the mismatch toast.
     * Each failed check focuses the relevant field and returns before any request.
     */
    fun submitPassword() {
        if (isPasswordSet == MODE_VERIFY) { // 校验模式
            if (!AppUtils2.isValidPassword(oldPassword)) {
                binding.passwordEdit.requestFocus()
                showConfiguredToast("请输入8-16位的数字和字母混合密码")
                return
            }
        }else {
            if (!AppUtils2.isValidPassword(password)) {
                binding.passwordEdit.requestFocus()
                showConfiguredToast("请设置8-16位的数字和字母混合密码")
                return
            }

            if (!AppUtils2.isValidPassword(confirmPassword)) {
                binding.newPasswordEdit.requestFocus()
                showConfiguredToast("请设置8-16位的数字和字母混合密码")
                return
            }

            if (password != confirmPassword) {
                showConfiguredToast("两次输入的密码不一致")
                return
            }
        }

        // Reset uses phone and code from the intent; every other mode sends oldPassword, password
        // and confirmPassword to changePassword.
        if ( isPasswordSet == MODE_RESET ) {
            launch {
                centerViewModel.forgetPassword(phone, code, password).collectSuccessWithMsgOrFailWithData(
                    onSuccess = { data, msg ->
                        if (UserManager.isLoggedIn()) {
                            showConfiguredToast(msg + "请重新登录")
                            IMKitClient.logoutIM(object : LoginCallback<Void> {
                                override fun onSuccess(p0: Void?) {
                                    AppState.setImLoggedIn(false)
                                    UserManager.clear()

                                    LiveEventBus.get<String>("event_close_act").post("")
                                    val intent = Intent(this@PasswordSettingActivity, SplashActivity::class.java)
                                    intent.putExtra("isExit", true)
                                    startActivity(intent)
                                    finish()
                                }

                                // If the IM logout fails, only a toast appears: the user stays
                                // logged in and the screen stays open.
                                override fun onError(p0: Int, p1: String?) {
                                    showConfiguredToast("error code is $p0, message is $p1")
                                }
                            })

                        }else {
                            showConfiguredToast(msg)
                            LiveEventBus.get<String>("event_finish").post("")
                            finish()
                        }
                    },
                    onFail = { data, code, msg ->
                        showConfiguredToast(msg ?: "")
                    },
                )
            }
        }else {
            launch {
                centerViewModel.changePassword(oldPassword, password, confirmPassword).collectSuccessWithMsgOrFailWithData(
                    onSuccess = { data, msg ->
                        if (isPasswordSet == verifyMode()) {
                            isPasswordSet = changeMode()
                            showConfiguredToast(msg)
                            updateView()

                        }else if ( isPasswordSet == changeMode() ){
                            showConfiguredToast(msg + "请重新登录")
                            IMKitClient.logoutIM(object : LoginCallback<Void> {
                                override fun onSuccess(p0: Void?) {
                                    UserManager.clear()
                                    LiveEventBus.get<String>("event_close_act").post("")
                                    startActivity(Intent(this@PasswordSettingActivity, SplashActivity::class.java))
                                    finish()
                                }

                                override fun onError(p0: Int, p1: String?) {
                                    showConfiguredToast("error code is $p0, message is $p1")
                                }

                            })
                        }else {
                            // Set mode: the user info is refreshed and fetchUserInfo finishes the
                            // screen.
                            showConfiguredToast(msg)
                            fetchUserInfo()
                        }

                    },
                    onFail = { data, code, msg ->
                        showConfiguredToast(msg ?: "")
                    },
                )
            }
        }
    }

    /**
     * Passes each field's current hint text with 16 to setHintWithSize, so it must run after
     * updateView has set the hints.
     */
    fun limitInputLength() {
        setHintWithSize(binding.passwordEdit, binding.passwordEdit.hint.toString(), 16)
        setHintWithSize(binding.newPasswordEdit, binding.newPasswordEdit.hint.toString(), 16)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        // For example, an injected 2 (set) with userInfo2.password == 1 becomes 1 (verify). An
        // explicit reset request is never overridden.
        if (UserManager.userInfo2.password == 1 && isPasswordSet != MODE_RESET) { // 已经设置过密码
            isPasswordSet = MODE_VERIFY
        }

        // This forget-password link is shown only in verify mode, by updateView.
        binding.labelText.setDebouncedClickListener {
            ARouter.getInstance().build("/center/password/forget/act").navigation()
        }

        // Must run after the mode adjustment above so the labels match the final mode.
        updateView()

        binding.passwordEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        binding.newPasswordEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

        binding.passwordEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            // Both fields turn bold while this one has text. The trimmed text goes to oldPassword
            // in verify mode and to password otherwise, and the eye icon shows only for non-empty
            // input.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().trim().isEmpty()) {
                    binding.passwordEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    binding.newPasswordEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }else {
                    binding.passwordEdit.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    binding.newPasswordEdit.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                if (isPasswordSet == verifyMode()) {
                    oldPassword = editable.toString().trim()
                    binding.eyeIcon.visibility = if (oldPassword.isNotEmpty()) View.VISIBLE else View.GONE
                }else {
                    password = editable.toString().trim()
                    binding.eyeIcon.visibility = if (password.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        })

        binding.newPasswordEdit.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            // Only passwordEdit's typeface follows this field. Its trimmed text always goes to
            // confirmPassword.
            override fun afterTextChanged(editable: Editable?) {
                if (editable.toString().trim().isEmpty()) {
                    binding.passwordEdit.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                }else {
                    binding.passwordEdit.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                confirmPassword = editable.toString().trim()
                binding.newEyeIcon.visibility = if (confirmPassword.isNotEmpty()) View.VISIBLE else View.GONE
            }
        })

        // A true passwordVisible shows plain text with the open-eye icon; false masks it again.
        // The flag flips after each click.
        binding.eyeIcon.setDebouncedClickListener {
            if (passwordVisible) {
                binding.eyeIcon.setImageResource(R.mipmap.module_center_eye_open)
                binding.passwordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else {
                binding.eyeIcon.setImageResource(R.mipmap.module_center_eye_close)
                binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Changing the transformation method can move the cursor, so it is put back at the end
            // of the text.
            binding.passwordEdit.setSelection(binding.passwordEdit.text.toString().length)
            passwordVisible = !passwordVisible
        }

        // Same toggle as above for the confirm field, driven by its own confirmVisible flag.
        binding.newEyeIcon.setDebouncedClickListener {
            if (confirmVisible) {
                binding.newEyeIcon.setImageResource(R.mipmap.module_center_eye_open)
                binding.newPasswordEdit.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }else {
                binding.newEyeIcon.setImageResource(R.mipmap.module_center_eye_close)
                binding.newPasswordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            confirmVisible = !confirmVisible
            binding.newPasswordEdit.setSelection(binding.newPasswordEdit.text.toString().length)
        }

        binding.confirmText.setDebouncedClickListener {
            submitPassword()
        }
    }

    /**
     * Called from initView and again after a successful verify. The forget link is hidden first
     * and re-shown only by the verify branch. Each branch sets its labels and yields the title,
     * and the back-button listener is set again on every call.
     */
    fun updateView() {
        binding.labelText.visibility = View.GONE
        // MODE_VERIFY 校验旧密码
        // MODE_SET 设置密码
        // MODE_CHANGE 修改密码
        // MODE_RESET 重置密码
        val topTitle = when (isPasswordSet) {
            // Verify shows a single field: the second field and divider are hidden.
            verifyMode() -> {
                binding.passwordLabelText.text = "请输入原密码"
                binding.confirmText.text = "验证"
                binding.passwordEdit.hint = "请输入您的原密码"
                binding.newPasswordEdit.visibility = View.GONE
                binding.secondDivider.visibility = View.GONE
                binding.labelText.visibility = View.VISIBLE
                "修改密码"
            }
            // Entering change mode empties the first field, shows the confirm field and divider,
            // and masks the first field with the closed-eye icon.
            changeMode() -> {
                binding.passwordLabelText.text = "请输入更改的密码"
                binding.passwordEdit.hint = "请设置8-16位的数字和字母混合密码"
                binding.newPasswordEdit.hint = "重复输入一次新密码"
                binding.passwordEdit.setText("")
                binding.newPasswordEdit.visibility = View.VISIBLE
                binding.secondDivider.visibility = View.VISIBLE
                binding.eyeIcon.setImageResource(R.mipmap.module_center_eye_close)
                binding.passwordEdit.transformationMethod = PasswordTransformationMethod.getInstance()
                "修改密码"
            }
            // Reset only changes texts; the visibility of the second field and divider is left
            // untouched here.
            resetMode() -> {
                binding.passwordLabelText.text = "请设置新密码"
                binding.passwordEdit.hint = "请设置8-16位的数字和字母混合密码"
                binding.newPasswordEdit.hint = "重复输入一次新密码"
                "重新设置密码"
            }
            else -> { // 设置密码
                binding.passwordLabelText.text = "请输入密码"
                binding.passwordEdit.hint = "请设置8-16位的数字和字母混合密码"
                binding.newPasswordEdit.hint = "重复输入一次新密码"
                "设置密码"
            }
        }

        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.titleBar.tvTitle.text = topTitle

        // Runs last so it works on the hints just assigned above.
        limitInputLength()
    }
}
