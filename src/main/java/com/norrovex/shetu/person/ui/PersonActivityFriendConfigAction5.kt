/*
 * Finishes PersonActivity when the deregistered-account dialog (relation 10) is confirmed.
 */
package com.norrovex.shetu.person.ui

class PersonActivityFriendConfigAction5(
    private val activity: PersonActivity
): Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
