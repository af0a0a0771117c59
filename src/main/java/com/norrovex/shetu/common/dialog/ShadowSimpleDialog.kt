/*
 * Shows a message dialog with up to two buttons, built from a DialogConfig plus four mutable
 * properties. initView reads those properties once, so callers must set them before the view is
 * initialised. initView fills the images, title, content and button labels, and hides any part
 * whose text or resource is empty. It then wires each button to dismiss and run its config
 * callback. Touches outside and the back key follow canceledOutside.
 */
package com.norrovex.shetu.common.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.DialogSimpleBinding
import com.norrovex.shetu.common.ktx.setBackgroundRes
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

class ShadowSimpleDialog(private val config: DialogConfig = DialogConfig()) :
    BaseDialogFragment<DialogSimpleBinding>(R.layout.dialog_simple) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * 0 keeps the negative button's weight from the layout. Any other value replaces that weight
     * in initView.
     */
    var weight = 0f
    var isDismissOnConfirm = true
    /**
     * -1 means no override, so the layout's own background for the negative button stays.
     */
    var backgroundRes: Int = -1//tvNegative 背景图资源id
    var textColor:Int =-1//tvNegative 字体颜色

    override fun initData() {
    }

    override fun initView() {
        if (config.topIvRes != 0) {
            mBinding.ivTop.setImageResource(config.topIvRes)
            mBinding.ivTop.visibility = View.VISIBLE
        }
        if (config.bgIvRes != 0) {
            mBinding.ivBg.setBackgroundRes(
                config.bgIvRes
            )
            mBinding.ivBg.visibility = View.VISIBLE
        }
        // An empty title is replaced by the fallback text, so with isShowTitle true the title is
        // never left blank.
        if (config.isShowTitle) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = config.title.ifEmpty { "温馨提示" }
        } else {
            mBinding.tvTitle.visibility = View.GONE
        }
        // Visibility is finally set from the text actually present. With isShowTitle false the
        // title stays hidden only while the layout's own title text is empty.
        mBinding.tvTitle.visibility = if (mBinding.tvTitle.text.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.tvTitle.gravity = config.titleGravity
        mBinding.tvContent.text = config.content
        mBinding.tvContent.gravity = config.contentGravity
        mBinding.tvNegative.text = config.negativeText
        mBinding.tvPositive.text = config.positiveText
         if(this.backgroundRes!=-1){
             mBinding.tvNegative.setBackgroundResource(backgroundRes)
         }
         if(this.textColor!=-1){
             mBinding.tvNegative.setTextColor(textColor)
         }
        // Hiding either button also hides the gap view, so the one remaining button has no spacer
        // beside it.
        if (config.negativeText.isEmpty()) {
            mBinding.tvNegative.visibility = View.GONE
            mBinding.viewGap.visibility = View.GONE
        }
        if (config.positiveText.isEmpty()) {
            mBinding.tvPositive.visibility = View.GONE
            mBinding.viewGap.visibility = View.GONE
        }
        // The dialog is dismissed before negativeAction runs, so the callback executes with the
        // dialog already closing.
        mBinding.tvNegative.setDebouncedClickListener {
            dismiss()
            config.negativeAction?.invoke()
        }
        mBinding.tvPositive.setDebouncedClickListener {
            // When isDismissOnConfirm is false the dialog stays open and only positiveAction runs.
            if (isDismissOnConfirm) {
                dismiss()
            }
            config.positiveAction?.invoke()
        }
        // The cast requires the negative button's parent to be a LinearLayout. Otherwise it throws
        // ClassCastException.
        if (weight != 0f) {
            (mBinding.tvNegative.layoutParams as LinearLayout.LayoutParams).weight = weight
        }
        dialog?.setCanceledOnTouchOutside(config.canceledOutside)
        // the back key is consumed when the dialog may not be cancelled by touching outside
        dialog!!.setOnKeyListener { _, code, _ ->
            !config.canceledOutside && code == KeyEvent.KEYCODE_BACK
        }
    }

    /**
     * Sets mBinding from the inflated view. initView reads mBinding, so this binding must come
     * first.
     */
    override fun onBindView(v: View) {
        mBinding = DialogSimpleBinding.bind(v)
    }

}
