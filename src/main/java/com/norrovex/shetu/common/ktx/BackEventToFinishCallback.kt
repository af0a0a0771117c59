/*
 * Back-press callback, created disabled, that finishes whichever activity hosts the assigned
 * fragment; set fragment before enabling it.
 */
package com.norrovex.shetu.common.ktx

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment

class BackEventToFinishCallback : OnBackPressedCallback(false) {

    lateinit var fragment: Fragment

    override fun handleOnBackPressed() {
        fragment.finishHostActivity()
    }
}
