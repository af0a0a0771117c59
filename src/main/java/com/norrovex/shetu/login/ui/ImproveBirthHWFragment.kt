/*
 * Runs one step of a multi-step profile flow that shares an activity-scoped
 * ImproveUserInfoViewModel with its host. It announces this step's index and button flags, then
 * builds a birthday wheel and height and weight wheels. Each wheel starts from the values saved in
 * viewModel.lastUserInfo, or from a default when nothing usable is saved. Every pick is written
 * back into lastUserInfo. Each wheel's starting value is also written back during setup, so
 * lastUserInfo holds a complete birthday, height and weight even if the user never scrolls.
 */
package com.norrovex.shetu.login.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.util.ConstellationUtils
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener
import com.norrovex.shetu.common.widget.picker.entity.DateEntity
import com.norrovex.shetu.common.widget.picker.widget.WheelView
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveBirthHwBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel
import java.util.Calendar
import java.util.Date

class ImproveBirthHWFragment : ViewBindingFragment<ModuleLoginFragmentImproveBirthHwBinding>() {

    /**
     * activityViewModels returns the activity's instance, so values written into lastUserInfo stay
     * visible to the other step fragments.
     */
    private val viewModel by activityViewModels<ImproveUserInfoViewModel>()

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentImproveBirthHwBinding {
        return ModuleLoginFragmentImproveBirthHwBinding.inflate(inflater)
    }

    override fun initData() {
        // These flags are set again on every initData call: step index 4, bottom button selected,
        // skip button hidden, and next step true.
        viewModel.setCurrentIndex(4)
        viewModel.setBottomBtnSelected(true)
        viewModel.setSkipBtnShow(false)
        viewModel.setNextStep(true)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        initBirthPicker()
        initHeightWeight()
    }

    /**
     * 生日选择器
     */
    private fun initBirthPicker() {
        // The wheel defaults and the upper end of the range are computed from today's date.
        val today = Calendar.getInstance().apply {
            time = Date()
        }
        // The saved birthday is split into year, month and day. The checks below treat -1 as a
        // part that could not be read.
        val selectedYear = AppUtils2.parseFirstInt(viewModel.lastUserInfo.birthday)
        val selectedMonth = AppUtils2.parseSecondInt(viewModel.lastUserInfo.birthday)
        val selectedDay = AppUtils2.parseThirdInt(viewModel.lastUserInfo.birthday)
        // The saved birthday's constellation; without a usable one the wheel starts on today's
        // month and day (18 years back), so today's constellation.
        val savedBirthday = selectedYear != -1 && selectedMonth != -1 && selectedDay != -1 && selectedYear >= 1970
        //set constellation
        mBinding.tvConstellation.text = getString(
            R.string.module_login_constellation, ConstellationUtils.getConstellation(
                if (savedBirthday) selectedMonth - 1 else today[Calendar.MONTH],
                if (savedBirthday) selectedDay else today[Calendar.DAY_OF_MONTH]
            )
        )

        // Inside run, the bare names selectedYear, selectedMonth and selectedDay refer to the
        // local parsed values. The wheel layout's own properties need the this. prefix.
        mBinding.dateWheelLayout.run {
            // Same test as savedBirthday, negated. Without a usable date, the default is today's
            // day 18 years back. Calendar months start at 0, so 1 is added: if today is March 5 of
            // year Y, MONTH is 2 and the default becomes Y−18, 3, 5.
            val defaultSelectedTime = if (selectedYear == -1 || selectedMonth == -1 ||
                selectedDay == -1 || selectedYear < 1970
            ) {
                DateEntity.target(
                    today[Calendar.YEAR] - 18,
                    today[Calendar.MONTH] + 1,
                    today[Calendar.DAY_OF_MONTH]
                )
            } else {
                DateEntity.target(selectedYear, selectedMonth, selectedDay)
            }
            // Allowed dates run from 1 January 1970 to 31 December of the current year. Saved
            // years before 1970 never reach the wheel, because they fall back to the default
            // above.
            setRange(
                DateEntity.target(1970, 1, 1),
                DateEntity.target(today[Calendar.YEAR], 12, 31),
                defaultSelectedTime,
            )

            // The month arrives 1-based and is shifted back to 0-based for ConstellationUtils,
            // matching the call above. The formatted date then replaces the stored birthday.
            setOnDateSelectedListener { year, month, day ->
                mBinding.tvConstellation.text = getString(
                    R.string.module_login_constellation,
                    ConstellationUtils.getConstellation(month - 1, day)
                )
                viewModel.lastUserInfo.birthday = AppUtils2.formatDate(
                    year, month, day
                )
            }

            // The year, month and day labels all get the same style: size 20, bold, black, 20 dp
            // end margin and 2 dp bottom margin. The cast expects MarginLayoutParams, and
            // assigning layoutParams back applies the new margins.
            this.yearLabelView.apply {
                textSize = 20F
                setTextColor(ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_000000))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                val params: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = 20.dpIntToPx()
                params.bottomMargin = 2.dpIntToPx()
                this.layoutParams = params
            }
            this.monthLabelView.apply {
                textSize = 20F
                setTextColor(ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_000000))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                val params: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = 20.dpIntToPx()
                params.bottomMargin = 2.dpIntToPx()
                this.layoutParams = params
            }
            this.dayLabelView.apply {
                textSize = 20F
                setTextColor(ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_000000))
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                val params: ViewGroup.MarginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
                params.marginEnd = 20.dpIntToPx()
                params.bottomMargin = 2.dpIntToPx()
                this.layoutParams = params
            }

            // Stores the wheel's current selection, the saved or default date, so a birthday is
            // kept even if the user never moves the wheel.
            viewModel.lastUserInfo.birthday = AppUtils2.formatDate(
                this.selectedYear, this.selectedMonth, this.selectedDay
            )
        }
    }

    /**
     * Height/Weight picker
     */
    private fun initHeightWeight() {
        // Choices depend on isMale. For male: height 160–195, weight 50–100, defaults 175 and 70.
        // Otherwise: height 150–185, weight 40–70, defaults 162 and 48. A stored 0 counts as unset
        // and takes the default.
        val heightList: ArrayList<String>
        val weightList: ArrayList<String>
        val selectedHeight: String
        val selectedWeight: String
        if (viewModel.isMale) {
            heightList = arrayListOf()
            (160..195).forEach {
                heightList.add(it.toString())
            }
            weightList = arrayListOf()
            (50..100).forEach {
                weightList.add(it.toString())
            }
            selectedHeight = if (viewModel.lastUserInfo.height == 0) "175" else viewModel.lastUserInfo.height.toString()
            selectedWeight = if (viewModel.lastUserInfo.weight == 0) "70" else viewModel.lastUserInfo.weight.toString()
        } else {
            heightList = arrayListOf()
            (150..185).forEach {
                heightList.add(it.toString())
            }
            weightList = arrayListOf()
            (40..70).forEach {
                weightList.add(it.toString())
            }
            selectedHeight = if (viewModel.lastUserInfo.height == 0) "162" else viewModel.lastUserInfo.height.toString()
            selectedWeight = if (viewModel.lastUserInfo.weight == 0) "48" else viewModel.lastUserInfo.weight.toString()
        }
        // The list is in ascending order, so a wheel position maps straight to a value through
        // heightList.
        mBinding.wheelHeight.setData(heightList)
        mBinding.wheelHeight.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView, position: Int) {
                // Position indexes into the list. For example, on the male list position 15 is
                // "175".
                viewModel.lastUserInfo.height = heightList[position].toInt()
            }

            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {

            }

            override fun onWheelLoopFinished(view: WheelView) {
            }
        })
        // The listener is attached before the default is applied. The stored height is then
        // written directly, so it holds a value without any scroll.
        mBinding.wheelHeight.setDefaultValue(selectedHeight)
        viewModel.lastUserInfo.height = selectedHeight.toInt()

        mBinding.wheelWeight.setData(weightList)
        mBinding.wheelWeight.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelScrolled(view: WheelView, offset: Int) {
            }

            override fun onWheelSelected(view: WheelView, position: Int) {
                // Same position-to-value lookup as height. For example, on the female list
                // position 8 gives 48.
                viewModel.lastUserInfo.weight = weightList[position].toInt()
            }

            override fun onWheelScrollStateChanged(view: WheelView, state: Int) {
            }

            override fun onWheelLoopFinished(view: WheelView) {
            }
        })
        mBinding.wheelWeight.setDefaultValue(selectedWeight)
        // The starting weight is stored directly, as with height, so lastUserInfo is filled even
        // if this wheel is never touched.
        viewModel.lastUserInfo.weight = selectedWeight.toInt()
    }
}
