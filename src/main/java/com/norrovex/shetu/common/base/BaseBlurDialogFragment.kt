/*
 * Base for blurred dialog fragments: it inflates the layout, hands the view to subclass hooks, and
 * then sizes, positions and dims the window in onStart from overridable values. Subclasses supply
 * onBindView, initView and initData, which run in that order inside onCreateView. Showing and
 * dismissing go through transactions that tolerate saved state. On dismiss, the soft keyboard is
 * hidden before dismissCallback runs.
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
import androidx.viewbinding.ViewBinding
import com.norrovex.shetu.common.widget.blurdialog.SupportBlurDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.Field
import me.jessyan.autosize.utils.ScreenUtils

abstract class BaseBlurDialogFragment<VB : ViewBinding>(@LayoutRes private val layoutId: Int) :
	SupportBlurDialogFragment() {
	
	/**
	 * Not assigned here; reading it before a subclass sets it throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var mBinding: VB
	
	/**
	 * Invoked at the end of onDismiss, after the keyboard has been closed.
	 */
	var dismissCallback: (() -> Unit)? = null
	
	/**
	 * Only attached in onViewCreated, so it must be set before then to take effect.
	 */
	var cancelListener: DialogInterface.OnCancelListener? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		ARouter.getInstance().inject(this)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(layoutId, container, false)
		// The hooks run synchronously before the view is returned, so the view is not yet inside
		// the dialog window while they run.
		onBindView(view)
		initView()
		initData()
		return view
	}
	
	abstract fun onBindView(view: View)
	
	abstract fun initView()
	
	abstract fun initData()
	
	override fun onResume() {
		super.onResume()
	}
	
	override fun getBlurRadius(): Int {
		return 8
	}
	
	override fun isDimmingEnable(): Boolean {
		return true
	}
	
	override fun getDownScaleFactor(): Float {
		return 8f
	}
	
	override fun isRenderScriptEnable(): Boolean {
		return true
	}
	
	override fun onStop() {
		super.onStop()
		dialog?.window?.let {
			val amount = 0f
			val attributes: WindowManager.LayoutParams = it.attributes
			// 0f.toInt() is 0, which leaves the window with no animation style from this point on.
			attributes.windowAnimations = amount.toInt()
			it.attributes = attributes
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (cancelListener != null) {
			// The !! throws if the fragment is not showing as a dialog, because dialog is null
			// then.
			dialog!!.setOnCancelListener(cancelListener)
		}
	}
	
	/**
	 * Dim level behind the window, applied in onStart; 0 means no dim and 1 means fully dark.
	 */
	open var amount = 0.5f
	open val gravity = Gravity.CENTER
	/**
	 * Receives the screen width in pixels and returns the window width; for example, a subclass
	 * returning screenWidth * 4 / 5 gets 864 on a 1080-pixel screen.
	 */
	open fun customWidth(screenWidth: Int): Int {
		return screenWidth
	}
	
	/**
	 * The default ignores screenHeight and wraps the content.
	 */
	open fun customHeight(screenHeight: Int): Int {
		return ViewGroup.LayoutParams.WRAP_CONTENT
	}
	
	open fun show(manager: FragmentManager) {
		// The tag is the class name plus the hash code, so two instances of one class get separate
		// tags.
		show(manager, this::class.java.simpleName + this.hashCode())
	}
	
	override fun show(manager: FragmentManager, tag: String?) {
		// 通过反射设置DialogFragment的mDismissed与mShownByMe字段
		try {
			val dismissed =
				DialogFragment::class.java.getConstructor().newInstance()
			val mDismissed: Field = DialogFragment::class.java.getDeclaredField("mDismissed")
			mDismissed.isAccessible = true
			mDismissed.set(dismissed, false)
			val mShownByMe: Field = DialogFragment::class.java.getDeclaredField("mShownByMe")
			mShownByMe.setAccessible(true)
			mShownByMe.set(dismissed, true)
		} catch (e: Exception) {
			e.printStackTrace()
		}
		val ft = manager.beginTransaction()
		ft.add(this, tag)
		// Unlike commit, this does not throw after onSaveInstanceState, but the add may then be
		// lost on restore.
		ft.commitAllowingStateLoss()
	}
	
	override fun dismiss() {
		// Routes every dismiss through the state-loss-tolerant path, matching show.
		dismissAllowingStateLoss()
	}
	
	open val autoOpenSoftInput = false
	override fun onStart() {
		super.onStart()
		dialog?.window?.let {
			it.setDimAmount(amount)
			val layoutParams: WindowManager.LayoutParams = it.attributes
			// Index 0 of getScreenSize is the width and index 1 the height. Both pass through the
			// hooks, and the edited attributes are then assigned back so the window applies them.
			layoutParams.width = customWidth(
				ScreenUtils.getScreenSize(it.context)[0]
			)
			layoutParams.height = customHeight(
				ScreenUtils.getScreenSize(it.context)[1]
			)
			it.attributes = layoutParams
			//设置窗口背景色为透明
			it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			it.setGravity(gravity)
			
			// This only forces the keyboard open; nothing here sets how the window resizes for it.
			if (autoOpenSoftInput) {
				it.setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
				)
			}
		}
	}
	
	override fun onDismiss(di: DialogInterface) {
		super.onDismiss(di)
		// requireActivity throws if the fragment is already detached when the dismiss arrives.
		closeSoftInput(requireActivity())
		dismissCallback?.invoke()
	}
	
	fun closeSoftInput(activity: Activity) {
		val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
		// 获得焦点的控件
		val v = activity.currentFocus
		// Returns without action when nothing has focus or the input method is not active.
		if (v == null || !imm.isActive) {
			return
		}
		val ibt = v.windowToken
		if (ibt != null) {
			// 若焦点控件存在，则隐藏键盘
			imm.hideSoftInputFromWindow(ibt, InputMethodManager.HIDE_NOT_ALWAYS)
		}
	}
}
