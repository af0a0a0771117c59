/*
 * A sign-up step that lets the user pick a profession and an income on two wheel pickers filled
 * from a dictionary flow. initData marks this as step 5 and sets the shared button flags.
 * setupViews starts a coroutine that collects getUserBasicData from a fragment-scoped
 * UserInfoViewModel. For each non-null Dict it fills both wheels with labels, preselects the
 * stored value or a fallback, and writes that value into lastUserInfo. Two listener classes then
 * turn each later wheel selection back from a label into a dictionary value and store it in the
 * activity-scoped view model.
 */
package com.norrovex.shetu.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.bean.Dict
import com.norrovex.shetu.common.util.AppUtils2
import com.norrovex.shetu.common.widget.picker.contract.OnWheelChangedListener
import com.norrovex.shetu.common.widget.picker.widget.WheelView
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveJobIncomeBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel
import com.norrovex.shetu.user.vm.UserInfoViewModel

class ImproveJobAndIncomeFragment : ViewBindingFragment<ModuleLoginFragmentImproveJobIncomeBinding>() {
    /**
     * Activity scope, shared with the other steps, which hold lastUserInfo.
     */
    private val improveViewModelRef: Lazy<ImproveUserInfoViewModel> = activityViewModels()
    /**
     * viewModels() scopes this instance to this fragment, so only this step uses it to load the
     * dictionary.
     */
    private val userInfoViewModelRef: Lazy<UserInfoViewModel> = viewModels()

    override fun initData() {
        improveUserInfoViewModel.setCurrentIndex(5)
        improveUserInfoViewModel.setBottomBtnSelected(true)
        improveUserInfoViewModel.setSkipBtnShow(false)
        improveUserInfoViewModel.setNextStep(true)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        initPickerView()
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentImproveJobIncomeBinding {
        return ModuleLoginFragmentImproveJobIncomeBinding.inflate(inflater)
    }

    private fun getUserInfoViewModel() = userInfoViewModelRef.value
    private val improveUserInfoViewModel by improveViewModelRef

    private fun initPickerView() {
        // launchWhenCreated runs the block once the lifecycle reaches CREATED and suspends it
        // while the lifecycle is below that state.
        lifecycleScope.launchWhenCreated {
            // Each emission rebuilds both wheels and replaces their listeners. A null emission
            // leaves the wheels as they were.
            getUserInfoViewModel().getUserBasicData().collect { value: Dict? ->
                if (value != null) {
                    // The labels keep the order of value.profession, so a wheel position and an
                    // index into professionList refer to the same entry.
                    val professionList = arrayListOf<String>()
                    for (profession in value.profession) {
                        professionList.add(profession.label)
                    }
                    val incomeList = arrayListOf<String>()
                    for (income in value.income) {
                        incomeList.add(income.label)
                    }
                    mBinding.wheelProfession.setData(professionList)
                    mBinding.wheelProfession.setOnWheelChangedListener(
                        ProfessionWheelListener(
                            this@ImproveJobAndIncomeFragment,
                            value,
                            professionList
                        )
                    )
                    // Converts the stored profession value into its label so that its position in
                    // the list can be found.
                    val professionLabel =
                        value.convert2ProfessionLabel(improveUserInfoViewModel.lastUserInfo.profession)
                    // When the list contains that specific label literal, its index is the
                    // fallback for a stored label that is not found. Otherwise indexOfOrDefault's
                    // own default applies.
                    val professionIndex =
                        if (professionList.contains("自由职业")) {
                            with(AppUtils2) {
                                professionList.indexOfOrDefault(professionLabel, professionList.indexOf("自由职业"))
                            }
                        } else {
                            with(AppUtils2) { professionList.indexOfOrDefault(professionLabel) }
                        }
                    binding@ run {
                        mBinding.wheelProfession.setDefaultValue(
                            professionList[professionIndex]
                        )
                    }
                    // Writing back the preselected entry means lastUserInfo holds a dictionary
                    // value even if the user never scrolls. A stored value that is not in the list
                    // is replaced by the fallback's value.
                    improveUserInfoViewModel.lastUserInfo.profession =
                        value.convert2ProfessionValue(professionList[professionIndex])
                    mBinding.wheelIncome.setData(incomeList)
                    mBinding.wheelIncome.setOnWheelChangedListener(
                        IncomeWheelListener(
                            this@ImproveJobAndIncomeFragment,
                            value,
                            incomeList
                        )
                    )
                    val incomeLabel =
                        value.convert2IncomeLabel(improveUserInfoViewModel.lastUserInfo.income)
                    // Uses the same fallback rule as profession, this time with the income label
                    // literal as the preferred default.
                    val incomeIndex =
                        if (incomeList.contains("50w-100w/年")) {
                            with(AppUtils2) {
                                incomeList.indexOfOrDefault(incomeLabel, incomeList.indexOf("50w-100w/年"))
                            }
                        } else {
                            with(AppUtils2) { incomeList.indexOfOrDefault(incomeLabel) }
                        }
                    mBinding.wheelIncome.setDefaultValue(
                        incomeList[incomeIndex]
                    )
                    // Writes the preselected income back for the same reason as profession above.
                    improveUserInfoViewModel.lastUserInfo.income =
                        value.convert2IncomeValue(incomeList[incomeIndex])
                }
            }
        }

    }

    /**
     * Keeps the Dict and label list from the emission that built it, so each position is converted
     * through that snapshot.
     */
    private class ProfessionWheelListener(
        private val fragment: ImproveJobAndIncomeFragment,
        private val bean: Dict,
        private val list: List<String>
    ) : OnWheelChangedListener {


        /**
         * These callbacks are empty because only a finished selection changes stored data.
         */
        override fun onWheelLoopFinished(view: WheelView?) {

        }

        override fun onWheelScrolled(view: WheelView?, offset: Int) {

        }

        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

        }

        /**
         * position indexes list, which is the same list passed to setData, so list[position] is
         * the label now shown.
         */
        override fun onWheelSelected(view: WheelView?, position: Int) {
            fragment.improveUserInfoViewModel.lastUserInfo.profession =
                bean.convert2ProfessionValue(list[position])
        }
    }

    /**
     * Income counterpart of ProfessionWheelListener, built from the same emission's Dict and
     * income labels.
     */
    private class IncomeWheelListener(
        private val fragment: ImproveJobAndIncomeFragment,
        private val bean: Dict,
        private val list: List<String>
    ) : OnWheelChangedListener {


        override fun onWheelLoopFinished(view: WheelView?) {

        }

        override fun onWheelScrolled(view: WheelView?, offset: Int) {

        }

        override fun onWheelScrollStateChanged(view: WheelView?, state: Int) {

        }

        /**
         * Converts the selected income label back to its value and overwrites the income stored by
         * the preselection step.
         */
        override fun onWheelSelected(view: WheelView?, position: Int) {
            fragment.improveUserInfoViewModel.lastUserInfo.income =
                bean.convert2IncomeValue(list[position])
        }
    }
}
