/*
 * On a load failure, toasts the message and, when the position is -1, closes the activity one
 * second later.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.bean.DynamicBean

internal class LoadDataErrorCallback(
    private val activity: SlideActivity
) : (DynamicBean?, Int, String?) -> Unit {
    override fun invoke(item: DynamicBean?, pos: Int, msg: String?) {
        showConfiguredToast(msg)
        if (pos == -1) {
            // Finish runs through contentView's message queue, 1000 ms after the toast is shown.
            getBindingOf(activity).contentView.postDelayed({ finishActivity(activity) }, 1000)
        }
    }

    companion object {
        fun finishActivity(activity: SlideActivity) {
            activity.finish()
        }
    }
}
