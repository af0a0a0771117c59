/*
 * Base for dialogs that inflate a fixed layout, pass the view to subclass hooks and then restyle
 * the dialog window each time it starts. onCreateView runs onBindView, initView and initData in
 * that order. onStart sizes the window from the screen size through customWidth and customHeight,
 * and sets dim, gravity, animation and a transparent background. onStop clears the window
 * animation and onResume puts it back after a delay, while show and dismiss both tolerate a saved
 * fragment state.
 */
package com.norrovex.shetu.common.base

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.ScreenUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @description: 基础dialog
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment {
    /**
     * This is applied only in onViewCreated, so it must be set before the dialog's view is
     * created; setting it later never reaches the dialog.
     */
    private var cancelListener: DialogInterface.OnCancelListener? = null

    @LayoutRes
    private val layoutRes: Int

    //是否重新允许打开键盘,设置dialog布局中若有输入框,需要将此值改为true,默认false
    open var autoOpenSoftInput = false

    //背景变暗程度
    open var amount = 0.5f

    //弹窗跳转的动画
    open fun getAnimationStyle(): Int = android.R.style.Animation_Dialog

    //弹窗相对于屏幕的gravity
    open fun getGravity(): Int = Gravity.CENTER

    private var dismissCallback: (() -> Unit)? = null

    lateinit var mBinding: VB

    /**
     * The layout id goes both to the Fragment constructor and to this field. onCreateView is
     * overridden, so inflation uses the field.
     */
    constructor(@LayoutRes layoutRes: Int) : super(layoutRes)
    {
        this.layoutRes = layoutRes
    }

    fun setCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
    }

    fun setOnDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated against the container without attaching, and all three hooks run
        // before onViewCreated and before onStart configures the window.
        val view = inflater.inflate(layoutRes, container, false)
        onBindView(view)
        initView()
        initData()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (cancelListener != null) {
            dialog!!.setOnCancelListener(cancelListener)
        }
    }

    /**
     * Every dismiss goes through dismissAllowingStateLoss, so closing after the host has saved its
     * state does not throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            setDimAmount(amount)

            // Both sizes are recomputed on every onStart, so overrides of customWidth and
            // customHeight take effect each time the dialog becomes visible.
            attributes = attributes.apply {
                //弹窗大小
                this.width = customWidth(ScreenUtils.getScreenSize(context)[0]) //默认全屏
                this.height = customHeight(ScreenUtils.getScreenSize(context)[1]) //默认自适应
                if (getAnimationStyle() != 0) {
                    windowAnimations = getAnimationStyle()
                }
            }

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(this@BaseDialogFragment.getGravity())

            if (autoOpenSoftInput) {
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    /**
     * 自定义宽度
     * @param screenWidth Int
     * @return Int
     */
    open fun customWidth(screenWidth: Int): Int {
        return screenWidth
    }

    /**
     * 自定义高度
     * @param screenHeight Int
     * @return Int
     */
    open fun customHeight(screenHeight: Int): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Clearing the animation here and restoring it 500 ms after onResume leaves the window with no
     * animation while it is stopped and just resumed, so returning to the screen does not replay
     * the configured transition.
     */
    override fun onStop() {
        super.onStop()
        dialog?.window?.apply {
            attributes = attributes.apply {
                windowAnimations = 0
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The restore is launched in the view lifecycle scope, so the delayed restore is cancelled
        // if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            //延迟重设动画
            delay(500)
            dialog?.window?.apply {
                attributes = attributes.apply {
                    if (getAnimationStyle() != 0) {
                        this.windowAnimations = getAnimationStyle()
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // requireActivity throws if the dialog is no longer attached. The keyboard is hidden
        // before the dismiss callback runs.
        closeSoftInput(requireActivity())
        dismissCallback?.invoke()
    }

    /**
     * 关闭键盘事件
     */
    private fun closeSoftInput(activity: Activity) {
        // The keyboard is hidden only when the activity has a focused view with a window token and
        // the input method is active; otherwise nothing happens.
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = activity.currentFocus
        if (view != null) {
            if (imm.isActive) {
                val windowToken = view.windowToken
                if (windowToken != null) {
                    imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }
    /**
     * 弹出窗口
     */
    open fun show(fragmentManager: FragmentManager) {
        // The tag joins the class simple name with the instance hash code, so a subclass named
        // TipDialog with hash 1234 gets TipDialog1234, and two instances of one class get
        // different tags.
        show(fragmentManager, this@BaseDialogFragment.javaClass.simpleName + this.hashCode())
    }

    override fun show(fragmentManager: FragmentManager, tag: String?) {
        try {
            val constructor = DialogFragment::class.java.getConstructor()
            val dialogFragment = constructor.newInstance()
            val mDismiss = DialogFragment::class.java.getDeclaredField("mDismissed")
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mDismiss.isAccessible = true
            mShownByMe.isAccessible = true
            mDismiss[dialogFragment] = false
            mShownByMe[dialogFragment] = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // commitAllowingStateLoss does not throw after state is saved. The commit runs
        // asynchronously, so the dialog is not yet shown when show returns.
        val transaction = fragmentManager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    /**
     * 绑定View
     */
    abstract fun onBindView(view: View)

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()
}
