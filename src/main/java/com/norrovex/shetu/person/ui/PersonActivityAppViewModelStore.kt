/*
 * Returns the ViewModelStore held by BaseApp, so view models kept there are shared at application
 * scope rather than per activity.
 */
package com.norrovex.shetu.person.ui

import android.app.Activity
import androidx.lifecycle.ViewModelStore
import com.norrovex.shetu.common.base.BaseApp

class PersonActivityAppViewModelStore(
    private val activity: Activity
): Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if the application is not a BaseApp.
        val application = checkNotNull(activity.application as? BaseApp) {
            "Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call."
        }
        return application.viewModelStore

    }
}
