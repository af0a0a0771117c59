/*
 * Handles a failed follow request: code 1005 opens FollowNoDialog, and any other code toasts the
 * returned message.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.wallet.dialog.FollowNoDialog

internal class DoOnFollowErrorCallback(
    private val activity: SlideActivity
) : (com.norrovex.shetu.common.bean.CommonBean?, Int, String?) -> Unit {
    override fun invoke(bean: com.norrovex.shetu.common.bean.CommonBean?, errCode: Int, msg: String?) {
        if (errCode == 1005) {
            FollowNoDialog().show(activity.supportFragmentManager)
        } else {
            // A null message becomes an empty toast text.
            showConfiguredToast(msg ?: "")
        }
    }
}
