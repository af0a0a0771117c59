/*
 * Presents a centered, full-width consent dialog that back presses and outside taps cannot close,
 * so the user has to answer with a button. Its message is built in buildMessage with two link
 * spans that hand off to the constructor's agreement and privacy actions. The spans respond only
 * because initView gives contentText a link movement method. Agreeing runs positiveAction and then
 * closes the dialog, while declining exits the app.
 */
package com.norrovex.shetu.splash

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.splash.databinding.ModuleSplashDialogPrivacyEnsureBinding
import com.norrovex.shetu.common.R as CommonR

class PrivacyEnsureDialog(
    val userAgreementAction: () -> Unit = {},
    val privacyAgreementAction: () -> Unit = {},
    val positiveAction: () -> Unit = {}
) : BaseDialogFragment<ModuleSplashDialogPrivacyEnsureBinding>(R.layout.module_splash_dialog_privacy_ensure) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // SplashActivity shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getGravity() = Gravity.CENTER

    override fun getAnimationStyle(): Int = com.google.android.material.R.style.Animation_AppCompat_Dialog

    // Turning cancelable off blocks back-press and outside-touch dismissal, which leaves the two
    // buttons as the only way out.
    override fun initData() {
        isCancelable = false
    }

    // Returns the screen width unchanged, so the dialog spans it edge to edge.
    override fun customWidth(screenWidth: Int): Int = screenWidth

    override fun initView() {
        mBinding.contentText.text = buildMessage()
        // Without LinkMovementMethod the click spans would show their color, but taps would never
        // reach their listeners. The transparent highlight hides the tint a tapped span would
        // otherwise show.
        mBinding.contentText.movementMethod = LinkMovementMethod.getInstance()
        mBinding.contentText.highlightColor = Color.TRANSPARENT
        mBinding.positiveText.setDebouncedClickListener {
            positiveAction()
            dismiss()
        }
        mBinding.negativeText.setDebouncedClickListener {
            // Declining closes the app through AppUtils.exitApp instead of continuing past the
            // splash.
            AppUtils.exitApp()
            dismiss()
        }
    }

    private fun buildMessage(): SpannableStringBuilder {
        // Shared by both links so rapid taps on either one are ignored
        var lastClickTime = 0L
        val minClickInterval = 500
        // appName is spliced into both the greeting and the closing sentence of the message.
        val appName = AppUtils.getAppName()
        return SpanUtils()
            .append("欢迎使用" + appName + "APP！\n我们非常重视您的个人信息和隐私，请您认真阅读并了解").append("《用户协议》")
            .setClickSpan(ContextCompat.getColor(requireContext(), CommonR.color.color_ba944e), false) {
                val currentTime = System.currentTimeMillis()
                // Example: a tap at 1000 ms is accepted and stored. A tap at 1300 ms gives 300 <
                // 500 and is dropped, and one at 1600 ms gives 600 and runs its action, whichever
                // link was tapped.
                if (currentTime - lastClickTime < minClickInterval) {
                    return@setClickSpan
                }
                lastClickTime = currentTime
                userAgreementAction()
            }.append("和").append("《隐私条款》")
            .setClickSpan(ContextCompat.getColor(requireContext(), CommonR.color.color_ba944e), false) {
                // Same check as the first link against the same lastClickTime, so a tap on one
                // link also holds off the other for 500 ms.
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime < minClickInterval) {
                    return@setClickSpan
                }
                lastClickTime = currentTime
                privacyAgreementAction()
            }
            .append("，以了解我们是如何规范地收集和使用您的个人信息，点击同意即表示您已阅读并同意全部条款。\n" +
                    " 1、我们将申请使用设备信息权限和存储权限收集并缓存设备信息及日志信息。\n" +
                    " 2、在您使用内容发布服务时，我们可能申请相册、摄像头、麦克风权限。\n" +
                    " 3、在使用基于地理位置信息的服务时，我们可能申请地理位置权限。\n" +
                    " 4、在使用屏蔽您的手机联系人和通讯录好友功能时，我们可能申请通讯录权限。\n" +
                    " 5、您可以在您手机的系统设置中查看和管理上述权限，如您拒绝授予或者取消授予上述权限或个人信息，会使我们无法为您提供该权限对应的服务，但不会影响您正常使用" + appName + "的基本功能。")
            .create()
    }

    override fun onBindView(view: View) {
        mBinding = ModuleSplashDialogPrivacyEnsureBinding.bind(view)
    }
}
