/*
 * Runs a block on the main thread, inline if already there, else posted to the main looper.
 */
package com.norrovex.shetu.common.toast

import android.os.Handler
import android.os.Looper

fun runOnMainThread(runnable: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        runnable.invoke()
    } else {
        Handler(Looper.getMainLooper()).post { runnable.invoke() }
    }
}
