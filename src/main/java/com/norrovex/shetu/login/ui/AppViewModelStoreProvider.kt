/*
 * Returns the ViewModelStore held by BaseApp, so ViewModels found through it live in the
 * application's store rather than the activity's.
 */
package com.norrovex.shetu.login.ui

import android.app.Activity
import androidx.lifecycle.ViewModelStore
import com.norrovex.shetu.common.base.BaseApp

class AppViewModelStoreProvider(private val activity: Activity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // A null application or one that is not a BaseApp ends in IllegalStateException from
        // error().
        return (activity.application as? BaseApp)?.viewModelStore
            ?: error(
                "Your activity is not yet attached to BaseApp. " +
                        "You can't request ViewModel before onCreate call."
            )
    }

}
