/*
 * Finishes PersonActivity when the profile-access restriction dialog is confirmed.
 */
package com.norrovex.shetu.person.ui

class PersonActivityFriendConfigAction7(
    private val activity: PersonActivity
): Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
