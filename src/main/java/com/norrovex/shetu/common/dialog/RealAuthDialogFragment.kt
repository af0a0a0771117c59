/*
 * Shows a non-cancelable prompt with three actions: cancel only closes it, the real-auth action
 * runs onPositiveClick and the recharge action runs onNegativeClick, and each action then closes
 * the dialog.
 */
package com.norrovex.shetu.common.dialog

import android.view.View
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.DialogRealAuthBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener

class RealAuthDialogFragment : BaseDialogFragment<DialogRealAuthBinding>(
    R.layout.dialog_real_auth
) {

    /**
     * Both callbacks must be assigned before their button is tapped, because reading an unassigned
     * lateinit property throws.
     */
    lateinit var onPositiveClick: () -> Unit
    lateinit var onNegativeClick: () -> Unit

    override fun onBindView(view: View) {
        mBinding = DialogRealAuthBinding.bind(view)
    }

    override fun initView() {
        isCancelable = false
        mBinding.tvCancel.setDebouncedClickListener {
            dismiss()
        }
        //去认证
        mBinding.tvGoRealAuth.setDebouncedClickListener {
            onPositiveClick.invoke()
            dismiss()
        }
        mBinding.tvRecharge.setDebouncedClickListener {
            onNegativeClick.invoke()
            dismiss()
        }
    }

    override fun initData() {

    }
}
