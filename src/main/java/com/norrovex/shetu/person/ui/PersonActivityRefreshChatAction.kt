/*
 * Calls refreshChat on the given PersonActivity when invoked.
 */
package com.norrovex.shetu.person.ui

class PersonActivityRefreshChatAction(
    private val activity: PersonActivity
): Function0<Unit> {
    override fun invoke() {
        activity.refreshChat()
    }
}
