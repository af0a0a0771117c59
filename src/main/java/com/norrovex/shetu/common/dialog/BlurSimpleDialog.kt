/*
 * Builds a dialog with a blurred background entirely from a DialogConfig. Once the view is bound,
 * initView copies the config's images, title, content, button texts and actions into the layout. A
 * button whose text is empty is hidden together with the gap view, which leaves a single button. A
 * negative click always dismisses before running its action, while a positive click dismisses only
 * when dismissOnAction is true. When config.canceledOutside is false, both outside touches and the
 * back key are swallowed.
 */
package com.norrovex.shetu.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseBlurDialogFragment
import com.norrovex.shetu.common.databinding.LayoutDialogSimpleBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

/**
 * 文件描述：带毛玻璃效果的对话框
 */
class BlurSimpleDialog(private val config: DialogConfig = DialogConfig()): BaseBlurDialogFragment<LayoutDialogSimpleBinding>(R.layout.layout_dialog_simple) {

    /**
     * Layout weight for the negative button. 0 leaves the layout's own weight untouched.
     */
    private var weight = 0f

    private var dismissOnAction = true
    /**
     * The sentinel -1 keeps the layout's own negative-button background. textColor below uses the
     * same sentinel for the text color.
     */
    private var backgroundRes = -1
    private var textColor = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner shows it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun getColor(): Int {
        return BaseApp.getContext().resources.getColor(R.color.color_5p_000000)
    }
    override fun initData() {

    }

    override fun initView() {
        if (config.topIvRes != 0) {
            mBinding.ivTop.setImageResource(config.topIvRes)
            mBinding.ivTop.visibility = View.VISIBLE
        }
        if (config.bgIvRes != 0) {
            Glide.with(BaseApp.getContext()).load(config.bgIvRes).into(mBinding.ivBg)
            mBinding.ivBg.visibility = View.VISIBLE
        }
        if (config.isShowTitle) {
            mBinding.tvTitle.visibility = View.VISIBLE
            val title = config.title
            // An empty title falls back to the default prompt, so isShowTitle = true always yields
            // visible text.
            mBinding.tvTitle.text = if (title.isEmpty()) "温馨提示" else title
        } else {
            mBinding.tvTitle.visibility = View.GONE
        }
        // This overrides the branch above: visibility now depends only on whether the TextView
        // holds text. With isShowTitle false, the title still shows if the layout itself supplies
        // non-empty text.
        mBinding.tvTitle.visibility =
            if (mBinding.tvTitle.text.isNotEmpty()) View.VISIBLE else View.GONE
        mBinding.tvTitle.gravity = config.titleGravity
        mBinding.tvContent.text = config.content

        mBinding.tvContent.gravity = config.contentGravity
        mBinding.bottomButtonLayout.tvNegative.text = config.negativeText
        mBinding.bottomButtonLayout.tvPositive.text = config.positiveText
        if (backgroundRes != -1) {
            mBinding.bottomButtonLayout.tvNegative.setBackgroundResource(backgroundRes)
        }
        if (textColor != -1) {
            mBinding.bottomButtonLayout.tvNegative.setTextColor(textColor)
        }
        // If both texts are empty, both buttons and the gap are hidden.
        if (config.negativeText.isEmpty()) { //只显示一个按钮
            mBinding.bottomButtonLayout.tvNegative.visibility = View.GONE
            mBinding.bottomButtonLayout.viewGap.visibility = View.GONE
        }
        if (config.positiveText.isEmpty()) { //只显示一个按钮
            mBinding.bottomButtonLayout.tvPositive.visibility = View.GONE
            mBinding.bottomButtonLayout.viewGap.visibility = View.GONE
        }
        mBinding.bottomButtonLayout.tvNegative.setDebouncedClickListener {
                dismiss()
            config.negativeAction?.invoke()
        }
        mBinding.bottomButtonLayout.tvPositive.setDebouncedClickListener {
            // Unlike the negative button, dismissal here depends on dismissOnAction (true by
            // default). The action runs either way.
            if (isDismissOnAction()) {
                dismiss()
            }
            config.positiveAction?.invoke()
        }
        // A non-zero weight overrides only the negative button's share of the button row.
        if (weight != 0f) {
            val negativeBtnParams = mBinding.bottomButtonLayout.tvNegative.layoutParams as LinearLayout.LayoutParams
            negativeBtnParams.weight = weight
        }
        dialog?.setCanceledOnTouchOutside(config.canceledOutside)
        // The dialog must already exist when initView runs, because of the !!. The listener reads
        // canceledOutside on every key press.
        dialog!!.setOnKeyListener { di, i, event -> handleKey(di, i, event) }
    }

    fun isDismissOnAction() = dismissOnAction

    private fun handleKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
        // Returning true consumes the back key only when outside cancel is disabled. All other
        // keys fall through to the default handling.
        return if (!config.canceledOutside && i == KeyEvent.KEYCODE_BACK) {
            true
        } else false
    }

    override fun onBindView(view: View) {
        mBinding = LayoutDialogSimpleBinding.bind(view)
    }

}
