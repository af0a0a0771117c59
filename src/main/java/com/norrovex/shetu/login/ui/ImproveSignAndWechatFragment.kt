/*
 * Lets the user fill in an invitation code, a personal signature and a social account as step 6 of
 * the profile-completion flow. Each field's TextWatcher writes the text into the shared
 * lastUserInfo on every change, so the view model always holds the latest input with no separate
 * save step. The next-step flag depends on gender: it is off for male users and on otherwise. The
 * social account group is shown only when AppConfig.isSocialEnabled is set. The signature box
 * changes its top padding by line count.
 */
package com.norrovex.shetu.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels

import com.blankj.utilcode.util.KeyboardUtils
import com.norrovex.shetu.common.base.ViewBindingFragment
import com.norrovex.shetu.common.ktx.addNewlineFilter
import com.norrovex.shetu.common.ktx.addNewlineStripFilter
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.login.R
import com.norrovex.shetu.login.databinding.ModuleLoginFragmentImproveSignWechatBinding
import com.norrovex.shetu.login.vm.ImproveUserInfoViewModel

/**
 * 完善用户信息:- 个性签名输入、社交账号输入
 */
class ImproveSignAndWechatFragment : ViewBindingFragment<ModuleLoginFragmentImproveSignWechatBinding>() {

    /**
     * This is the activity-scoped instance, so other steps see what is written into lastUserInfo
     * here.
     */
    private val userInfoViewModel by activityViewModels<ImproveUserInfoViewModel>()

    override fun initData() {
        userInfoViewModel.setCurrentIndex(6)
        userInfoViewModel.setBottomBtnSelected(true)
        userInfoViewModel.setSkipBtnShow(false)
        if (userInfoViewModel.isMale) {
            userInfoViewModel.setNextStep(false)
        } else {
            userInfoViewModel.setNextStep(true)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        mBinding.etInvite.addNewlineStripFilter()
        mBinding.etInvite.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                userInfoViewModel.lastUserInfo.invitationCode = s.toString()
            }
        })

        // An invitation code that is already set can no longer be edited
        if (userInfoViewModel.lastUserInfo.invitationCode.isNullOrEmpty()) {
            mBinding.etInvite.isEnabled = true
            mBinding.etInvite.setTextColor(resources.getColor(R.color.black))
        } else {
            // The watcher is already attached at this point, so this setText fires
            // afterTextChanged and writes the same code back into lastUserInfo.
            mBinding.etInvite.setText(userInfoViewModel.lastUserInfo.invitationCode)
            mBinding.etInvite.setTextColor(resources.getColor(R.color.color_20p_000000))
            mBinding.etInvite.isEnabled = false
        }


        // The text is set before the watcher is added, so filling in the saved signature does not
        // trigger a write-back.
        mBinding.etSign.setText(userInfoViewModel.lastUserInfo.userSign)
        // The text is not yet laid out here, so lineCount would not reflect wrapping. Posting runs
        // the padding check after layout.
        mBinding.etSign.post {
            adjustSignPadding()
        }
        // The lambda passed here hides the soft keyboard. When it runs is up to addNewlineFilter.
        mBinding.etSign.addNewlineFilter { KeyboardUtils.hideSoftInput(requireActivity()) }
        mBinding.etSign.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The padding is rechecked on every edit, so it switches back when the text
                // shrinks to three lines or fewer.
                adjustSignPadding()
                userInfoViewModel.lastUserInfo.userSign = s.toString()
            }
        })
        mBinding.etWechat.setText(userInfoViewModel.lastUserInfo.socialMediaAccounts)
        mBinding.etWechat.addNewlineStripFilter()
        mBinding.etWechat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {
                userInfoViewModel.lastUserInfo.socialMediaAccounts = s.toString()
            }
        })
        // Hiding the group does not detach its watcher. Any saved socialMediaAccounts value is
        // still set into the field above.
        mBinding.groupWechat.isVisible = AppConfig.isSocialEnabled
    }

    // Less top padding once the signature wraps past three lines
    private fun adjustSignPadding() {
        // For example, four wrapped lines give 6dp top padding, while one to three lines give
        // 22dp. The horizontal padding stays 16dp and the bottom padding 6dp in both cases.
        if (mBinding.etSign.lineCount > 3) {
            mBinding.etSign.setPadding(dpIntToPx(16), dpIntToPx(6), dpIntToPx(16), dpIntToPx(6))
        } else {
            mBinding.etSign.setPadding(dpIntToPx(16), dpIntToPx(22), dpIntToPx(16), dpIntToPx(6))
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ModuleLoginFragmentImproveSignWechatBinding {
        return ModuleLoginFragmentImproveSignWechatBinding.inflate(inflater)
    }

}
