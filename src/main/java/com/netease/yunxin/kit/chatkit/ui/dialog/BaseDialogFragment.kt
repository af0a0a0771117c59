/*
 * Gives view-binding dialogs a shared lifecycle. onCreateView inflates the constructor's layout,
 * then calls onBindView, initView and initData in that order, so subclasses assign mBinding before
 * they use it. onStart sizes and styles the window from overridable hooks, and onStop clears its
 * animation. Showing and dismissing both allow state loss, and onDismiss hides the soft keyboard
 * before running onDismissCallback.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Field

abstract class BaseDialogFragment<VB : ViewBinding>(@LayoutRes private val layoutId: Int) :
    DialogFragment(layoutId) {

    /**
     * Assigned by the subclass in onBindView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB

    private var cancelListener: DialogInterface.OnCancelListener? = null

    /**
     * The listener is attached to the dialog only in onViewCreated, so it must be set before the
     * view is created to take effect.
     */
    fun setCancelListener(cancelListener: DialogInterface.OnCancelListener?) {
        this.cancelListener = cancelListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view = inflater.inflate(layoutId, container, false)
        onBindView(view)
        initView()
        initData()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        cancelListener?.run {
            // Requires the fragment to be shown as a dialog. If dialog is null, the !! throws.
            dialog!!.setOnCancelListener(this)
        }
    }

    abstract fun onBindView(view: View)

    abstract fun initView()

    abstract fun initData()

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // These attributes are reapplied on every start. With the defaults on a 1080x2340 display,
        // the window gets width 1080, height WRAP_CONTENT, dim 0.5 and centre gravity.
        dialog?.window?.apply {
            setDimAmount(amount)
            val layoutParams = attributes
            layoutParams.width = customWidth(getScreenSize(context!!)[0])
            layoutParams.height = customHeight(getScreenSize(context!!)[1])
            // A style of 0 leaves whatever windowAnimations the window already has.
            if (animationStyle != 0) {
                layoutParams.windowAnimations = animationStyle
            }
            // Assigning attributes back is what makes the window apply the edited params.
            attributes = layoutParams
            // The transparent window background lets the layout's own background show instead of
            // the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(gravity)
            if (autoOpenSoftInput) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    /**
     * Returns the default display's metrics in pixels as [width, height]. onStart uses index 0 for
     * width and index 1 for height.
     */
    open fun getScreenSize(context: Context): IntArray {
        val size = IntArray(2)
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val disp = wm.defaultDisplay
        val outMetrics = DisplayMetrics()
        disp.getMetrics(outMetrics)
        size[0] = outMetrics.widthPixels
        size[1] = outMetrics.heightPixels
        return size
    }

    /**
     * 设置显示动画， 默认样式为[Animation_Dialog]
     * 子类可重写该属性以自定义动画样式
     */
    open val animationStyle: Int = android.R.style.Animation_Dialog

    /**
     * The result is assigned directly to the window width, so it can be a pixel size or a
     * LayoutParams constant. The default fills the screen width.
     */
    open fun customWidth(screenWidth: Int): Int {
        return screenWidth
    }

    /**
     * The default ignores screenHeight and wraps the content.
     */
    open fun customHeight(screenHeight: Int): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * 自定义窗口位置
     * [Gravity] 常量，默认居中
     */
    open val gravity: Int = Gravity.CENTER

    /**
     * 自定义窗口背景透明度
     * 范围0 ～ 1， 默认0.5
     */
    open val amount: Float = 0.5f

    /**
     * 自定义是否自动打开软键盘
     *
     * true时自动展开软键盘，默认false
     */
    open var autoOpenSoftInput: Boolean = false

    /**
     * The tag joins the class name and hashCode, for example "SimpleDialog" plus 12345 gives
     * "SimpleDialog12345", so separate instances get different tags.
     */
    open fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, this.javaClass.simpleName + this.hashCode())
    }

    /**
     * Uses dismissAllowingStateLoss, so dismissing after the activity has saved its state does not
     * throw IllegalStateException.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onStop() {
        // The window has no animation while stopped. onStart restores animationStyle on the next
        // start when it is nonzero.
        super.onStop()
        dialog?.window?.run {
            val attr = this.attributes
            attr.windowAnimations = 0
            attributes = attr
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Sets DialogFragment's internal show flags via reflection on a fresh instance
            val dialogFragment = DialogFragment::class.java.getConstructor().newInstance()
            val mDismissedField: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismissedField.isAccessible = true
            mDismissedField.set(dialogFragment, false)
            val mShownByMeField: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMeField.isAccessible = true
            mShownByMeField.set(dialogFragment, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // commitAllowingStateLoss avoids an exception when showing after onSaveInstanceState, but
        // such a commit can be lost if state is restored.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * Runs after the dialog is dismissed and the keyboard is hidden.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // requireActivity throws if the fragment is no longer attached at dismissal.
        closeSoftInput(requireActivity())
        onDismissCallback?.invoke()
    }

    /**
     * Does nothing when there is no focused view, the input method is inactive or the view has no
     * window token.
     */
    private fun closeSoftInput(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = activity.currentFocus
        if (currentFocus != null) {
            if (imm.isActive) {
                val windowToken: IBinder? = currentFocus.windowToken
                if (windowToken != null) {
                    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }
}
