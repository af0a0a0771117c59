/*
 * Back-press callback, created disabled: an interceptor returning true consumes the event;
 * otherwise the fragment's nav back stack is popped up to and including destinationId, so set
 * fragment and destinationId before enabling.
 */
package com.norrovex.shetu.common.ktx

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class DealBackEventCallback : OnBackPressedCallback(false) {

    lateinit var fragment: Fragment

    var destinationId = 0

    var interceptor: (() -> Boolean)? = null

    override fun handleOnBackPressed() {
        // An interceptor returning true consumes the back event
        if (interceptor?.invoke() == true) return
        fragment.findNavController().popBackStack(destinationId, true)
    }
}
