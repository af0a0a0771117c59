/*
 * Runs the privacy settings screen, which has four "hide" switches: footprint, distance, online
 * status and recommendation. Each switch is mirrored in a Boolean field, in a per-user MMKV store
 * and on the server through UserInfoViewModel. initView first fills the switches from the MMKV
 * cache, and initData then fetches the server values, which replace the cache. Single toggles go
 * through the updateHide* methods, which check UserManager.isVip, update the state locally and
 * send a one-field PrivateSetBean. The one-tap button sends all four at once. refreshButtonState
 * derives the button and cover view from the four fields and the VIP status, and non-VIP actions
 * open a buy-VIP dialog instead.
 */
package com.norrovex.shetu.center.ui

import app.draft.UserManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.databinding.ModuleCenterActivitySecretSettingsBinding
import com.norrovex.shetu.center.dialog.SecretHelpDialog
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.databinding.ModuleWalletBuyVipDialogBinding
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showCenterIconToast
import com.norrovex.shetu.common.util.MmkvHelper
import com.norrovex.shetu.user.bean.PrivateSetBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.dialog.BuyVipDialog
import com.tencent.mmkv.MMKV

/**
 * 隐私设置页面
 */
@Route(path = "/center/secret/set/act")
class SecretActivity : ViewBindingActivity<ModuleCenterActivitySecretSettingsBinding>() {
    private val userInfoViewModel: UserInfoViewModel by viewModels()
    /**
     * The cache is opened once, when the activity is constructed, under
     * UserManager.identification2. Cached switch values are therefore kept apart per that
     * identifier.
     */
    private val mmkv = MMKV.mmkvWithID(UserManager.identification2)
    /**
     * Lets onResume skip its refresh the first time. On that first pass the button state comes
     * from the fetchSwitchStatus callbacks.
     */
    private var firstResume: Boolean = true
    /**
     * Stops a second buy-VIP dialog from opening while one is showing. showBuyVipDialog sets it,
     * and the dialog's dismiss callback clears it.
     */
    private var buyVipDialogShown = false

    /**
     * The four flags are true when the item is hidden. In PrivateSetBean, true is sent as 1 and
     * false as 2.
     */
    private var hideFootprint = false
    private var hideDistance = false
    private var hideOnline = false
    private var hideSuggest = false

    override fun initData() {
        fetchSwitchStatus()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When this event arrives, user info is fetched again and the cover is removed. The button
        // is then styled from the four flags in the same way as the VIP branch of
        // refreshButtonState, but UserManager.isVip is not read here.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            fetchUserInfo()
            binding.coverView.visibility = View.GONE
            if (hideFootprint && hideDistance && hideOnline && hideSuggest) {
                binding.openButton.text = "已开启"
                binding.openButton.isEnabled = false
                binding.openButton.setTextColor(resources.getColor(R.color.color_c4c4c4))
                binding.openButton.background = resources.getDrawable(R.drawable.shape_f0f0f0_r8)
            } else {
                binding.openButton.text = "一键开启"
                binding.openButton.isEnabled = true
                binding.openButton.setTextColor(resources.getColor(R.color.color_ffe0b1))
                binding.openButton.background =
                    resources.getDrawable(R.drawable.shape_black_btn_normal_8)
            }
        }
        binding.titleBar.btnBack.setDebouncedClickListener {
            finish()
        }
        binding.helpIcon.setDebouncedClickListener {
            // The help dialog reports index 0 to 3 for the four items, and any other index is
            // ignored. Passing changeSwitch = true moves the matching switch without firing its
            // listener, so the change is applied only once.
            SecretHelpDialog { i: Int, isChecked: Boolean ->
                when (i) {
                    0 -> updateHideFootprint(isChecked, true)
                    1 -> updateHideDistance(isChecked, true)
                    2 -> updateHideOnline(isChecked, true)
                    3 -> updateHideSuggest(isChecked, true)
                }
            }.show(supportFragmentManager)
        }
        binding.openButton.setDebouncedClickListener {
            // The all-on bean is sent as it is. The fields, cache and switches change only after
            // the server succeeds, inside modifyPrivateSetting.
            if (UserManager.isVip) {
                val privateSet = PrivateSetBean(
                    hideDistance = 1,
                    hideOnline = 1,
                    hideFootprint = 1,
                    hideRecommend = 1
                )
                modifyPrivateSetting(privateSet)
            } else {
                showBuyVipDialog()
            }
        }
        // Cached states are applied before the listeners are attached. refreshSwitchStates also
        // uses the no-event setters, so no update is sent from here.
        loadSwitchStates()
        binding.footprintSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!UserManager.isVip) {
                binding.footprintSwitch.setCheckedNoEvent(false)
            }
            updateHideFootprint(isChecked)
        }
        binding.distanceSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!UserManager.isVip) {
                binding.distanceSwitch.setCheckedNoEvent(false)
            }
            updateHideDistance(isChecked)
        }
        binding.onlineSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!UserManager.isVip) {
                binding.onlineSwitch.setCheckedNoEvent(false)
            }
            updateHideOnline(isChecked)
        }
        binding.suggestSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!UserManager.isVip) {
                binding.suggestSwitch.setCheckedNoEvent(false)
            }
            updateHideSuggest(isChecked)
        }
        binding.assignerText.setDebouncedClickListener {
            if (UserManager.isVip) {
                // The hide-settings page is opened with type 0, and only for VIP users.
                ARouter.getInstance().build("/center/hide/set/act").withInt("type", 0).navigation()
            } else {
                showBuyVipDialog()
            }
        }
        binding.maskContactsText.setDebouncedClickListener {
            if (UserManager.isVip) {
                ARouter.getInstance().build("/center/mask/contact/set/act").navigation()
            } else {
                showBuyVipDialog()
            }
        }
    }

    /**
     * For a VIP the change is applied locally first: field, button state and cache. The request is
     * sent after that. Example: isChecked = false gives a bean with hideFootprint = 2. Non-VIP
     * users only get the buy dialog, and nothing is stored.
     */
    private fun updateHideFootprint(isChecked: Boolean, changeSwitch: Boolean = false) {
        if (UserManager.isVip) {
            if (changeSwitch) {
                binding.footprintSwitch.setCheckedNoEvent(isChecked)
            }
            hideFootprint = isChecked
            refreshButtonState()
            MmkvHelper.putBoolean("hide_footprint", isChecked, mmkv)
            val privateSet = PrivateSetBean(hideFootprint = if (isChecked) 1 else 2)
            modifyPrivateSetting(privateSet)
        } else {
            showBuyVipDialog()
        }
    }

    /**
     * Works like updateHideFootprint, but for the distance switch, the "hide_distance" key and the
     * hideDistance bean field.
     */
    private fun updateHideDistance(isChecked: Boolean, changeSwitch: Boolean = false) {
        if (UserManager.isVip) {
            if (changeSwitch) {
                binding.distanceSwitch.setCheckedNoEvent(isChecked)
            }
            hideDistance = isChecked
            refreshButtonState()
            MmkvHelper.putBoolean("hide_distance", isChecked, mmkv)
            val privateSet = PrivateSetBean(hideDistance = if (isChecked) 1 else 2)
            modifyPrivateSetting(privateSet)
        } else {
            showBuyVipDialog()
        }
    }

    /**
     * Works like updateHideFootprint, but for the online switch, the "hide_online" key and the
     * hideOnline bean field.
     */
    private fun updateHideOnline(isChecked: Boolean, changeSwitch: Boolean = false) {
        if (UserManager.isVip) {
            if (changeSwitch) {
                binding.onlineSwitch.setCheckedNoEvent(isChecked)
            }
            hideOnline = isChecked
            refreshButtonState()
            MmkvHelper.putBoolean("hide_online", isChecked, mmkv)
            val privateSet = PrivateSetBean(hideOnline = if (isChecked) 1 else 2)
            modifyPrivateSetting(privateSet)
        } else {
            showBuyVipDialog()
        }
    }

    /**
     * The local name is "suggest" (field, switch and "hide_suggest" key), but the server field it
     * writes is hideRecommend.
     */
    private fun updateHideSuggest(isChecked: Boolean, changeSwitch: Boolean = false) {
        if (UserManager.isVip) {
            if (changeSwitch) {
                binding.suggestSwitch.setCheckedNoEvent(isChecked)
            }
            hideSuggest = isChecked
            refreshButtonState()
            MmkvHelper.putBoolean("hide_suggest", isChecked, mmkv)
            val privateSet = PrivateSetBean(hideRecommend = if (isChecked) 1 else 2)
            modifyPrivateSetting(privateSet)
        } else {
            showBuyVipDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, for example after returning from a sub-page or the buy dialog, call
        // refreshButtonState again. That call reads UserManager.isVip afresh.
        if (!firstResume) {
            refreshButtonState()
        }
        firstResume = false
    }

    override fun inflateBinding(inflater: LayoutInflater) =
        ModuleCenterActivitySecretSettingsBinding.inflate(inflater)

    private fun fetchSwitchStatus() {
        // On success with a non-null result, only a value of exactly 1 counts as hidden, so 2 or
        // any other value becomes false. These values overwrite the cache. A null result changes
        // nothing. On failure the screen falls back to the cached values.
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getPrivateSet().collectSuccessOrFail(onSuccess = {
                if (it != null) {
                    hideFootprint = it.hideFootprint == 1
                    hideDistance = it.hideDistance == 1
                    hideOnline = it.hideOnline == 1
                    hideSuggest = it.hideRecommend == 1
                    MmkvHelper.putBoolean(
                        "hide_footprint",
                        hideFootprint, mmkv
                    )
                    MmkvHelper.putBoolean(
                        "hide_distance",
                        hideDistance, mmkv
                    )
                    MmkvHelper.putBoolean(
                        "hide_online",
                        hideOnline, mmkv
                    )
                    MmkvHelper.putBoolean(
                        "hide_suggest",
                        hideSuggest, mmkv
                    )
                    refreshSwitchStates()
                    refreshButtonState()
                }
            }, onFail = { code, message ->
                loadSwitchStates()
                refreshButtonState()
            })
        }
    }

    /**
     * Any key missing from the cache reads as false, so on a first visit every switch shows off.
     */
    private fun loadSwitchStates() {
        hideFootprint = MmkvHelper.getBoolean(
            "hide_footprint",
            false, mmkv
        )
        hideDistance = MmkvHelper.getBoolean(
            "hide_distance",
            false, mmkv
        )
        hideOnline = MmkvHelper.getBoolean(
            "hide_online",
            false, mmkv
        )
        hideSuggest = MmkvHelper.getBoolean(
            "hide_suggest",
            false, mmkv
        )
        refreshSwitchStates()
    }

    /**
     * These setters use no animation and fire no listener. Redrawing the switches therefore never
     * calls updateHide* or sends a request.
     */
    private fun refreshSwitchStates() {
        binding.footprintSwitch.setCheckedImmediatelyNoEvent(hideFootprint)
        binding.distanceSwitch.setCheckedImmediatelyNoEvent(hideDistance)
        binding.onlineSwitch.setCheckedImmediatelyNoEvent(hideOnline)
        binding.suggestSwitch.setCheckedImmediatelyNoEvent(hideSuggest)
    }

    private fun modifyPrivateSetting(privateSetBean: PrivateSetBean) {
        // Only success is handled. The branch runs only when all four bean fields equal 1, which
        // is true of the one-tap bean. Single-toggle beans set one field, and their local state
        // was already updated before the call.
        launchFromActivity {
            userInfoViewModel.updatePrivateSet(privateSetBean)
                .collectSuccess { _ ->
                    if (privateSetBean.hideFootprint == 1 &&
                        privateSetBean.hideDistance == 1 &&
                        privateSetBean.hideOnline == 1 &&
                        privateSetBean.hideRecommend == 1
                    ) {
                        showCenterIconToast("一键开启成功")
                        hideFootprint = true
                        hideDistance = true
                        hideOnline = true
                        hideSuggest = true
                        MmkvHelper.putBoolean(
                            "hide_footprint",
                            hideFootprint, mmkv
                        )
                        MmkvHelper.putBoolean(
                            "hide_distance",
                            hideDistance, mmkv
                        )
                        MmkvHelper.putBoolean(
                            "hide_online",
                            hideOnline, mmkv
                        )
                        MmkvHelper.putBoolean(
                            "hide_suggest",
                            hideSuggest, mmkv
                        )
                        refreshSwitchStates()
                        refreshButtonState()
                    }
                }
        }
    }

    /**
     * VIP case, example: three flags true and one false gives an enabled "一键开启" button. All four
     * true gives a disabled, greyed "已开启". Non-VIP users always get an enabled button that invites
     * membership, and the cover view is shown.
     */
    private fun refreshButtonState() {
        if (UserManager.isVip) {
            binding.coverView.visibility = View.GONE
            if (hideFootprint && hideDistance && hideOnline && hideSuggest) {
                binding.openButton.text = "已开启"
                binding.openButton.isEnabled = false
                binding.openButton.setTextColor(resources.getColor(R.color.color_c4c4c4))
                binding.openButton.background = resources.getDrawable(R.drawable.shape_f0f0f0_r8)
            } else {
                binding.openButton.text = "一键开启"
                binding.openButton.isEnabled = true
                binding.openButton.setTextColor(resources.getColor(R.color.color_ffe0b1))
                binding.openButton.background =
                    resources.getDrawable(R.drawable.shape_black_btn_normal_8)
            }
        } else {
            // 处理未开通会员时的情况
            binding.openButton.isEnabled = true
            binding.openButton.setTextColor(resources.getColor(R.color.color_ffe0b1))
            binding.openButton.background =
                resources.getDrawable(R.drawable.shape_black_btn_normal_8)
            binding.openButton.text = "开通会员后可享受权益"
            binding.coverView.visibility = View.VISIBLE
        }
    }

    private fun fetchUserInfo() {
        launchFromActivity {
            // The success block is empty, so this screen uses the result for nothing beyond
            // triggering the request.
            userInfoViewModel.getUserInfo().collectSuccess { }
        }
    }

    /**
     * 显示购买VIP会员的弹框
     */
    private fun showBuyVipDialog() {
        // If a dialog is already open, the call does nothing.
        if (!buyVipDialogShown) {
            buyVipDialogShown = true
            // The value 14 is passed to BuyVipDialog's constructor as it stands.
            val fragment: BaseDialogFragment<ModuleWalletBuyVipDialogBinding> = BuyVipDialog(14)
            // Clearing the flag on dismiss lets the dialog open again on the next non-VIP action.
            fragment.setOnDismissCallback {
                buyVipDialogShown = false
            }
            fragment.show(supportFragmentManager)
        }
    }
}
