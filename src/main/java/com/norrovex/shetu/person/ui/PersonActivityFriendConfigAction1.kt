/*
 * Finishes PersonActivity when the blacklisted-by-this-user dialog (relation 8) is confirmed.
 */
package com.norrovex.shetu.person.ui

class PersonActivityFriendConfigAction1(
    private val activity: PersonActivity
): Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
