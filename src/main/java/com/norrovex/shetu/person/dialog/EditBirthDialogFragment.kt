/*
 * Shows a bottom sheet with a year-month-day wheel for picking a birthday and, on confirm, posts
 * the pick as a UserInfoBean on the "event_edit_birth_result" bus channel. The "birth" route
 * argument seeds birthDate, and initDatePicker preselects that date or one 18 years before today.
 * Each wheel change rewrites birthDate and the constellation label through onBirthDateSelected, so
 * birthDate holds the formatted current pick. Confirm refuses to post while AppUtils.isUnderAge
 * reports the date as under age.
 */
package com.norrovex.shetu.person.dialog

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setOnDebouncedClickListener
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.util.AppUtils
import com.norrovex.shetu.common.util.ConstellationUtils
import com.norrovex.shetu.common.widget.picker.entity.DateEntity
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditBirthBinding
import com.norrovex.shetu.user.bean.UserInfoBean
import java.util.Calendar
import java.util.Date

/**
 * description 设置生日
 */
@Route(path = "/person/edit/birth/dialog")
class EditBirthDialogFragment :
    BaseBottomSheet<ModulePersonDialogEditBirthBinding>(R.layout.module_person_dialog_edit_birth) {

    @JvmField
    @Autowired(name = "birth")
    var birthDate: String = ""

    override fun initView() {

        initDatePicker()

        mBinding.ivClose.setOnDebouncedClickListener {
            dismiss()
        }

        mBinding.tvConfirm.isSelected = true
        mBinding.tvConfirm.setOnDebouncedClickListener {
            // An under-age date keeps the sheet open and posts nothing.
            if (AppUtils.isUnderAge(birthDate)) {
                showConfiguredToast("请设置生日（年龄大于18岁）")
                return@setOnDebouncedClickListener
            }
            // 发送设置生日结果
            LiveEventBus.get<UserInfoBean>("event_edit_birth_result").post(UserInfoBean(birthday = birthDate))
            dismiss()
        }
    }

    override fun initData() {
    }

    override fun onBindView(view: View) {
        // initView and initDatePicker read mBinding, so they depend on this having run first.
        mBinding = ModulePersonDialogEditBirthBinding.bind(view)
    }

    companion object {
        private fun onBirthDateSelected(
            fragment: EditBirthDialogFragment,
            year: Int,
            month: Int,
            day: Int
        ) {
            // Subtracts one from the month before the lookup, so March arrives as 2.
            val constellation = ConstellationUtils.getConstellation(month - 1, day)
            fragment.mBinding.tvBirthTip.text = constellation
            fragment.birthDate = AppUtils.formatDate(year, month, day)
        }
    }


    fun initDatePicker() {
        val today = Calendar.getInstance()
        today.time = Date()
        val year = AppUtils.getBirthYear(birthDate)
        val month = AppUtils.getBirthMonth(birthDate)
        val day = AppUtils.getBirthDay(birthDate)
        // A -1 for any part discards the stored date; the fallback turns Calendar's zero-based
        // month into the wheel's 1-based one, so 5 March of year Y becomes Y-18, 3, 5.
        val defaultDate = if (year != -1 && month != -1 && day != -1)
            DateEntity.target(year, month, day)
        else
            DateEntity.target(today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        // Allows 1 Jan 1970 through 31 Dec of the current year.
        mBinding.dateWheelLayout
            .setRange(
                DateEntity.target(1970, 1, 1),
                DateEntity.target(today.get(Calendar.YEAR), 12, 31),
                defaultDate
            )
        mBinding.dateWheelLayout.setOnDateSelectedListener { year, month, day ->
            onBirthDateSelected(
                this,
                year,
                month,
                day
            )
        }

        val color = CommonR.color.color_000000

        mBinding.dateWheelLayout.yearLabelView.apply {
            textSize = 20f
            setTextColor(ColorUtils.getColor(color))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // The cast assumes the label sits in a parent with margin layout params; reassigning
            // the params makes the new margins take effect.
            val marginLP = layoutParams as ViewGroup.MarginLayoutParams
            marginLP.marginEnd = 20.dpIntToPx()
            marginLP.bottomMargin = 2.dpIntToPx()
            this.layoutParams = marginLP
        }

        mBinding.dateWheelLayout.monthLabelView.apply {
            textSize = 20f
            setTextColor(ColorUtils.getColor(color))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            val marginLP = layoutParams as ViewGroup.MarginLayoutParams
            marginLP.marginEnd = 20.dpIntToPx()
            marginLP.bottomMargin = 2.dpIntToPx()
            this.layoutParams = marginLP
        }

        mBinding.dateWheelLayout.dayLabelView.apply {
            textSize = 20f
            setTextColor(ColorUtils.getColor(color))
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            val marginLP = layoutParams as ViewGroup.MarginLayoutParams
            marginLP.marginEnd = 20.dpIntToPx()
            marginLP.bottomMargin = 2.dpIntToPx()
            this.layoutParams = marginLP
        }

        // Syncs birthDate with the wheel's initial selection so that confirming without scrolling
        // posts the shown date in formatDate's form, not the raw argument.
        birthDate = AppUtils.formatDate(mBinding.dateWheelLayout.selectedYear, mBinding.dateWheelLayout.selectedMonth, mBinding.dateWheelLayout.selectedDay)
        val constellation = ConstellationUtils.getConstellation(mBinding.dateWheelLayout.selectedMonth - 1, mBinding.dateWheelLayout.selectedDay)
        mBinding.tvBirthTip.text = constellation
    }
}
