/*
 * Drives the phone-number login screen that sends a verification code. setupViews sets up three
 * things: the title bar's switch to password login, the agreement text with two clickable spans,
 * and a confirm button that looks enabled only while the number passes AppUtils2.isValidPhone. The
 * phone number lives in the activity-scoped LoginViewModel; it is restored into the field on setup
 * and written back on each change. Confirm either asks for consent through PrivacyDialog or calls
 * loginSubmit, which re-checks both conditions, calls UserInfoViewModel.verifyPhone and on success
 * routes to the verification screen with the number.
 */
package com.norrovex.shetu.login.ui

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.dialog.DialogConfig
import com.norrovex.shetu.common.dialog.SimpleDialog
import com.norrovex.shetu.common.ktx.navigateFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setHintWithSize
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.common.toast.toast
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.ClickableLinkSpan
import com.norrovex.shetu.common.util.CustomLinkMovementMethod
import com.norrovex.shetu.common.widget.PlaceHolderEditText
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentVerifyCodeLoginBinding
import com.norrovex.shetu.login.vm.LoginViewModel
import com.norrovex.shetu.splash.PrivacyDialog
import com.norrovex.shetu.user.vm.UserInfoViewModel

class VerifyCodeLoginFragment :
    ViewBindingFragment<ModuleLoginFragmentVerifyCodeLoginBinding>() {

    /**
     * Scoped to the activity, so the phone value outlives this fragment and is shared with any
     * other fragment of the same activity that reads it.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    /**
     * Scoped to this fragment; it serves only the verifyPhone request in loginSubmit.
     */
    private val userInfoViewModel: UserInfoViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentVerifyCodeLoginBinding {
        return ModuleLoginFragmentVerifyCodeLoginBinding.inflate(inflater)
    }

    override fun initData() {}

    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.titleBar.btnBack.visibility = View.GONE
        with(mBinding.titleBar.tvRightText) {
            visibility = View.VISIBLE
            text = "密码登录"

            setDebouncedClickListener {
                BaseApp.setPasswordLoginMode(true)
                navigateFragment(R.id.passwordLoginFrag)
            }
        }

        // Consent starts unchecked each time the views are set up, so the user must tick it or
        // accept PrivacyDialog before loginSubmit runs.
        mBinding.cbPrivacy.isChecked = false

        // Both spans are placed by searching the resource text for the bracketed titles, so the
        // resource string must contain each title exactly as written below; only the first
        // occurrence of each becomes clickable.
        val agreementText = SpannableString(getResources().getString(CommonR.string.module_splash_app_agreement))
        val spannableAgreementText = SpannableStringBuilder()
            .append("登录即代表您阅读并同意")
            .let { spannable ->
                val spannableString = SpannableStringBuilder(agreementText)
                val userAgreementKey = "《用户协议》"
                val userAgreementKeyIndex = agreementText.indexOf(userAgreementKey)
                spannableString.setSpan(
                    UserAgreementSpan(
                        Color.parseColor("#C99379"),
                        Color.parseColor("#C99379")
                    ),
                    userAgreementKeyIndex,
                    userAgreementKeyIndex + userAgreementKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val privacyPolicyKey = "《隐私条款》"
                val privacyPolicyKeyIndex = agreementText.indexOf(privacyPolicyKey)
                spannableString.setSpan(
                    PrivacyPolicySpan(
                        Color.parseColor("#C99379"),
                        Color.parseColor("#C99379")
                    ),
                    privacyPolicyKeyIndex,
                    privacyPolicyKeyIndex + privacyPolicyKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString
            }
        mBinding.tvPrivacy.text = spannableAgreementText
        // A movement method is needed for taps to reach the spans' onLinkClick; the transparent
        // highlight color keeps a tapped span from getting a colored background.
        mBinding.tvPrivacy.movementMethod = CustomLinkMovementMethod()
        mBinding.tvPrivacy.highlightColor = Color.TRANSPARENT

        mBinding.tvConfirm.isSelected = true
        mBinding.etPhone.setHintWithSize("请输入手机号", 16)
        mBinding.etPhone.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        // Focus and keyboard are requested after 500 ms so the view is attached first;
        // loginPhoneEditFocus re-checks the activity and binding because the fragment may be gone
        // by then.
        mBinding.etPhone.postDelayed({
            loginPhoneEditFocus()
        }, 500)
        mBinding.etPhone.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The watcher can still fire after the view is destroyed, so it returns when
                    // the binding is gone.
                    if (isBindingNull) return

                    // The typeface is regular while the trimmed text is empty and bold once any
                    // non-space character is typed. For example, "  " stays regular.
                    val firstPage = s.toString().trim().isEmpty()
                    mBinding.etPhone.typeface = if (firstPage) {
                        Typeface.defaultFromStyle(Typeface.NORMAL)
                    } else {
                        Typeface.defaultFromStyle(Typeface.BOLD)
                    }

                    // The button's background, text color and isClickable follow validity on every
                    // edit; loginSubmit still checks the number itself rather than relying on this
                    // state.
                    if (AppUtils2.isValidPhone(mBinding.etPhone.getInputText())) {
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_black_btn_normal_10)
                        mBinding.tvConfirm.setTextColor(Color.parseColor("#FFE0B1"))
                        mBinding.tvConfirm.isClickable = true
                    } else {
                        mBinding.tvConfirm.setBackgroundResource(R.drawable.shape_round_gray_btn_10)
                        mBinding.tvConfirm.setTextColor(Color.WHITE)
                        mBinding.tvConfirm.isClickable = false
                    }
                }
            }
        )
        mBinding.tvConfirm.setDebouncedClickListener {
            val isChecked = mBinding.cbPrivacy.isChecked
            // Without consent a tap shows PrivacyDialog. Its callback only ticks the box, so the
            // user must tap confirm again to submit.
            if (isChecked) {
                loginSubmit()
            } else {
                PrivacyDialog {
                    mBinding.cbPrivacy.isChecked = true
                }.show(childFragmentManager)
            }
        }

        // Restores the shared number. This setText fires the TextWatcher above, so the button
        // state matches the restored value. It runs before the TextChangeListener is attached, so
        // restoring does not write back to the view model.
        mBinding.etPhone.setText(loginViewModel.phone)

        mBinding.etPhone.setTextChangeListener(
            object : PlaceHolderEditText.TextChangeListener {
                override fun textChange(input: String) {
                    if (isBindingNull) return
                    // Keeps loginViewModel.phone equal to the field, so other fragments sharing
                    // the activity's LoginViewModel see the latest input.
                    loginViewModel.phone = mBinding.etPhone.getInputText()
                }
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // In debug builds consent is cleared on every resume, so coming back to this screen
        // requires ticking it again.
        if (BaseApp.isDebug) mBinding.cbPrivacy.isChecked = false
    }

    private fun loginSubmit() {
        // Both checks repeat the click-time conditions, so the request goes out only for a valid
        // number with consent given; each failure shows a toast and stops.
        if (!AppUtils2.isValidPhone(mBinding.etPhone.getInputText())) {
            "请输入正确的手机号码".toast()
            return
        }
        if (!mBinding.cbPrivacy.isChecked) {
            "请仔细阅读并同意协议".toast()
            return
        }
        // The verifyPhone result is collected in a coroutine started from the fragment. On success
        // the server message is toasted and the router opens "/login/login/verify/act", passing
        // the field's current text as "phone".
        launchFromFragment {
            userInfoViewModel.verifyPhone(mBinding.etPhone.getInputText()).collectSuccessWithMsgOrFailWithData(
                onSuccess = { _, msg ->
                    msg.toast()

                    ARouter.getInstance().build("/login/login/verify/act")
                        .withString("phone", mBinding.etPhone.getInputText())
                        .navigation()
                },
                onFail = { _, code, msg ->
                    when (code) {
                        // For codes 403, 1511 and 1512 the server message appears in a
                        // non-cancelable dialog with a single confirm button, so the user must
                        // dismiss it explicitly. Any other failure code only toasts the message.
                        403, 1511, 1512 -> {
                            SimpleDialog(
                                DialogConfig("", msg.orEmpty(), "", "确定")
                            ).apply {
                                isCancelable = false
                            }.show(childFragmentManager)
                        }

                        else -> msg.toast()
                    }
                }
            )
        }
    }

    /**
     * Does nothing when the activity is null or the binding is gone. Otherwise it focuses the
     * phone field and passes the activity to AppUtils2.toggleKeyboard.
     */
    private fun loginPhoneEditFocus() {
        activity?.takeUnless {
            isBindingNull
        }?.run {
            mBinding.etPhone.requestFocus()
            AppUtils2.toggleKeyboard(this)
        }
    }

    /**
     * A tap on the user agreement title opens the "/global/web/act" route, passing the agreement
     * page address as "web_url" and a title as "web_title".
     */
    class UserAgreementSpan(
        textColor: Int,
        textHighlightColor: Int,
    ) : ClickableLinkSpan(textColor, textHighlightColor) {
        override fun onLinkClick(view: View) {
            ARouter.getInstance()
                .build("/global/web/act")
                .withString(
                    "web_url",
                    "https://app-provider.example/agreement/userService.html"
                )
                .withString("web_title", "用户协议")
                .navigation()
        }
    }

    /**
     * Works like UserAgreementSpan but passes the privacy policy page and its own title.
     */
    class PrivacyPolicySpan(
        textColor: Int,
        textHighlightColor: Int,
    ) : ClickableLinkSpan(textColor, textHighlightColor) {
        override fun onLinkClick(view: View) {
            ARouter.getInstance()
                .build("/global/web/act")
                .withString(
                    "web_url",
                    "https://app-provider.example/agreement/privacy.html"
                )
                .withString("web_title", "隐私政策")
                .navigation()
        }
    }
}
