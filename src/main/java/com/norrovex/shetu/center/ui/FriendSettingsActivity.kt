/*
 * Shows four privacy switches for the current user, keeps them in step with the server and mirrors
 * each state into a per-user MMKV store. initView restores each switch from the cache, defaulting
 * to on, and attaches change listeners. initData fetches the server settings and overwrites both
 * the switches and the cache. Each toggle writes the cache first, then sends a PrivateSetBean
 * carrying only that one setting through modifyPrivateSetting, so the cache key strings must match
 * across all three places.
 */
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

/**
 * ARouter registers this activity under the path below, so callers reach it by that path string
 * rather than by class reference.
 */
@Route(path = "/center/friend/settings/act")
class FriendSettingsActivity : ViewBindingActivity<ModuleCenterFriendSettingsBinding>() {
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * Opened once per activity instance, keyed by UserManager.identification2, so cached switch
     * states are kept apart for each value of that identifier.
     */
    private val mmkv = MMKV.mmkvWithID(UserManager.identification2)

    override fun inflateBinding(inflater: LayoutInflater): ModuleCenterFriendSettingsBinding =
        ModuleCenterFriendSettingsBinding.inflate(inflater)

    /**
     * The success handler is empty, so the server's reply is ignored, and a failed call leaves the
     * switch and the cache at the value the user picked.
     */
    private fun modifyPrivateSetting(bean: PrivateSetBean) {
        launchFromActivity {
            userInfoViewModel.updatePrivateSet(bean)
                .collectSuccess {}
        }
    }

    override fun initData() {
        launchFromActivity {
            userInfoViewModel.getPrivateSet()
                .collectSuccess {
                    // A null result leaves the switches at the cached values set in initView.
                    if (null != it) {
                        // Only 1 counts as on; for example sameSexChat = 2 or 0 both uncheck the
                        // switch and cache false.
                        binding.switchChat.setCheckedImmediatelyNoEvent(it.sameSexChat == 1)
                        MmkvHelper.putBoolean("same_sex_chat", it.sameSexChat == 1, mmkv)

                        binding.switchLook.setCheckedImmediatelyNoEvent(it.sameSexInfo == 1)
                        MmkvHelper.putBoolean("same_sex_look", it.sameSexInfo == 1, mmkv)

                        binding.switchAccount.setCheckedImmediatelyNoEvent(it.displayWechat == 1)
                        MmkvHelper.putBoolean("show_account", it.displayWechat == 1, mmkv)

                        binding.switchService.setCheckedImmediatelyNoEvent(it.openAi == 1)
                        MmkvHelper.putBoolean("specific_service", it.openAi == 1, mmkv)
                    }
                }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        // The account switch is only hidden, not detached; it still gets its cached state and
        // listener below.
        if (AppConfig.getSocialSwitch()) {
            binding.switchAccount.visibility = View.VISIBLE
            binding.accountText.visibility = View.VISIBLE
        } else {
            binding.switchAccount.visibility = View.GONE
            binding.accountText.visibility = View.GONE
        }
        // Cached values let the screen show a state before the server answers; a key never written
        // yet reads as true.
        binding.switchAccount.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("show_account", true, mmkv))
        binding.switchChat.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("same_sex_chat", true, mmkv))
        binding.switchLook.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("same_sex_look", true, mmkv))
        binding.switchService.setCheckedImmediatelyNoEvent(MmkvHelper.getBoolean("specific_service", true, mmkv))

        binding.switchAccount.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("show_account", isChecked, mmkv)
            // The server uses 1 for on and 2 for off, so unchecking sends displayWechat = 2.
            val setBean = PrivateSetBean(displayWechat = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
        binding.switchChat.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("same_sex_chat", isChecked, mmkv)
            val setBean = PrivateSetBean(sameSexChat = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
        binding.switchLook.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("same_sex_look", isChecked, mmkv)
            val setBean = PrivateSetBean(sameSexInfo = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
        binding.switchService.setOnCheckedChangeListener { buttonView, isChecked ->
            MmkvHelper.putBoolean("specific_service", isChecked, mmkv)
            val setBean = PrivateSetBean(openAi = if (isChecked) 1 else 2)
            modifyPrivateSetting(setBean)
        }
    }

}
