package com.norrovex.shetu.dynamic.dialog

import android.view.View
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPlanLimitBinding
import com.norrovex.shetu.dynamic.entity.SelectLimitEntity

/**
 * Bottom sheet for choosing join limits on a plan. Each checkbox change writes straight into one
 * SelectLimitEntity, which onSubmit receives on confirm.
 */
class JoinPlanLimitDialog(
    private val onSubmit: (SelectLimitEntity) -> Unit
) : BaseBottomSheet<ModuleDynamicDialogPlanLimitBinding>(R.layout.module_dynamic_dialog_plan_limit) {

    /**
     * One instance is kept for the dialog's lifetime, so later toggles update the same object that
     * onSubmit received.
     */
    private var limitEntity = SelectLimitEntity()

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogPlanLimitBinding.bind(view)

    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.btnCancel.setDebouncedClickListener { dismiss() }
        mBinding.btnConfirm.setDebouncedClickListener {
            // The sheet is dismissed before the callback runs, so onSubmit gets the entity as it
            // stood at that moment.
            dismiss()
            onSubmit.invoke(limitEntity)
        }
        // limitSexType is 1 for male, 2 for female and 3 for all. Each branch hides the rows that
        // do not apply and clears their checkboxes.
        mBinding.rgLimitGender.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_male) {
                mBinding.rlAllowedAgeRangeMale.visibility = View.VISIBLE
                mBinding.rlAllowedAgeRangeFemale.visibility = View.GONE
                mBinding.llLimitVip.visibility = View.VISIBLE
                // Unchecking these boxes fires their own listeners with false, which resets the
                // matching Str fields to "" and the Type fields to 2.
                mBinding.cbLimitOwnerFemale.isChecked = false
                mBinding.cbLimitPopFemale.isChecked = false
                mBinding.cbLimitVipFemale.isChecked = false
                mBinding.cbLimitNoLimitFemale.isChecked = false
                limitEntity.limitSexStr = mBinding.rbMale.text.toString()
                limitEntity.limitSexType = 1

            } else if (checkedId == R.id.rb_female) {
                mBinding.rlAllowedAgeRangeMale.visibility = View.VISIBLE
                mBinding.rlAllowedAgeRangeFemale.visibility = View.VISIBLE
                mBinding.llLimitVip.visibility = View.GONE
                mBinding.cbLimitOwnerMale.isChecked = false
                mBinding.cbLimitVipMale.isChecked = false
                mBinding.cbLimitNoLimitMale.isChecked = false
                limitEntity.limitSexStr = mBinding.rbFemale.text.toString()
                limitEntity.limitSexType = 2
            } else if (checkedId == R.id.rb_all_sex) {
                // For all sexes, every limit row is hidden and every box is cleared, so no real,
                // pop or VIP limit is kept.
                mBinding.rlAllowedAgeRangeMale.visibility = View.GONE
                mBinding.rlAllowedAgeRangeFemale.visibility = View.GONE
                mBinding.llLimitVip.visibility = View.GONE
                mBinding.cbLimitOwnerMale.isChecked = false
                mBinding.cbLimitVipMale.isChecked = false
                mBinding.cbLimitNoLimitMale.isChecked = false
                mBinding.cbLimitOwnerFemale.isChecked = false
                mBinding.cbLimitPopFemale.isChecked = false
                mBinding.cbLimitVipFemale.isChecked = false
                mBinding.cbLimitNoLimitFemale.isChecked = false
                limitEntity.limitSexStr = mBinding.rbAllSex.text.toString()
                limitEntity.limitRealStr = ""
                limitEntity.limitPopStr = ""
                limitEntity.limitVipStr = ""
                limitEntity.limitSexType = 3

            }
        }
        // In each limit listener, Type is 1 when checked and 2 when not. Str holds the box label,
        // or "" when unchecked.
        mBinding.cbLimitOwnerMale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbLimitNoLimitMale.isChecked) {
                mBinding.cbLimitNoLimitMale.isChecked = false
            }
            limitEntity.limitRealStr = if (isChecked) mBinding.cbLimitOwnerMale.text as String else ""
            limitEntity.limitRealType = if (isChecked) 1 else 2
        }
        mBinding.cbLimitVipMale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbLimitNoLimitMale.isChecked) {
                mBinding.cbLimitNoLimitMale.isChecked = false
            }
            limitEntity.limitVipStr = if (isChecked) mBinding.cbLimitVipMale.text as String else ""
            limitEntity.limitVipType = if (isChecked) 1 else 2
        }
        // "No limit" resets all limits to 2 and "". Clearing the boxes below re-runs their
        // listeners with false, which leaves the same values.
        mBinding.cbLimitNoLimitMale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                limitEntity.limitRealStr = ""
                limitEntity.limitPopStr = ""
                limitEntity.limitVipStr = ""
                limitEntity.limitRealType = 2
                limitEntity.limitPopType = 2
                limitEntity.limitVipType = 2
                // Only "no limit" being checked acts here. Unchecking it leaves the other fields
                // as they are.
                mBinding.cbLimitVipMale.isChecked = false
                mBinding.cbLimitOwnerMale.isChecked = false
            }
        }
        mBinding.cbLimitOwnerFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbLimitNoLimitFemale.isChecked) {
                mBinding.cbLimitNoLimitFemale.isChecked = false
            }
            limitEntity.limitRealStr = if (isChecked) mBinding.cbLimitOwnerFemale.text.toString() else ""
            limitEntity.limitRealType = if (isChecked) 1 else 2
        }
        mBinding.cbLimitVipFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbLimitNoLimitFemale.isChecked) {
                mBinding.cbLimitNoLimitFemale.isChecked = false
            }
            limitEntity.limitVipStr = if (isChecked) mBinding.cbLimitVipFemale.text.toString() else ""
            limitEntity.limitVipType = if (isChecked) 1 else 2
        }
        mBinding.cbLimitNoLimitFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                limitEntity.limitRealStr = ""
                limitEntity.limitPopStr = ""
                limitEntity.limitVipStr = ""
                limitEntity.limitRealType = 2
                limitEntity.limitPopType = 2
                limitEntity.limitVipType = 2
                mBinding.cbLimitOwnerFemale.isChecked = false
                mBinding.cbLimitPopFemale.isChecked = false
                mBinding.cbLimitVipFemale.isChecked = false
            }
        }
        mBinding.cbLimitPopFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbLimitNoLimitFemale.isChecked) {
                mBinding.cbLimitNoLimitFemale.isChecked = false
            }
            limitEntity.limitPopStr = if (isChecked) mBinding.cbLimitPopFemale.text.toString() else ""
            limitEntity.limitPopType = if (isChecked) 1 else 2
        }
    }
}
