/*
 * Returns the activity's ViewModelStore on each call, for code that takes a no-argument
 * store-supplying function.
 */
package com.norrovex.shetu.dynamic.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SlideActivityStoreProvider6(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
