/*
 * Finishes the given PersonActivity when invoked, as a no-argument callback.
 */
package com.norrovex.shetu.person.ui

class PersonActivityFinishAction(
    private val activity: PersonActivity
): Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
