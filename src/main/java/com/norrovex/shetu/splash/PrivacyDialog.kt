/*
 * Shows a bottom-anchored consent sheet whose text carries two tappable titles that open the user
 * agreement and privacy terms in an in-app web page through an ARouter route. Agreeing runs the
 * constructor-supplied callback and then closes the sheet, while declining only closes it. The
 * view binding is assigned in onBindView and read by initView.
 */
package com.norrovex.shetu.splash

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.splash.databinding.PrivacyDialogBinding
import com.norrovex.shetu.common.R as CommonR

/**
 * callback defaults to a no-op, so when none is passed the positive button only closes the sheet.
 */
class PrivacyDialog(var callback: () -> Unit = {}) : BaseDialogFragment<PrivacyDialogBinding>(R.layout.privacy_dialog) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimationStyle(): Int {
        return R.style.BottomDialogAnimation
    }

    override fun initData() {
    }

    override fun initView() {
        // SpanUtils writes the spanned text straight into contentText. Grey lead-in text comes
        // first, then each bracketed title gets a click span in the accent color with underlining
        // off (the false argument), and each span calls the companion opener for its document.
        SpanUtils.with(mBinding.contentText)
                .append("进入下一步前，请先阅读并同意悦行APP的").setForegroundColor(ColorUtils.getColor(CommonR.color.color_60p_000000))
                .append("《用户协议》").setClickSpan(ContextCompat.getColor(requireContext(), CommonR.color.color_ba944e), false) {
                    openUserAgreement(it)
                }
                .append("和").append("《隐私条款》").setClickSpan(ContextCompat.getColor(requireContext(), CommonR.color.color_ba944e), false) {
                    openPrivacyPolicy(it)
                }
                .create()
        mBinding.negativeText.setDebouncedClickListener {
            dismiss()
        }
        mBinding.positiveText.setDebouncedClickListener {
            // The callback runs before dismiss, while the sheet is still attached.
            callback.invoke()
            dismiss()
        }
    }

    override fun onBindView(view: View) {
        mBinding = PrivacyDialogBinding.bind(view)
    }

    companion object {
        fun openUserAgreement(view: View) {
            // Both openers push the same web route and differ only in the web_url and web_title
            // extras they attach.
            ARouter.getInstance().build("/global/web/act").withString("web_url", "https://app.example/agreement/userService.html").withString("web_title", "用户协议").navigation()
        }

        fun openPrivacyPolicy(view: View) {
            ARouter.getInstance().build("/global/web/act").withString("web_url", "https://app.example/agreement/privacy.html").withString("web_title", "隐私政策").navigation()
        }
    }
}
