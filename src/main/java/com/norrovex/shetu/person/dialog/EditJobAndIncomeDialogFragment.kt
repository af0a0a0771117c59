/*
 * A bottom sheet that lets the user choose a profession and an income level on two wheels, filled
 * with labels from the user view model's basic data. The four fields start from route arguments
 * and then follow the wheels. The label fields hold the text shown, and the number fields hold the
 * value the data maps that label to. Confirming posts all four as a UserInfoBean on the
 * "event_edit_job_and_income_result" bus channel and closes the sheet.
 */
package com.norrovex.shetu.person.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener
import com.norrovex.shetu.common.widget.picker.widget.WheelView
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogEditJobIncomeBinding
import com.norrovex.shetu.user.bean.UserInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel

/**
 * The injector fills the four fields below from arguments passed under these keys.
 */
@Route(path = "/person/edit/job/and/income/dialog")
class EditJobAndIncomeDialogFragment :
    BaseBottomSheet<ModulePersonDialogEditJobIncomeBinding>(R.layout.module_person_dialog_edit_job_income) {

    //职业
    @JvmField
    @field:Autowired(name = "job")
    var job: Int = 0

    //收入
    @JvmField
    @field:Autowired(name = "income")
    var income: Int = 0

    /**
     * This is the profession label. It selects which wheel row starts highlighted, and job is
     * always recomputed from it once data arrives.
     */
    @JvmField
    @field:Autowired(name = "job_name")
    var jobName: String = ""

    /**
     * This is the income label, used for the income wheel in the same way jobName is used for the
     * job wheel.
     */
    @JvmField
    @field:Autowired(name = "income_name")
    var incomeName: String = ""

    private val viewModel: UserInfoViewModel by viewModels()

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogEditJobIncomeBinding.bind(view)
    }

    override fun initView() {
        initPickerView()

        mBinding.closeIcon.setDebouncedClickListener {
            dismiss()
        }

        // The values posted are whatever the fields hold at tap time. If the data never arrived,
        // those are still the injected arguments.
        mBinding.confirmText.run {
            setSelected(true)
            setDebouncedClickListener {
                LiveEventBus.get<UserInfoBean>("event_edit_job_and_income_result")
                    .post(UserInfoBean(profession = job, income = income, professionName = jobName, incomeName = incomeName))
                dismiss()
            }
        }
    }

    override fun initData() {

    }

    private fun initPickerView() {
        // Each emission rebuilds both wheels and resets their selections. A null emission is
        // skipped and leaves the wheels empty.
        lifecycleScope.launchWhenCreated {
            viewModel.getUserBasicData().collect { dict ->
                run {
                    dict?.let {
                        run {
                            // Wheel rows follow this list's order, so a selected index maps
                            // straight back to its label.
                            val professionList = it.profession.map {
                                it.label
                            }
                            val incomeList = it.income.map {
                                it.label
                            }
                            mBinding.jobWheel.run {
                                setData(professionList)
                                setOnWheelChangedListener(object : OnWheelChangedListener {
                                    override fun onWheelScrolled(picker: WheelView?, offset: Int) {
                                    }

                                    override fun onWheelSelected(picker: WheelView?, index: Int) {
                                        // The number is derived from the label through the
                                        // dictionary rather than from the index.
                                        job = it.convert2ProfessionValue(professionList[index])
                                        jobName = professionList[index]
                                    }

                                    override fun onWheelScrollStateChanged(picker: WheelView?, state: Int) {
                                    }

                                    override fun onWheelLoopFinished(picker: WheelView?) {
                                    }
                                })
                                // The name is snapped to a real list entry before preselecting.
                                // For example, if jobName equals the third label, the helper's
                                // index selects that label and job becomes its mapped value.
                                jobName =
                                    professionList[AppUtils2.indexOfOrDefault(professionList, jobName)]
                                setDefaultValue(jobName)
                                job = it.convert2ProfessionValue(
                                    jobName
                                )
                            }
                            // The income wheel repeats the job wheel's setup with the income list
                            // and conversion.
                            mBinding.incomeWheel.run {
                                setData(incomeList)
                                setOnWheelChangedListener(object : OnWheelChangedListener {
                                    override fun onWheelScrolled(picker: WheelView?, offset: Int) {
                                    }

                                    override fun onWheelSelected(picker: WheelView?, index: Int) {
                                        // Scrolling only updates the fields, and nothing is posted
                                        // until confirm is tapped.
                                        income = it.convert2IncomeValue(incomeList[index])
                                        incomeName = incomeList[index]
                                    }

                                    override fun onWheelScrollStateChanged(picker: WheelView?, state: Int) {
                                    }

                                    override fun onWheelLoopFinished(picker: WheelView?) {
                                    }
                                })
                                // The name is normalised to a list entry, the same way jobName is,
                                // before being shown and converted.
                                incomeName =
                                    incomeList[AppUtils2.indexOfOrDefault(incomeList, incomeName)]
                                setDefaultValue(incomeName)
                                income = it.convert2IncomeValue(incomeName)
                            }
                        }
                    }
                }
            }
        }
    }
}
