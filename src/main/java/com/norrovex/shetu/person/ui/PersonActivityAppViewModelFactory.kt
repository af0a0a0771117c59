/*
 * Supplies the application-scoped AndroidViewModel factory for PersonActivity, built from the
 * activity's BaseApp.
 */
package com.norrovex.shetu.person.ui

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import com.norrovex.shetu.common.base.BaseApp

class PersonActivityAppViewModelFactory(
    private val activity: Activity
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws IllegalStateException when the application is not a BaseApp, which includes
        // before the activity is attached.
        val application = checkNotNull(activity.application as? BaseApp) {
            "Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call."
        }
        return ViewModelProvider.AndroidViewModelFactory.getInstance(application)
    }
}
