/*
 * Shows a confirmation dialog with centred content text. An empty title or button text leaves the
 * layout's own text in place. The positive button runs positiveAction, or opens this app's system
 * settings page when no action is given, and then dismisses.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.View
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.LayoutDialogSimple1Binding

class SimpleDialog(
    var title: String = "",
    var content: String = "",
    var negativeText: String = "",
    var positiveText: String = "",
    var positiveAction: (() -> Unit)? = null
) : BaseDialogFragment<LayoutDialogSimple1Binding>(R.layout.layout_dialog_simple1) {

    override fun onBindView(view: View) {
        mBinding = LayoutDialogSimple1Binding.bind(view)
    }

    override fun initView() {
        mBinding.tvContent.text = content
        mBinding.tvContent.gravity = Gravity.CENTER
        val length = title.length
        // An empty title is skipped so the layout's default title stays.
        if (length > 0) {
            mBinding.tvTitle.text = title
        }
        if (negativeText.isNotEmpty()) {
            mBinding.tvNegative.text = negativeText
        }
        if (positiveText.isNotEmpty()) {
            mBinding.tvPositive.text = positiveText
        }

        mBinding.tvNegative.fastClick {
            dismiss()
        }
        mBinding.tvPositive.fastClick {
            // The action runs before dismiss.
            if (positiveAction != null) {
                positiveAction?.invoke()
                dismiss()
            } else {
                // With no action, the intent opens the application details settings for "package:"
                // plus this app's package name. NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
                // screen out of the back stack and the recents list.
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                startActivity(intent)
                dismiss()
            }
        }
    }

    override fun initData() {
    }
}
