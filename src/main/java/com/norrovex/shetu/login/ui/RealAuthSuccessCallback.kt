/*
 * Opens the real-auth result screen from the register page, with the last user avatar as icon.
 * Success is set only when the result is exactly true, so null counts as failure.
 */
package com.norrovex.shetu.login.ui

import com.alibaba.android.arouter.launcher.ARouter

internal class RealAuthSuccessCallback(private val activity: ImproveUserInfoActivity): (Boolean?) -> Unit {
    override fun invoke(isSuccess: Boolean?) {
        ARouter.getInstance()
            .build("/auth/real/auth/result/act")
            .withBoolean("is_real_auth_success", isSuccess == true)
            .withBoolean("is_from_register_page", true)
            .withString("is_real_auth_success_icon",
                activity.improveUserInfoViewModel.lastUserInfo.avatar)
            .navigation()
    }
}
