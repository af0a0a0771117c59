/*
 * Base for material bottom sheets: it applies a custom theme, inflates the layout into subclass
 * hooks, and in onStart sets the dim, keyboard mode, outside-touch cancel and whether the sheet
 * can be dragged away. When the dialog shows, the collapsed peek height is set to the sheet's full
 * content height, so the collapsed state shows all of it. Show and dismiss use transactions that
 * tolerate saved state, with the same tag scheme as the blur dialog base.
 */
package com.norrovex.shetu.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norrovex.shetu.common.R
import com.alibaba.android.arouter.launcher.ARouter
import java.lang.reflect.Field

abstract class BaseBottomSheet<VB : ViewBinding>(@LayoutRes private val layoutId: Int) :
	BottomSheetDialogFragment() {
	
	lateinit var mBinding: VB
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle must run before the dialog is created, which happens after onCreate, so the
		// theme reaches the BottomSheetDialog.
		setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
		
		ARouter.getInstance().inject(this)
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// The dialog already exists when onCreateView runs, so the listener is in place before it
		// shows, and the height is read once the sheet is laid out.
		dialog?.setOnShowListener {
			setPeekHeightToContentHeight(it)
		}
		
		dialog?.window?.let {
			it.attributes.windowAnimations = R.style.BottomDialogAnimation
		}
		val view = inflater.inflate(layoutId, container, false)
		onBindView(view)
		initView()
		initData()
		return view
	}
	
	abstract fun onBindView(view: View)
	
	abstract fun initView()
	
	abstract fun initData()
	
	open val autoOpenSoftInput = false
	/**
	 * false keeps the user from dragging the sheet away; applied to the behavior in onStart.
	 */
	open var hideable = false
	/**
	 * Chooses ADJUST_PAN over ADJUST_NOTHING, but only when autoOpenSoftInput is true.
	 */
	open var adjustPan = false
	var cancelOnTouchOutside = true
		/**
		 * The accessors are renamed because the default setter name would clash with
		 * setCancelOnTouchOutside below.
		 */
		@JvmName("cancelOnTouchOutsideValue") get
		@JvmName("cancelOnTouchOutsideValue") set

	fun setCancelOnTouchOutside(cancel: Boolean) {
		cancelOnTouchOutside = cancel
	}
	override fun onStart() {
		super.onStart()
		dialog?.window?.let {
			it.setDimAmount(0.5f)
			
			if (autoOpenSoftInput) {
				if (adjustPan) {
					it.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
					)
				} else {
					it.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING
					)
				}
			}
		}
		dialog?.let {
			it.setCanceledOnTouchOutside(cancelOnTouchOutside)
			// Applied on every start, so changes to hideable made before a restart take effect.
			BottomSheetBehavior.from(dialog!!.findViewById<View>(R.id.design_bottom_sheet))
				.setHideable(hideable)
		}
	}
	
	fun show(manager: FragmentManager) {
		// The tag is the class name plus the hash code, so instances of one class do not share a
		// tag.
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
		ft.commitAllowingStateLoss()
	}
	
	override fun dismiss() {
		dismissAllowingStateLoss()
	}
	
	companion object {
		/**
		 * 将BottomSheet的高度设置为自适应
		 */
		fun setPeekHeightToContentHeight(dialog: DialogInterface) {
			// Throws ClassCastException for a dialog that is not a BottomSheetDialog, and the !!
			// below throws when the sheet view is missing.
			val bottomSheetDialog = dialog as BottomSheetDialog
			// The peek height takes the sheet's current height; for example, 600 px of content
			// gives a 600 px collapsed state. The grandparent is then asked to lay out again so
			// the change shows.
			val bottomSheet =
				bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
			val parent = bottomSheet!!.parent
			
			// 获取到当前显示draggableLayout的高度，并设置到peekHeight中
			BottomSheetBehavior.from(bottomSheet)
				.setPeekHeight(bottomSheet.height)
			
			// 获取到父容器，执行一次重绘
			parent.parent.requestLayout()
		}
	}
}
