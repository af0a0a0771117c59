/*
 * Supplies an AndroidViewModelFactory bound to the app's BaseApp instance, so the ViewModels it
 * creates receive the Application rather than the activity.
 */
package com.norrovex.shetu.login.ui

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.norrovex.shetu.common.base.BaseApp

class AppViewModelFactoryProvider(private val activity: Activity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // A null application or one that is not a BaseApp makes checkNotNull throw
        // IllegalStateException.
        val application = checkNotNull(
            activity.application as? BaseApp
        ) {
            "Your activity is not yet attached to BaseApp. " +
                    "You can't request ViewModel before onCreate call."
        }

        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
}
