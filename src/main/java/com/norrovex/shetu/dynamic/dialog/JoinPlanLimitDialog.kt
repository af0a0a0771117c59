/*
 * Shows a bottom sheet where the user limits who may join a plan, using a sex radio group plus
 * real, popularity and VIP checkboxes whose listeners write text and type codes into one
 * SelectLimitEntity. Choosing a sex shows or hides the checkbox rows and unchecks boxes that no
 * longer apply. Each such uncheck runs that box's own listener, so the entity is reset the same
 * way as by a user tap. The "all" boxes clear their siblings, and checking a sibling clears "all".
 * OK closes the sheet and hands the entity to onSubmit.
 */
package com.norrovex.shetu.dynamic.dialog

import android.os.Bundle
import android.view.View
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogPlanLimitBinding
import com.norrovex.shetu.dynamic.entity.SelectLimitEntity

/**
 * onSubmit defaults to a no-op, so a dialog built without it discards the choice.
 */
class JoinPlanLimitDialog(
    private val onSubmit: (SelectLimitEntity) -> Unit = {}
) : BaseBottomSheet<ModuleDynamicDialogPlanLimitBinding>(R.layout.module_dynamic_dialog_plan_limit) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // the owner opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Male and female boxes write the same real and VIP fields, so the box that changed last
    // decides them; each type field holds 1 when checked and 2 when cleared.
    private var limitEntity = SelectLimitEntity()

    override fun onBindView(view: View) {
        // Every listener set up in initView reads the binding stored here.
        mBinding = ModuleDynamicDialogPlanLimitBinding.bind(view)

    }

    override fun initData() {
    }

    override fun initView() {
        mBinding.ivClose.setDebouncedClickListener { dismiss() }
        mBinding.btOk.setDebouncedClickListener {
            // The sheet closes before the callback runs, and the callback receives this entity
            // instance itself, not a snapshot.
            dismiss()
            onSubmit.invoke(limitEntity)
        }
        // The sex type is 1 for male, 2 for female and 3 for either.
        mBinding.rgSex.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_male) {
                mBinding.llMaleType.visibility = View.VISIBLE
                mBinding.llFemaleType.visibility = View.GONE
                mBinding.llLimitVip.visibility = View.VISIBLE
                // Setting isChecked to false on a checked box fires its listener, which blanks its
                // text and sets its type to 2. For example, with cbRealFemale checked, picking
                // male leaves limitRealStr "" and limitRealType 2. Boxes that were already
                // unchecked fire nothing.
                mBinding.cbRealFemale.isChecked = false
                mBinding.cbPopularityFemale.isChecked = false
                mBinding.cbVipFemale.isChecked = false
                mBinding.cbAllFemaleType.isChecked = false
                limitEntity.limitSexStr = mBinding.rbMale.text.toString()
                limitEntity.limitSexType = 1

            } else if (checkedId == R.id.rb_female) {
                mBinding.llMaleType.visibility = View.VISIBLE
                mBinding.llFemaleType.visibility = View.VISIBLE
                mBinding.llLimitVip.visibility = View.GONE
                // Popularity has no male box, so it keeps whatever cbPopularityFemale last wrote.
                mBinding.cbRealMale.isChecked = false
                mBinding.cbVipMale.isChecked = false
                mBinding.cbAllMaleType.isChecked = false
                limitEntity.limitSexStr = mBinding.rbFemale.text.toString()
                limitEntity.limitSexType = 2
            } else if (checkedId == R.id.rb_all_sex) {
                mBinding.llMaleType.visibility = View.GONE
                mBinding.llFemaleType.visibility = View.GONE
                mBinding.llLimitVip.visibility = View.GONE
                mBinding.cbRealMale.isChecked = false
                mBinding.cbVipMale.isChecked = false
                mBinding.cbAllMaleType.isChecked = false
                mBinding.cbRealFemale.isChecked = false
                mBinding.cbPopularityFemale.isChecked = false
                mBinding.cbVipFemale.isChecked = false
                mBinding.cbAllFemaleType.isChecked = false
                limitEntity.limitSexStr = mBinding.rbAllSex.text.toString()
                // For either sex the strings are also blanked here directly, while the type fields
                // are reset only through the listeners of boxes that were checked.
                limitEntity.limitRealStr = ""
                limitEntity.limitPopStr = ""
                limitEntity.limitVipStr = ""
                limitEntity.limitSexType = 3

            }
        }
        mBinding.cbRealMale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbAllMaleType.isChecked) {
                mBinding.cbAllMaleType.isChecked = false
            }
            // limitRealStr keeps the box label while checked and becomes "" when cleared.
            limitEntity.limitRealStr = if (isChecked) mBinding.cbRealMale.text as String else ""
            limitEntity.limitRealType = if (isChecked) 1 else 2
        }
        mBinding.cbVipMale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbAllMaleType.isChecked) {
                mBinding.cbAllMaleType.isChecked = false
            }
            limitEntity.limitVipStr = if (isChecked) mBinding.cbVipMale.text as String else ""
            limitEntity.limitVipType = if (isChecked) 1 else 2
        }
        mBinding.cbAllMaleType.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                limitEntity.limitRealStr = ""
                limitEntity.limitPopStr = ""
                limitEntity.limitVipStr = ""
                limitEntity.limitRealType = 2
                limitEntity.limitPopType = 2
                limitEntity.limitVipType = 2
                mBinding.cbVipMale.isChecked = false
                mBinding.cbRealMale.isChecked = false
            }
        }
        mBinding.cbRealFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbAllFemaleType.isChecked) {
                mBinding.cbAllFemaleType.isChecked = false
            }
            // Mirrors the male real box, but reads the label with toString.
            limitEntity.limitRealStr = if (isChecked) mBinding.cbRealFemale.text.toString() else ""
            limitEntity.limitRealType = if (isChecked) 1 else 2
        }
        mBinding.cbVipFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbAllFemaleType.isChecked) {
                mBinding.cbAllFemaleType.isChecked = false
            }
            limitEntity.limitVipStr = if (isChecked) mBinding.cbVipFemale.text.toString() else ""
            limitEntity.limitVipType = if (isChecked) 1 else 2
        }
        mBinding.cbAllFemaleType.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                limitEntity.limitRealStr = ""
                limitEntity.limitPopStr = ""
                limitEntity.limitVipStr = ""
                limitEntity.limitRealType = 2
                limitEntity.limitPopType = 2
                limitEntity.limitVipType = 2
                mBinding.cbRealFemale.isChecked = false
                mBinding.cbPopularityFemale.isChecked = false
                mBinding.cbVipFemale.isChecked = false
            }
        }
        // Popularity exists only among the female boxes, so this listener alone sets limitPopType
        // to 1.
        mBinding.cbPopularityFemale.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked && mBinding.cbAllFemaleType.isChecked) {
                mBinding.cbAllFemaleType.isChecked = false
            }
            limitEntity.limitPopStr = if (isChecked) mBinding.cbPopularityFemale.text.toString() else ""
            limitEntity.limitPopType = if (isChecked) 1 else 2
        }
    }
}
