/*
 * Handles a failed follow request: code 1005 opens FollowNoDialog on the activity's fragment
 * manager, and any other code shows msg as a toast.
 */
package com.norrovex.shetu.person.ui

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.wallet.dialog.FollowNoDialog

class PersonActivityFollowUserError(
    private val activity: PersonActivity
): Function3<CommonBean?,Int,String?,Unit> {
    override fun invoke(bean:CommonBean?,code:Int,msg:String?) {
        if (code == 1005){
            FollowNoDialog().show(activity.supportFragmentManager)
        }else{
            msg.showToast()
        }
    }
}
