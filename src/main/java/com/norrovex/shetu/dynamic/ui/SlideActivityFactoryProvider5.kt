/*
 * Returns the activity's default ViewModelProvider.Factory on each call, for code that takes a
 * no-argument factory function.
 */
package com.norrovex.shetu.dynamic.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SlideActivityFactoryProvider5(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
