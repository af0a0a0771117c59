/*
 * Gives each activity built on it shared setup: density scaling on every resource lookup, an entry
 * in BaseApp's activity list from onCreate to onDestroy, route-argument injection, a dark-text
 * status bar, and closing itself when a String is posted on the "event_close_act" bus.
 */
package com.norrovex.shetu.common.base

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.jessyan.autosize.AutoSizeCompat

/**
 * Activity基类
 *
 */
abstract class BaseActivity : AppCompatActivity() {
    override fun getResources(): Resources {
        // Dispatchers.Main.immediate runs the block at once when already on the main thread, so
        // the density is converted before the resources are returned; from another thread it is
        // only queued.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())//如果没有自定义需求用这个方法
            // This second conversion overrides the global one with a 375-unit design size, based
            // on width because the third argument is true.
            AutoSizeCompat.autoConvertDensity(
                super.getResources(),
                375f,
                true
            )//如果有自定义需求就用这个方法
        }
        return super.getResources()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // Clears the saved fragment state under this key before super.onCreate reads the
            // bundle, so fragments are not restored from it.
            savedInstanceState.putParcelable("android:support:fragments", null)
        }
        super.onCreate(savedInstanceState)
        BaseApp.sApp.addActivity(this)
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .init()

        ActivityUtils.addActivityLifecycleCallbacks(
            this,
            Utils.ActivityLifecycleCallbacks()
        )

        // Any String posted to "event_close_act" finishes this activity; the observer is bound to
        // this activity's lifecycle.
        LiveEventBus.get<String>("event_close_act")
            .observe(this) {
                finish()
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with addActivity in onCreate, so getTopActivity stops returning this activity once
        // it is destroyed.
        BaseApp.sApp.removeActivity(this)
    }

    companion object
}
