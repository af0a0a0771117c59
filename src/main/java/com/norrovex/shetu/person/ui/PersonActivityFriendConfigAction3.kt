/*
 * Finishes PersonActivity when the frozen-account dialog (relation 9) is confirmed.
 */
package com.norrovex.shetu.person.ui

class PersonActivityFriendConfigAction3(
    private val activity: PersonActivity
): Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
