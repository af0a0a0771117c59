/*
 * Runs the given action at once, synchronously, on the caller's thread.
 */
package com.norrovex.shetu.dynamic.util

import android.content.Context

object DynamicActionHelper {
    fun runAction(
        context: Context,
        action: () -> Unit,
    ) {
        action.invoke()
    }
}
