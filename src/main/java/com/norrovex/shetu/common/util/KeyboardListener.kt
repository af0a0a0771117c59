package com.norrovex.shetu.common.util

/** Soft-keyboard events reported by KeyboardObserver; implement the ones you need. */
interface KeyboardListener {
    fun onKeyboardHidden()

    /** height in px of the visible keyboard; type is always 0 (the one keyboard kind tracked). */
    fun onKeyboardHeight(height: Int, type: Int) {}

    /** The same event with the status bar height, in px, alongside. */
    fun onKeyboardShown(keyboardHeight: Int, statusBarHeight: Int) {}
}
