/*
 * Turns the privacy-policy title in the login agreement text into a link: a tap opens the global
 * web route with the privacy page URL and title, drawn in the colors passed to the base span.
 */
package com.norrovex.shetu.login.ui

import android.view.View
import com.norrovex.shetu.common.util.ClickableLinkSpan
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 隐私协议ClickableSpan（扩展基类）
 */
class PrivacyPolicySpan(
    color: Int,
    bgColor: Int
) : ClickableLinkSpan(color, bgColor) {
    override fun onLinkClick(widget: View) {
        ARouter.getInstance()
            .build("/global/web/act")
            .withString("web_url","https://legal.example/agreement/privacy.html")
            .withString("web_title","隐私政策")
            .navigation()
    }
}
