/*
 * A bottom-sheet confirmation in which cancel only dismisses and the delete button dismisses and
 * then runs the owner's onDelete callback.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogDelPlanBinding

/**
 * The default empty onDelete gives a no-argument constructor for recreation; a restored instance
 * has no real callback and closes itself in onCreate.
 */
class DeletePlanDialog(private val onDelete:()->Unit = {}):BaseBottomSheet<ModuleDynamicDialogDelPlanBinding>(R.layout.module_dynamic_dialog_del_plan) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun initData() {

    }

    override fun initView() {
        mBinding.tvCancel.setDebouncedClickListener { dismiss() }
        mBinding.tvDelPlan.setDebouncedClickListener {
            // The sheet is dismissed before onDelete runs, so the callback runs after the close
            // has been requested.
            dismiss()
            onDelete()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogDelPlanBinding.bind(view)
    }

}
