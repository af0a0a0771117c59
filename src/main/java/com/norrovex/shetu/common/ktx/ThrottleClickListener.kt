/*
 * Click listener that runs callback only if skipDuration ms have passed since the last accepted
 * click; faster clicks go to the optional doubleClickCallback instead.
 */
package com.norrovex.shetu.common.ktx

import android.view.View

class ThrottleClickListener(
    private val skipDuration: Long,
    private val doubleClickCallback: ((View) -> Unit)?,
    private val callback: (View) -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // Rejected clicks leave lastClickTime unchanged: with 500 ms, clicks at 1000, 1300 and
        // 1600 run callback, doubleClickCallback, callback.
        if (currentTimeMillis - lastClickTime < skipDuration) {
            doubleClickCallback?.invoke(v)
            return
        }
        lastClickTime = currentTimeMillis
        callback(v)
    }
}
