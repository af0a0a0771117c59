/*
 * Wraps the activity's finishOnboarding so it can be passed as a no-argument lambda.
 */
package com.norrovex.shetu.login.ui

class FinishOnboardingAction(private val activity: ImproveUserInfoActivity) : () -> Unit {
    override fun invoke() {
        activity.finishOnboarding()
    }
}
