/*
 * A sign-up step that lets the user choose male or female and keeps the choice in a view model
 * shared with the hosting activity. initData marks this as step 0 and sets the shared
 * bottom-button, skip-button and next-step flags. setupViews then draws the stored sex and
 * attaches two debounced click handlers. Each click calls updateGender, which restyles both
 * options, marks one layout as selected, writes sex into lastUserInfo and reports the choice
 * through setGender.
 */
package com.norrovex.shetu.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ColorUtils
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveGenderBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel

class ImproveGenderFragment : ViewBindingFragment<ModuleLoginFragmentImproveGenderBinding>() {
    /**
     * activityViewModels() returns the instance owned by the activity, so the sibling steps read
     * and write the same lastUserInfo.
     */
    private val vmRef: Lazy<ImproveUserInfoViewModel> = activityViewModels()


    override fun initData() {
        improveUserInfoViewModel.setCurrentIndex(0)
        improveUserInfoViewModel.setBottomBtnSelected(true)
        improveUserInfoViewModel.setSkipBtnShow(false)
        improveUserInfoViewModel.setNextStep(true)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // Restores the stored sex. A value other than 1 or 2 matches no branch in updateGender, so
        // neither option is shown as selected.
        updateGender(improveUserInfoViewModel.lastUserInfo.sex)
        mBinding.layoutMale.setDebouncedClickListener {
            // Tapping the option that is already selected returns early, so the avatar is kept and
            // setGender is not sent again.
            if (mBinding.layoutMale.isSelected) {
                return@setDebouncedClickListener
            }
            updateGender(1)
        }
        mBinding.layoutFemale.setDebouncedClickListener {
            if (mBinding.layoutFemale.isSelected) {
                return@setDebouncedClickListener
            }
            updateGender(2)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentImproveGenderBinding {
        return ModuleLoginFragmentImproveGenderBinding.inflate(inflater)
    }

    /**
     * This property is only read at runtime, so declaring it below initData and setupViews is
     * fine; the first access resolves vmRef.
     */
    private val improveUserInfoViewModel: ImproveUserInfoViewModel by vmRef

    // gender: 1 = male, 2 = female; switching gender clears the chosen avatar
    private fun updateGender(gender: Int) {
        when (gender) {
            1 -> {
                mBinding.ivMale.setImageResource(R.mipmap.module_login_img_improve_gender_male_selected)
                mBinding.tvMale.setTextColor(
                    ColorUtils.getColor(CommonR.color.color_000000)
                )
                mBinding.ivFemale.setImageResource(R.mipmap.module_login_img_improve_gender_female_normal)
                mBinding.tvFemale.setTextColor(
                    ColorUtils.getColor(CommonR.color.color_20p_000000)
                )
                mBinding.layoutMale.isSelected = true
                mBinding.layoutFemale.isSelected = false
                // The avatar is cleared only on a real switch. For example, a stored sex of 2
                // followed by a tap on male empties it, while a first pick from an unset sex keeps
                // it.
                if (improveUserInfoViewModel.lastUserInfo.sex == 2) {
                    improveUserInfoViewModel.lastUserInfo.avatar = ""
                }
                improveUserInfoViewModel.lastUserInfo.sex = 1
                // setGender takes true for male here and false for female at the matching line in
                // the other branch.
                improveUserInfoViewModel.setGender(true)
            }

            2 -> {

                mBinding.ivMale.setImageResource(R.mipmap.module_login_img_improve_gender_male_normal)
                mBinding.tvMale.setTextColor(
                    ColorUtils.getColor(CommonR.color.color_20p_000000)
                )
                mBinding.ivFemale.setImageResource(R.mipmap.module_login_img_improve_gender_female_selected)
                mBinding.tvFemale.setTextColor(
                    ColorUtils.getColor(CommonR.color.color_000000)
                )
                mBinding.layoutMale.isSelected = false
                mBinding.layoutFemale.isSelected = true
                if (improveUserInfoViewModel.lastUserInfo.sex == 1) {
                    improveUserInfoViewModel.lastUserInfo.avatar = ""
                }
                improveUserInfoViewModel.lastUserInfo.sex = 2
                improveUserInfoViewModel.setGender(false)
            }

        }
    }


}
