/*
 * Passes a click to callback only when at least skipDuration ms have passed since the last
 * accepted click. Faster clicks go to doubleClickCallback, if one is set.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog

import android.view.View

class ThrottleClickListener(
    private val skipDuration: Long = 500,
    val doubleClickCallback: ((View) -> Unit)? = null,
    val callback: (View) -> Unit
) : View.OnClickListener {

    var lastClickTime: Long = 0

    constructor(callback: (View) -> Unit) : this(500, null, callback)
    constructor(skipDuration: Long, callback: (View) -> Unit) : this(skipDuration, null, callback)

    override fun onClick(v: View) {
        val currentTime: Long = System.currentTimeMillis()
        // With skipDuration 500, a click accepted at 1000 makes a click at 1300 a double click
        // without moving lastClickTime, so a click at 1500 is accepted again.
        if ((currentTime - lastClickTime) >= skipDuration) {
            lastClickTime = currentTime
            callback.invoke(v)
        } else {
            doubleClickCallback?.invoke(v)
        }
    }
}
