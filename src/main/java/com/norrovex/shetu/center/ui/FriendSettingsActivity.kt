package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.norrovex.shetu.center.databinding.ModuleCenterFriendSettingsBinding
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.util.AppConfig
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.user.bean.PrivateSetBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.tencent.mmkv.MMKV
import app.draft.UserManager

@Route(path = "/center/friend/settings/act")
class FriendSettingsActivity : ViewBindingActivity<ModuleCenterFriendSettingsBinding>() {
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * One MMKV file per value of getIdentification2(), so cached switch states are kept apart for
     * each identity.
     */
    private val mmkv = MMKV.mmkvWithID(UserManager.getIdentification2())

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterFriendSettingsBinding =
        ModuleCenterFriendSettingsBinding.inflate(inflater)

    /**
     * The result is dropped. The local cache was already written before this call, so it keeps the
     * switch's state whether or not the update succeeds.
     */
    private fun modifyPrivateSetting(bean: PrivateSetBean) {
        launchFromActivity {
            userInfoViewModel.updatePrivateSet(bean)
                .collectSuccess {}
        }
    }

    override fun initData() {
        launchFromActivity {
            userInfoViewModel.privateSet
                .collectSuccess {
                    // A null result leaves the switches and cache as loaded from MMKV in initView.
                    // Only 1 counts as on; any other value shows the switch off.
                    if (null != it) {
                        mBinding.switchChat.setCheckedImmediatelyNoEvent(it.sameSexChat == 1)
                        MmkvHelper.putBoolean("same_sex_chat", it.sameSexChat == 1, mmkv)

                        mBinding.switchLook.setCheckedImmediatelyNoEvent(it.sameSexInfo == 1)
                        MmkvHelper.putBoolean("same_sex_look", it.sameSexInfo == 1, mmkv)

                        mBinding.switchAccount.setCheckedImmediatelyNoEvent(it.displayWechat == 1)
                        MmkvHelper.putBoolean("show_account", it.displayWechat == 1, mmkv)

                        mBinding.switchService.setCheckedImmediatelyNoEvent(it.openAi == 1)
                        MmkvHelper.putBoolean("specific_service", it.openAi == 1, mmkv)
                    }
                }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        if (AppConfig.isSocialEnabled) {
            mBinding.switchAccount.visibility = View.VISIBLE
            mBinding.accountText.visibility = View.VISIBLE
        } else {
            mBinding.switchAccount.visibility = View.GONE
            mBinding.accountText.visibility = View.GONE
        }
        // These run before any listener is attached, so restoring cached state cannot send an
        // update. With nothing cached, every switch starts on.
        mBinding.switchAccount.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("show_account", true, mmkv))
        mBinding.switchChat.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("same_sex_chat", true, mmkv))
        mBinding.switchLook.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("same_sex_look", true, mmkv))
        mBinding.switchService.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("specific_service", true, mmkv))

        // The server encodes on as 1 and off as 2. Each bean sets only the one field for the
        // switch that changed.
        mBinding.switchAccount.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("show_account", isChecked, mmkv)
            val setBean = PrivateSetBean(displayWechat = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
        mBinding.switchChat.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("same_sex_chat", isChecked, mmkv)
            val setBean = PrivateSetBean(sameSexChat = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
        mBinding.switchLook.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("same_sex_look", isChecked, mmkv)
            val setBean = PrivateSetBean(sameSexInfo = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
        mBinding.switchService.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("specific_service", isChecked, mmkv)
            val setBean = PrivateSetBean(openAi = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
    }

}
