/*
 * Either opens the real-name verification step or, when the view model reports it can be skipped,
 * finishes onboarding instead.
 */
package com.norrovex.shetu.login.ui

import com.norrovex.shetu.common.ktx.navigateActivity
import com.norrovex.shetu.login.R

/**
 * 跳转到实名认证页面
 */
class RealAuthNavigation(private val activity: ImproveUserInfoActivity) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        // When shouldSkipRealAuth is true, the verification screen is never shown.
        if (activity.getImproveUserInfoViewModel().shouldSkipRealAuth()) {
            activity.invokeFinishOnboarding()
            return
        } else {
            activity.navigateActivity(R.id.user_info_frag, R.id.improveRealAuthFrag)
        }
    }
}
