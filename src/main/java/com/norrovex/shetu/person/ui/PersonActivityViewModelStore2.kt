/*
 * Returns the activity's own ViewModelStore, scoping view models to that activity rather than to
 * BaseApp.
 */
package com.norrovex.shetu.person.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PersonActivityViewModelStore2(
    private val activity: ComponentActivity
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
