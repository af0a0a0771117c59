/*
 * Shows a reward notice whose single button only dismisses it; it passes nothing back and loads no
 * data, so initData stays empty.
 */
package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.clickDebounced
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPlanRewardBinding

/**
 *    desc   : 打赏dialog
 */
class PlanRewardDialog : BaseDialogFragment<ModuleDynamicDialogPlanRewardBinding>(R.layout.module_dynamic_dialog_plan_reward) {
    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogPlanRewardBinding.bind(view)
    }

    override fun initView() {
        mBinding.btOk.clickDebounced {
            dismiss()
        }
    }

    override fun initData() {
    }
}
