/*
 * Application base that keeps the open activities in the order they were added, along with an
 * app-wide ViewModelStore, and exposes itself through a static sApp set in onCreate. BaseActivity
 * adds and removes entries, and getTopActivity reads the newest one. The appViewModel extensions
 * resolve ViewModels from that single store, so every activity and fragment asking for the same
 * class shares one instance. sApp and the store are lateinit, so reading either before onCreate
 * throws.
 */
package com.norrovex.shetu.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Application基类
 *
 */
open class BaseApp : Application(), ViewModelStoreOwner {
    /**
     * Ordered from oldest to newest; duplicates are kept, and remove drops only the first match.
     */
    private val activities: MutableList<Activity> = mutableListOf()
    
    fun addActivity(activity: Activity) {
        activities.add(activity)
    }
    
    fun getTopActivity(): AppCompatActivity? {
        // Returns the last added entry, or null when the list is empty; the cast throws
        // ClassCastException if that activity is not an AppCompatActivity.
        return if (activities.isEmpty()) null else activities[activities.lastIndex] as AppCompatActivity
    }
    
    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }
    
    private lateinit var mAppViewModelStore: ViewModelStore
    
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }
    
    override fun onCreate() {
        super.onCreate()
        sApp = this
        mAppViewModelStore = ViewModelStore()
    }
    
    companion object {
        lateinit var sApp: BaseApp
        var isLoggedIn = false
        /**
         * The getter is renamed on the JVM because a Boolean property named isDebug gets the
         * getter isDebug(), which would clash with the isDebug() function below.
         */
        @get:JvmName("isDebugFlag")
        var isDebug = false
        var isDarkTheme = false
        var isForeground = false
        var isRunning = true
        var UiMode = 0

        /** Set by the login screens; nothing reads them yet. */
        private var returnToLogin = false
        private var passwordLoginMode = false

        fun isDebug(): Boolean = isDebug

        fun setReturnToLogin(value: Boolean) {
            returnToLogin = value
        }

        fun setPasswordLoginMode(value: Boolean) {
            passwordLoginMode = value
        }

        // The application in the forms the callers use; all are sApp.
        val app: BaseApp
            get() = sApp

        val instance: BaseApp
            /**
             * Each renamed getter keeps the property accessor from clashing with the same-named
             * function that follows (getInstance, getContext, getAppContext).
             */
            @JvmName("instanceValue") get() = sApp

        fun getInstance(): BaseApp = sApp

        val context: Context
            @JvmName("contextValue") get() = sApp

        fun getContext(): Context = sApp

        val appContext: Context
            @JvmName("appContextValue") get() = sApp

        fun appContext(): Context = sApp

        fun getAppContext(): Context = sApp
    }
}

/**
 * 使用BaseApp的ViewModelStore创建ViewModel
 */
inline fun <reified VM : ViewModel> Activity.appViewModel(): Lazy<VM> {
    // ViewModelLazy looks up or creates the ViewModel only on first access, in the application's
    // store, so the instance outlives this activity.
    return ViewModelLazy(VM::class, {
        when (val app = application) {
            is BaseApp -> {
                app.viewModelStore
            }
            else -> {
                // Thrown on first access when the application is not a BaseApp.
                throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")
            }
        }
    }, {
        when (val app = application) {
            is BaseApp -> {
                // AndroidViewModelFactory can build AndroidViewModel subclasses because it passes
                // the application to their constructor.
                ViewModelProvider.AndroidViewModelFactory.getInstance(app)
            }
            else -> {
                throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")
            }
        }
    })
}

/**
 * 使用BaseApp的ViewModelStore创建ViewModel
 */
inline fun <reified VM : ViewModel> Fragment.appViewModel(): Lazy<VM> {
    return ViewModelLazy(VM::class, {
        // requireActivity throws IllegalStateException when the fragment is not attached, so the
        // first access must wait until it is.
        when (val app = requireActivity().application) {
            is BaseApp -> {
                app.viewModelStore
            }
            else -> {
                throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")
            }
        }
    }, {
        when (val app = requireActivity().application) {
            is BaseApp -> {
                ViewModelProvider.AndroidViewModelFactory.getInstance(app)
            }
            else -> {
                throw IllegalStateException("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")
            }
        }
    })
}
