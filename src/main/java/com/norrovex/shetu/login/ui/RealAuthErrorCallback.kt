/*
 * On any error, opens the real-auth result screen marked failed and from the register page. The
 * avatar from the view model's last user info is passed as the icon.
 */
package com.norrovex.shetu.login.ui

import com.alibaba.android.arouter.launcher.ARouter

internal class RealAuthErrorCallback(private val activity: ImproveUserInfoActivity): (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        ARouter.getInstance()
            .build("/auth/real/auth/result/act")
            .withBoolean("is_real_auth_success", false)
            .withBoolean("is_from_register_page", true)
            .withString("is_real_auth_success_icon",
                activity.improveUserInfoViewModel.lastUserInfo.avatar)
            .navigation()
    }
}
