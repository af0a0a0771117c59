/*
 * Returns the activity's own ViewModelStore, so ViewModels obtained with it are scoped to that
 * activity.
 */
package com.norrovex.shetu.login.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ImproveViewModelStore4(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
