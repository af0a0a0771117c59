/*
 * Process-wide activity lifecycle hooks that App registers. They keep the shared UiMode counter on
 * BaseApp and forward resume and pause events to ActivityTracker. They also switch three named
 * login screens to dark status-bar icons. Started, stopped and save-state events are ignored.
 */
package com.norrovex.shetu

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.util.ActivityTracker

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Raised on create and lowered on destroy, so it counts the live activities. Started and
        // stopped leave it unchanged.
        BaseApp.UiMode += 1

        // The match uses the simple class name only, so a class with one of these names in any
        // package qualifies. Setting isAppearanceLightStatusBars to true draws the status-bar
        // icons dark for a light background.
        if (
            activity::class.java.simpleName == "GenLoginAuthActivity" ||
            activity::class.java.simpleName == "CtLoginActivity" ||
            activity::class.java.simpleName == "LoginAuthActivity"
        ) {
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .apply {
                    isAppearanceLightStatusBars = true
                }
        }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    /**
     * Resume is forwarded without the activity, while pause passes the activity that is pausing.
     */
    override fun onActivityResumed(activity: Activity) {
        ActivityTracker.getInstance().onActivityResumed()
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityTracker.getInstance().onActivityPaused(activity)
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        BaseApp.UiMode -= 1
    }

}
