/*
 * Confirmation dialog at 80% of the screen width: the negative button only closes it, while the
 * positive button closes it and then runs startAction.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogDiamondPhotoTipBinding

/**
 * startAction defaults to an empty lambda, so without one the positive button only closes the
 * dialog.
 */
class SetDiamondPhotoDialogFragment (
    private val startAction: () -> Unit = {}
) : BaseDialogFragment<ModuleDynamicDialogDiamondPhotoTipBinding>(R.layout.module_dynamic_dialog_diamond_photo_tip) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Nothing to load; all behaviour is set up in initView.
    override fun initData() {

    }

    override fun customWidth(screenWidth: Int): Int {
        // Example: a 1080 px wide screen gives 864 px.
        return (screenWidth * 0.8f).toInt()
    }

    override fun initView() {
        mBinding.tvNegative.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvPositive.setDebouncedClickListener {
            dismiss()
            startAction.invoke()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogDiamondPhotoTipBinding.bind(view)
    }
}
