/*
 * Sets up shared libraries during the normal phase: routing, centered toasts, the event bus, MMKV
 * storage, sizing that ignores the system font scale, and default empty and loading state layouts.
 * The empty state fills in a placeholder image and text, and HttpConfig is referenced so that its
 * object initializer runs. Its priority of 10 places it ahead of tasks that keep the default.
 */
package com.norrovex.shetu.common.init

import com.alibaba.android.arouter.launcher.ARouter

import android.app.Application
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.ktx.setTextColorRes
import com.norrovex.shetu.common.net.HttpConfig
import com.norrovex.shetu.common.toast.ToastStore
import com.norrovex.shetu.common.toast.ToastStyle
import com.norrovex.shetu.common.widget.statelayout.StateConfig
import com.tencent.mmkv.MMKV
import me.jessyan.autosize.AutoSizeConfig

class CommonInit : AppInitTask() {
    override fun onNormalInit(application: Application) {
        ARouter.init(application)
        ToastStore.init(application) {
            viewLayoutId = ToastStyle.NORMAL.layoutId
            fullScreen = false
            gravity = Gravity.CENTER
            yOffset = 200
        }
        //LiveEventBus.autoClear() 方法来设置自动清除功能，
        //LiveEventBus.lifecycleObserverAlwaysActive() 方法则用于设置是否始终激活生命周期观察者。
        LiveEventBus.config().autoClear(true).lifecycleObserverAlwaysActive(true)
        //初始化 MMKV 键值存储
        MMKV.initialize(application)
        //true 表示将排除系统字体大小对布局的影响。
        // 在默认情况下，app在遇到系统字体大小增大的情况下，UI会跟着放大，setExcludeFontScale(true) 可以让app无论在系统字体如何设置的情况下，展现出来的UI都是一致的。
        AutoSizeConfig.getInstance().setExcludeFontScale(true)

        StateConfig.setEmptyLayout(R.layout.layout_state_empty_view)
        StateConfig.setLoadingLayout(R.layout.layout_state_loading_view)
        // Views are looked up with safe calls, so an empty layout lacking image_view or text_view
        // is left unchanged for that part.
        StateConfig.onEmpty { view, empty ->
            view.findViewById<ImageView>(R.id.image_view)?.setImageResource(R.mipmap.img_placeholder_empty)
            view.findViewById<TextView>(R.id.text_view)?.apply {
                text = "空空如也~"
                setTextColorRes(context, R.color.color_858585)
            }
        }
        // 触发 HttpConfig 的初始化
        HttpConfig
    }

    override val priority: Int
        get() = 10

    /**
     * This task has no consent-gated work, so its delayed phase does nothing.
     */
    override fun onDelayedInit(application: Application) {

    }
}
