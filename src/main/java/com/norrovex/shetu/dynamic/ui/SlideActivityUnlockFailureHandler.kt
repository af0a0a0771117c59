/*
 * Handles a failed unlock in SlideActivity: an inner code of 1200 opens the routed diamond
 * recharge dialog on the activity's fragment manager, and any other code shows the message as a
 * toast; the Boolean argument is ignored.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.toast.showConfiguredToast

class SlideActivityUnlockFailureHandler(

    private val activity: SlideActivity
) : (Boolean, Int, String) -> Unit {
    override fun invoke(code: Boolean, innerCode: Int, message: String) {
        if (innerCode == 1200) {
            val dialogFragment =
                ARouter.getInstance().build("/wallet/recharge/diamond/dialog")
                    .navigation() as BaseDialogFragment<*>
            dialogFragment.show(activity.supportFragmentManager)
        } else {
            showConfiguredToast(message)
        }
    }
}
