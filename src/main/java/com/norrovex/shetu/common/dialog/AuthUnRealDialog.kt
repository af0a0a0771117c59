/*
 * Shows a two-button dialog whose buttons both close it and then run the caller's optional
 * callback. The callbacks come in through the constructor, and a button with no callback only
 * dismisses.
 */
package com.norrovex.shetu.common.dialog

import android.view.View
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.AuthUnRealDialogBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

class AuthUnRealDialog(
    val negativeAction: (() -> Unit)? = null,
    val positiveAction: (() -> Unit)? = null
): BaseDialogFragment<AuthUnRealDialogBinding>(R.layout.auth_un_real_dialog) {
    override fun initData() {

    }

    override fun initView() {
        // Dismiss comes before the callback, so a callback that opens another dialog runs after
        // this one has started closing.
        mBinding.tvNegative.setDebouncedClickListener {
            dismiss()
            negativeAction?.invoke()
        }
        mBinding.tvPositive.setDebouncedClickListener {
            dismiss()
            positiveAction ?.invoke()
        }
    }

    override fun onBindView(view: View) {
        mBinding = AuthUnRealDialogBinding.bind(view)
    }
}
