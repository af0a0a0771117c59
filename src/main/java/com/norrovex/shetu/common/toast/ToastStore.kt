/*
 * Shows one custom toast at a time from the application context. init stores the Application and
 * edits the shared defaultConfig in place, and it must run before showToast, which throws
 * otherwise. showToast cancels the previous toast, then on the main thread builds a new one
 * through makeToast. makeToast inflates the view with createView, may widen the window with
 * adjustToastWidth, and applies gravity, offsets and duration from the config. The last toast is
 * kept only through a weak reference.
 */
package com.norrovex.shetu.common.toast

import android.annotation.SuppressLint
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
/**
 *  对toast的封装，再增加了主线程的处理
 */
object ToastStore {
    lateinit var appContext: Application
    /**
     * Held weakly, so the last toast can be collected; currentToast then reads null and nothing is
     * cancelled.
     */
    private var currentToastRef: WeakReference<Toast?>? = null
    val defaultConfig: ToastConfig = ToastConfig()
    var currentToast: Toast?
        get() = currentToastRef?.get()
        private set(value) {
            currentToastRef = WeakReference(value)
        }

    /**
     * Changes made by config persist on defaultConfig and become the base for every later copy.
     */
    fun init(context: Application, config: ToastConfig.() -> Unit) {
        appContext = context
        defaultConfig.apply(config)
    }

    fun showToast(text: CharSequence?, config: ToastConfig) {
        if (text.isNullOrEmpty()) {
            return
        }
        if (!::appContext.isInitialized) {
            throw IllegalStateException("没有初始化，需要在application中初始化获取appcontext")
        }
        // The previous toast is cancelled on the calling thread, before the new one is posted to
        // the main thread.
        val toast = currentToast
        if (toast != null) {
            toast.cancel()
        }
        runOnMainThread {
            currentToast = makeToast(text, config)
            currentToast?.show()
        }
    }

    @SuppressLint("ShowToast")
    fun makeToast(text: CharSequence, config: ToastConfig = defaultConfig): Toast {
        val toast = Toast(appContext)
        // 创建自定义 Toast 视图
        toast.view = createView(text, config)
        if (toast.view == null) {
            val builtInToast = Toast.makeText(appContext, text, Toast.LENGTH_SHORT)
            toast.view = builtInToast.view // 使用内置 Toast 的视图
        } else {
            adjustToastWidth(toast, config)
        }
        toast.view?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        toast.setGravity(config.gravity, config.xOffset, config.yOffset)
        // Any nonzero duration selects Toast.LENGTH_LONG; only 0 selects short.
        toast.duration =
                if (config.duration == 0) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
        return toast
    }

    /**
     * Runs only for fullScreen configs: it reaches the toast's internal window params by
     * reflection and sets their width. Any failure is printed, and the toast keeps its default
     * width.
     */
    private fun adjustToastWidth(toast: Toast, config: ToastConfig) {
        if (!config.fullScreen) {
            return
        }
        try {
            val toastType = toast.javaClass
            val mTNField = toastType.getDeclaredField("mTN")
            mTNField.isAccessible = true
            val mTN = mTNField[toast]
            val mTNParamsField = mTN.javaClass.getDeclaredField("mParams")
            mTNParamsField.isAccessible = true
            val params = mTNParamsField[mTN] as WindowManager.LayoutParams
            val screenWidth: Int = appContext.resources.displayMetrics.widthPixels
            val screenHeight: Int = appContext.resources.displayMetrics.heightPixels
            val minWidth = screenWidth.coerceAtMost(screenHeight)
            // fullScreenMargin is taken as pixels on each side; for example, a 1080x2340 screen
            // with margin 42 gives 1080 - 84 = 996.
            params.width = minWidth - config.fullScreenMargin * 2
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建自定义toast
     * 设置了图片，文字以及图片大小
     */
    fun createView(text: CharSequence, config: ToastConfig): View? {
        val layoutInflater = LayoutInflater.from(appContext)
        // The throwaway FrameLayout parent only lets the root params be resolved, and they are
        // replaced right after with match-parent width.
        val view = layoutInflater.inflate(config.viewLayoutId, FrameLayout(appContext), false)
        view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val tvMessage = view.findViewById<TextView>(config.textViewId)
        tvMessage?.let { tv ->
            tv.text = text
            // The cast requires the text view's parent in the layout to be a LinearLayout,
            // otherwise it throws ClassCastException.
            val params = tv.layoutParams as LinearLayout.LayoutParams
            params.setMargins(
                    config.tvMarginLeft,
                    config.tvMarginTop,
                    config.tvMarginRight,
                    config.tvMarginBottom
            )
            tv.layoutParams = params
        }
        val ivIcon = view.findViewById<ImageView>(config.iconViewId)
        if (ivIcon != null) {
            // Icon -1 means no image set here: the view is hidden unless isShowIcon forces it
            // visible below, keeping the layout's own drawable.
            if (config.icon != -1) {
                ivIcon.setImageResource(config.icon)
                ivIcon.visibility = View.VISIBLE
            } else {
                ivIcon.visibility = View.GONE
            }
            if (config.isShowIcon) {
                ivIcon.visibility = View.VISIBLE
            }
            val params = ivIcon.layoutParams as LinearLayout.LayoutParams
            params.width = config.iconSize
            params.height = config.iconSize
            ivIcon.layoutParams = params
        }
        return view
    }
}
