/*
 * Asks the user to confirm a skip. The continue button closes the dialog and then runs the
 * callback passed to the constructor, while cancel only closes it.
 */
package com.norrovex.shetu.login.dialog

import android.os.Bundle
import android.view.View
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setOnSingleClick
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginDialogConfirmSkipBinding

/**
 * The callback lives only in this instance and defaults to a no-op.
 */
class ConfirmSkipDialog(private val onContinueSkipAction: () -> Unit = {}) :
    BaseDialogFragment<ModuleLoginDialogConfirmSkipBinding>(R.layout.module_login_dialog_confirm_skip) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the skip button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initView() {
        mBinding.btnContinueSkip.setOnSingleClick {
            // The dialog is dismissed before the callback runs, so the callback acts with the
            // dialog already closing.
            dismiss()
            onContinueSkipAction.invoke()
        }
        mBinding.btnCancel.setOnSingleClick {
            dismiss()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleLoginDialogConfirmSkipBinding.bind(view)
    }

    override fun initData() {
    }
}
