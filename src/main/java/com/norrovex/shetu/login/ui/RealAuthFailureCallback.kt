/*
 * On a failure, opens the real-auth result screen marked failed and from the register page, with
 * the last user avatar. Neither the code nor the message is passed on.
 */
package com.norrovex.shetu.login.ui

import com.alibaba.android.arouter.launcher.ARouter

internal class RealAuthFailureCallback(private val activity: ImproveUserInfoActivity): (Int, String?) -> Unit {
    override fun invoke(code: Int, msg: String?) {
        ARouter.getInstance()
            .build("/auth/real/auth/result/act")
            .withBoolean("is_real_auth_success", false)
            .withBoolean("is_from_register_page", true)
            .withString("is_real_auth_success_icon",
                activity.improveUserInfoViewModel.lastUserInfo.avatar)
            .navigation()
    }
}
