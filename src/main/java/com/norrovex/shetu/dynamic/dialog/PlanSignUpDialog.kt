/*
 * Asks the user to confirm joining a plan before sign-up goes ahead. initData fills the arrival
 * line from plan.start and picks the title and address row by plan.type. tvOk dismisses and then
 * calls onSubmit; tvCancel only dismisses. A PlanBean must be passed, because initData
 * dereferences plan with !!.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.clickDebounced
import com.norrovex.shetu.common.util.DateTimeUtils
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.bean.PlanBean
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPlanSignUpAskBinding
import java.util.Calendar

/**
 *    desc   : plan报名弹窗
 */
class PlanSignUpDialog(private val plan: PlanBean? = null, private val onSubmit: () -> Unit = {}) :
    BaseDialogFragment<ModuleDynamicDialogPlanSignUpAskBinding>(R.layout.module_dynamic_dialog_plan_sign_up_ask) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // PlanSignUpActivity's sign-up button opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogPlanSignUpAskBinding.bind(view)
    }

    override fun initView() {
        mBinding.apply {
            tvCancel.clickDebounced {
                dismiss()
            }
            tvOk.clickDebounced {
                dismiss()
                onSubmit()
            }
        }
    }

    override fun initData() {
        // Dividing by 1000 gives seconds, so plan.start is compared as epoch seconds; with now at
        // 1,000 and start at 1,500 the future time is formatted, and with start at 900 the fixed
        // reached text is shown.
        val currentTimeInMillis = (Calendar.getInstance().timeInMillis) / 1000L
        val s = if (currentTimeInMillis < plan!!.start) {
            "${DateTimeUtils.formatFutureTime(plan.start.toLong())}汇合"
        } else "已达到汇合时间"
        mBinding.tvJoinDay.text = "到达时间：$s"
        // Type 2 gets the gathering title and a visible address row; every other type gets the
        // trip title with the row hidden.
        if (plan.type == 2) {
            mBinding.tvTitle.text = "确认你将准时参加聚会"
            mBinding.llAddress.isVisible = true
            mBinding.tvAddress.text = "到达地点：${plan.address}"
        } else {
            mBinding.tvTitle.text = "确认你将准时参加旅行"
            mBinding.llAddress.isVisible = false
        }
    }
}
