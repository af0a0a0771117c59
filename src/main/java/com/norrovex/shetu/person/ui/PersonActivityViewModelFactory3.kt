/*
 * Returns the activity's default ViewModelProvider.Factory, so view models are created by the
 * activity's own factory.
 */
package com.norrovex.shetu.person.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PersonActivityViewModelFactory3(
    private val activity: ComponentActivity
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
