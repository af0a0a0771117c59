/*
 * Runs the phone-and-password sign-in screen. It builds the agreement text with two tappable
 * spans, keeps the phone field in step with the activity-scoped LoginViewModel, and validates
 * input before calling userInfoViewModel.loginByPassword. A successful login stores the token,
 * user and dict through UserManager and AppUtils2, then requests user info on the view lifecycle.
 * Depending on user.user.isComplete, it then either opens the improve-info route or logs in to IM
 * and leaves for the main route. The agreement checkbox gates the confirm button and is checked
 * again in loginPremise, so a login request starts only with it ticked.
 */
package com.norrovex.shetu.login.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.draft.UserManager
import com.blankj.utilcode.util.KeyboardUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.yunxin.kit.corekit.im.IMKitClient
import com.netease.yunxin.kit.corekit.im.login.LoginCallback
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.finishHostActivity
import com.norrovex.shetu.common.ktx.navigateUpIfAdded
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setHintWithSize
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.net.ktx.launchFromViewLifecycle
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.CustomLinkMovementMethod
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentPasswordLoginBinding
import com.norrovex.shetu.login.vm.LoginViewModel
import com.norrovex.shetu.splash.PrivacyDialog
import com.norrovex.shetu.user.vm.UserInfoViewModel
import appstate.AppState
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 密码登录的Fragment
 */
class PasswordLoginFragment : ViewBindingFragment<ModuleLoginFragmentPasswordLoginBinding>() {

    /**
     * Shared with the host activity, so the phone typed here is the same value that other
     * fragments of that activity read and write.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    /**
     * Scoped to this fragment; it issues both the password login and the follow-up user-info
     * request.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * While true, the next eye tap reveals the password; each tap swaps the icon and the
     * transformation, then flips this flag.
     */
    var passwordVisible = true

    /**
     * 重写inflateBinding
     */
    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentPasswordLoginBinding {
        return ModuleLoginFragmentPasswordLoginBinding.inflate(inflater)
    }

    /**
     * 初始化数据
     */
    override fun initData() {

    }

    /**
     * 初始化UI
     */
    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.titleBar.btnBack.isVisible = true
        mBinding.titleBar.btnBack.setDebouncedClickListener {
            // The back button and the text link on the right take this same path: set the
            // return-to-login flag on BaseApp, then pop this fragment if it is still added.
            BaseApp.setReturnToLogin(true)
            navigateUpIfAdded()
        }

        mBinding.titleBar.tvRightText.isVisible = true
        mBinding.titleBar.tvRightText.text = "验证码登录"
        mBinding.titleBar.tvRightText.setDebouncedClickListener {
            BaseApp.setReturnToLogin(true)
            navigateUpIfAdded()
        }

        // 初始默认未选择
        mBinding.cbPrivacy.isChecked = false

        val agreementText = getString(R.string.module_splash_app_agreement)
        val privacyText = "登录即代表您阅读并同意"

        val fullText = SpannableStringBuilder().append(privacyText)
        val spannableString = SpannableString(agreementText)
        val spannableStringBuilder = SpannableStringBuilder(spannableString)

        // 设置《用户协议》为可点击，使用自定义颜色
        val userAgreementText = "《用户协议》"
        // The agreement resource must contain both bracketed titles, because indexOf returns -1
        // for a missing one and setSpan rejects a negative start. For example, a title found at
        // index 12 with its 6 characters gives the span range 12 to 18, end exclusive.
        val userAgreementStart = agreementText.indexOf(userAgreementText)
        val userAgreementEnd = userAgreementStart + userAgreementText.length
        spannableStringBuilder.setSpan(
            UserAgreementSpan(Color.parseColor("#C99379"), Color.parseColor("#C99379")),
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 设置《隐私条款》为可点击，使用自定义颜色
        val privacyAgreementText = "《隐私条款》"
        val privacyAgreementStart = agreementText.indexOf(privacyAgreementText)
        val privacyAgreementEnd = privacyAgreementStart + privacyAgreementText.length
        spannableStringBuilder.setSpan(
            PrivacyPolicySpan(Color.parseColor("#C99379"), Color.parseColor("#C99379")),
            privacyAgreementStart,
            privacyAgreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Only the agreement resource with its two spans is shown. A movement method must be set
        // for the TextView to pass taps on to the clickable spans.
        mBinding.tvPrivacy.text = spannableStringBuilder
        mBinding.tvPrivacy.movementMethod = CustomLinkMovementMethod()
        mBinding.tvPrivacy.highlightColor = Color.TRANSPARENT // 取消点击时的背景突出显示

        mBinding.tvConfirm.isSelected = true

        // 设置hint字体大小
        mBinding.etPhone.setHintWithSize("请输入手机号", 16)
        mBinding.etPassword.setHintWithSize("请输入密码", 16)

        mBinding.tvConfirm.setDebouncedClickListener {
            // With the box unticked, the dialog's callback only ticks it and no login starts, so
            // the user must tap confirm again.
            if (!mBinding.cbPrivacy.isChecked) {
                PrivacyDialog{
                    mBinding.cbPrivacy.isChecked = true
                }.show(childFragmentManager)
            }else{
                KeyboardUtils.hideSoftInput(requireActivity())
                loginPremise()
            }
        }


        // Restores the phone held by the activity-scoped view model, so coming back to this screen
        // keeps what was typed before. Bold type marks a non-empty field, which is the same rule
        // the watcher below applies on every edit.
        mBinding.etPhone.setTextToSeparate(loginViewModel.phone)
        if (loginViewModel.phone.isNullOrEmpty()) {
            mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        } else {
            mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }
        mBinding.etPhone.addTextChangedListener(object:TextWatcher{
            //TextWatcher方法，输入文本前的状态
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * TextWatcher，输入文本时的状态
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            /**
             * TextWatcher方法，输入文本后的状态
             */
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                // Stores the field's text with separators removed, which is the same
                // separator-free form that loginPremise reads.
                loginViewModel.phone = mBinding.etPhone.nonSeparatorText
            }
        })
        // The password field starts in normal type and turns bold once its trimmed text is
        // non-empty.
        mBinding.etPassword.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        mBinding.etPassword.addTextChangedListener(object:TextWatcher{
            //TextWatcher方法，输入文本前的状态
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * TextWatcher，输入文本时的状态
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            /**
             * TextWatcher方法，输入文本后的状态
             */
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    mBinding.etPassword.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                } else {
                    mBinding.etPassword.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
            }
        })

        mBinding.ivEye.setDebouncedClickListener {
            if (passwordVisible) {
                mBinding.ivEye.setImageResource(R.mipmap.module_center_eye_open)
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivEye.setImageResource(R.mipmap.module_center_eye_close)
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the current text.
            mBinding.etPassword.setSelection(mBinding.etPassword.text.toString().length)
            passwordVisible = !passwordVisible
        }


        mBinding.tvLabel.setDebouncedClickListener {
            ARouter.getInstance().build("/center/password/forget/act")
                .navigation()
        }
    }


    override fun onResume() {
        super.onResume()
        // debug版本默认不选中协议
        if (BaseApp.isDebug) {
            mBinding.cbPrivacy.isChecked = false
        }
    }


    /**
     * 登录NIM
     */
    fun loginIm(imToken : String){
        // Builds the IM login from UserManager.identification2 as the account, with the given IM
        // token.
        val loginInfo = LoginInfo.LoginInfoBuilder.loginInfoDefault(
            UserManager.identification2,imToken
        ).build()
        // Both callbacks end the same way: they post the login-finished event, open the main
        // route, then finish the host activity. Only the IM flag in AppState differs, so an IM
        // failure never blocks entering the app.
        IMKitClient.loginIM(loginInfo, object : LoginCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                AppState.setImLoggedIn(true)
                LiveEventBus.get<String>("event_login_success_and_finish").post("")
                ARouter.getInstance().build("/main/main/act").navigation()
                finishHostActivity()
            }

            override fun onError(code: Int, msg: String?) {
                AppState.setImLoggedIn(false)
                // IM登录失败不影响主流程，继续跳转主页面
                LiveEventBus.get<String>("event_login_success_and_finish").post("")
                ARouter.getInstance().build("/main/main/act").navigation()
                finishHostActivity()
            }
        })
    }

    /**
     * 密码登录
     */
    private fun loginPremise(){
        // The checks run in the order phone, password, agreement. The first failure shows a toast
        // and stops, and only the phone and password failures move focus to their field.
        val phone = mBinding.etPhone.nonSeparatorText
        if (! AppUtils2.isValidPhone(phone)) {
            showConfiguredToast("请输入正确的手机号码")
            mBinding.etPhone.requestFocus()
            return
        }
        val password = mBinding.etPassword.text.toString().trim()
        if (! AppUtils2.isValidPassword(password)) {
            showConfiguredToast("请输入8-16位的数字和字母混合密码")
            mBinding.etPassword.requestFocus()
            return
        }
        // Repeats the gate from the confirm button, so this method never starts a request with the
        // box unticked.
        if (!mBinding.cbPrivacy.isChecked) {
            showConfiguredToast("请仔细阅读并同意协议")
            return
        }
        launchFromFragment {
            userInfoViewModel.loginByPassword(mBinding.etPhone.nonSeparatorText,
                mBinding.etPassword.text.toString()
            ).collectSuccessOrFail(
                onSuccess = {
                    it?.let { user ->
                        UserManager.appToken = user.token
                        // Reached only with a non-null body; a null one stores nothing and leaves
                        // the screen as it is.
                        UserManager.saveUserInfo(user.user)
                        AppUtils2.saveUserDict(user.dict)

                        // The in-progress flag is cleared only on this path, which is after a
                        // successful login that returned a body.
                        launchFromViewLifecycle {
                            // 重置登录进行中标志
                            AppState.setLoginInProgress(false)
                            
                            // The isComplete check below reads the login response, not this
                            // request's result; this request only decides whether that branch runs
                            // at all.
                            userInfoViewModel.getUserInfo()
                                .collectSuccessOrFail(
                                    onSuccess = {
                                        if (user.user.isComplete) {
                                            // If IM is already logged in, the same event,
                                            // navigation and finish as in loginIm happen directly,
                                            // without a second IM login.
                                            if(!AppState.isImLoggedIn()){
                                                loginIm(user.user.accToken)
                                            }else{
                                                // IM已登录，先发送事件
                                                LiveEventBus.get<String>("event_login_success_and_finish").post("")
                                                // 然后跳转到主页面
                                                ARouter.getInstance().build("/main/main/act").navigation()
                                                // 最后结束页面
                                                finishHostActivity()
                                            }
                                        } else {
                                            // An incomplete profile opens the improve-info route
                                            // with the step from the login response; the host
                                            // activity is not finished on this path.
                                            ARouter.getInstance().build("/login/improve/user/info/act")
                                                .withInt("complete_step", user.step).navigation()
                                        }

                                },
                                    onFail = { code, message ->
                                        // 处理 403 或 code 1511/1512 弹窗提示
                                        if (code == 403 || code == 1511 || code == 1512) {
                                            // Only codes 403, 1511 and 1512 get a dialog here, and
                                            // any other failure of the user-info request shows
                                            // nothing. The dialog shows the server message, has no
                                            // negative button, and cannot be dismissed with back
                                            // or an outside tap.
                                            val dialog = SimpleDialog(DialogConfig(content = message.orEmpty(), negativeText = "", positiveText = "确定"))
                                            dialog.isCancelable = false
                                            dialog.show(childFragmentManager)
                                        }
                                    })
                        }
                    }
                },onFail = { code, message ->
                    // 处理 403 或 code 1511/1512 弹窗提示
                    if (code == 403 || code == 1511 || code == 1512) {
                        // The same blocking dialog is shown for those three codes; every other
                        // login failure shows its message as a toast.
                        val dialog = SimpleDialog(DialogConfig(content = message.orEmpty(), negativeText = "", positiveText = "确定"))
                        dialog.isCancelable = false
                        dialog.show(childFragmentManager)
                    } else {
                        showConfiguredToast(message)
                    }
                }
            )
        }
    }
}
