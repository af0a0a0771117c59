/*
 * On each call, supplies the activity's defaultViewModelProviderFactory, so a ViewModel lookup can
 * take it as a factory function.
 */
package com.norrovex.shetu.login.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ImproveViewModelFactory3(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
