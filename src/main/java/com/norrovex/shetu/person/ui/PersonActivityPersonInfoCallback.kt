/*
 * Ignores a null person info; otherwise binds it into the activity's views and passes the same
 * bean to personInfoViewModel.
 */
package com.norrovex.shetu.person.ui

import com.norrovex.shetu.user.bean.PersonInfoBean

class PersonActivityPersonInfoCallback(
    private val activity: PersonActivity
): Function1<PersonInfoBean?, Unit> {
    override fun invoke(receiver: PersonInfoBean?) {
     if (receiver==null) return
         activity.bindPersonInfo(receiver)
         activity.personInfoViewModel.setPersonInfo(receiver)
    }
}
