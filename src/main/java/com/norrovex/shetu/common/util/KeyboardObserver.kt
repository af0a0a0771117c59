package com.norrovex.shetu.common.util

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * Watches the activity's window for the soft keyboard: after each layout the part of the window
 * hidden at the bottom is taken as the keyboard. A change of that height is reported, 0 as hidden.
 * The listener is removed when the activity is destroyed.
 */
object KeyboardObserver {
    fun observe(activity: Activity, listener: KeyboardListener) {
        val content = activity.window.decorView
        var lastHeight = 0
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val visible = Rect()
            content.getWindowVisibleDisplayFrame(visible)
            val hidden = (content.rootView.height - visible.bottom).coerceAtLeast(0)
            // Small insets (navigation bar) are not a keyboard.
            val height = if (hidden > content.rootView.height / 6) hidden else 0
            if (height != lastHeight) {
                lastHeight = height
                if (height == 0) {
                    listener.onKeyboardHidden()
                } else {
                    listener.onKeyboardHeight(height, 0)
                    listener.onKeyboardShown(height, visible.top)
                }
            }
        }
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        if (activity is androidx.lifecycle.LifecycleOwner) {
            activity.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
                override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                    content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                }
            })
        }
    }

    fun register(activity: Activity, listener: KeyboardListener) = observe(activity, listener)
}
