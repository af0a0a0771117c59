/*
 * Same dialog behaviour as the shadow variant, using a layout whose buttons sit in an included
 * bottomButtonLayout. initView reads the config and the weight, dismissOnConfirm, backgroundRes
 * and textColor properties once, so those properties must be set before the view is built. Each
 * button dismisses the dialog and then calls its config callback, except that the positive button
 * skips dismissal when dismissOnConfirm is false. Touches outside and the back key are allowed to
 * close it only when canceledOutside is true.
 */
package com.norrovex.shetu.common.dialog

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.LayoutDialogSimpleBinding
import com.norrovex.shetu.common.ktx.setBackgroundRes
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

class SimpleDialog(private val config: DialogConfig = DialogConfig()) : BaseDialogFragment<LayoutDialogSimpleBinding>(
    R.layout.layout_dialog_simple
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initData() {
    }

    override fun initView() {
        if (config.topIvRes != 0) {
            mBinding.ivTop.setImageResource(config.topIvRes)
            mBinding.ivTop.visibility = View.VISIBLE
        }
        if (config.bgIvRes != 0) {
            mBinding.ivBg.setBackgroundRes(config.bgIvRes)
            mBinding.ivBg.visibility = View.VISIBLE
        }
        // With isShowTitle true, an empty config title is swapped for the fallback text so the
        // heading is never blank.
        if (config.isShowTitle) {
            mBinding.tvTitle.visibility = View.VISIBLE
            mBinding.tvTitle.text = config.title.ifEmpty { "温馨提示" }
        } else {
            mBinding.tvTitle.visibility = View.GONE
        }
        // The final visibility depends only on whether the title text is empty. With isShowTitle
        // false, any non-empty title text already in the layout makes it visible again.
        mBinding.tvTitle.visibility = if (mBinding.tvTitle.text.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        mBinding.tvTitle.gravity = config.titleGravity
        mBinding.tvContent.text = config.content
        mBinding.tvContent.gravity = config.contentGravity
        mBinding.bottomButtonLayout.tvNegative.text = config.negativeText
        mBinding.bottomButtonLayout.tvPositive.text = config.positiveText
        // -1 is the "no override" value for both the background and the text colour of the
        // negative button.
        if (this.backgroundRes != -1) {
            mBinding.bottomButtonLayout.tvNegative.setBackgroundResource(backgroundRes)
        }
        if (this.textColor != -1) {
            mBinding.bottomButtonLayout.tvNegative.setTextColor(textColor)
        }
        // An empty label removes its button and the spacer. If both labels are empty, no buttons
        // remain.
        if (config.negativeText.isEmpty()) {
            mBinding.bottomButtonLayout.tvNegative.visibility = View.GONE
            mBinding.bottomButtonLayout.viewGap.visibility = View.GONE
        }
        if (config.positiveText.isEmpty()) {
            mBinding.bottomButtonLayout.tvPositive.visibility = View.GONE
            mBinding.bottomButtonLayout.viewGap.visibility = View.GONE
        }
        mBinding.bottomButtonLayout.tvNegative.setDebouncedClickListener {
            dismiss()
            config.negativeAction?.invoke()
        }
        // dismissOnConfirm false keeps the dialog on screen after positiveAction, leaving the
        // callback to close it.
        mBinding.bottomButtonLayout.tvPositive.setDebouncedClickListener {
            if (dismissOnConfirm) {
                dismiss()
            }
            config.positiveAction?.invoke()
        }
        // The cast assumes the negative button's parent is a LinearLayout. Otherwise it throws
        // ClassCastException.
        if (weight != 0F) {
            (mBinding.bottomButtonLayout.tvNegative.layoutParams as LinearLayout.LayoutParams).weight =
                weight
        }
        // Back presses are consumed exactly when canceledOutside is false. Other keys fall through
        // to the default handling.
        dialog?.setCanceledOnTouchOutside(config.canceledOutside)
        // the back key is consumed when the dialog may not be cancelled by touching outside
        dialog!!.setOnKeyListener { _, keyCode, _ ->
            !config.canceledOutside && keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    var weight = 0f
        @JvmName("weightValue") get
        @JvmName("weightValue") set

    fun setWeight(weight: Float) {
        this.weight = weight
    }

    override fun onBindView(v: View) {
        mBinding = LayoutDialogSimpleBinding.bind(v)
    }

    /**
     * Same JVM renaming as weight, freeing the names setDismissOnConfirm and setBackgroundRes for
     * the functions below.
     */
    var dismissOnConfirm = true
        @JvmName("dismissOnConfirmValue") get
        @JvmName("dismissOnConfirmValue") set
    var backgroundRes: Int = -1//tvNegative 背景图资源id
        @JvmName("backgroundResValue") get
        @JvmName("backgroundResValue") set

    // Setter forms some callers use.
    fun setDismissOnConfirm(dismiss: Boolean) {
        dismissOnConfirm = dismiss
    }

    fun setBackgroundRes(res: Int) {
        backgroundRes = res
    }
    /**
     * No renaming is needed here because there is no explicit setTextColor function. -1 leaves the
     * layout's colour.
     */
    var textColor: Int = -1//tvNegative 字体颜色
}
