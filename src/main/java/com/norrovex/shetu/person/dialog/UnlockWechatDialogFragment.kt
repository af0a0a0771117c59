/*
 * Shows a routed dialog that offers to unlock a person's WeChat contact, filling its account,
 * avatar and price from the injected userInfo. Tapping the unlock area takes one of two routes.
 * When UserManager.isNotShowTipWechatUnlock() is true, it either unlocks through UserInfoViewModel
 * or opens a recharge dialog if the balance is too low. Otherwise it passes the same userInfo to a
 * diamond confirmation dialog. The unlock result and the VIP request leave through LiveEventBus
 * events rather than through return values.
 */
package com.norrovex.shetu.person.dialog

import app.draft.UserManager
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.person.databinding.ModulePersonDialogUnlockWechatBinding
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/person/unlock/wechat/dialog")
class UnlockWechatDialogFragment :
    BaseDialogFragment<ModulePersonDialogUnlockWechatBinding>(R.layout.module_person_dialog_unlock_wechat) {

    override fun onBindView(view: View) {
        mBinding = ModulePersonDialogUnlockWechatBinding.bind(view)
    }

    /**
     * Assigned by UnlockWechatDialogFragment$$ARouter$$Autowired from the "user_info" argument,
     * and stays null if none was stored.
     */
    @Autowired(name = "user_info")
    @JvmField
    var userInfo: PersonInfoBean? = null
    private val userViewModel by viewModels<UserInfoViewModel>()

    override fun initView() {
        mBinding.unlockLayout.setDebouncedClickListener {
            if (UserManager.isNotShowTipWechatUnlock()) {
                val balance = UserManager.balance2
                // userInfo and its wechatPrice must be non-null here. For example, a balance of 5
                // against a price of 10 opens the recharge dialog, while equal values go on to
                // unlock.
                if (balance < (userInfo?.wechatPrice!!)) {
                    // Balance too low: open the recharge dialog instead
                    showConfiguredToast("您的余额不足,请充值")
                    ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation()
                        .let { (it as BaseDialogFragment<*>).show(childFragmentManager) }
                } else {
                    unlockWechat()
                }
            } else {
                // The confirmation dialog gets userInfo under the same "user_info" key, so its own
                // injection can read it back.
                ARouter.getInstance().build("/person/unlock/wechat/diamond/dialog")
                    .withSerializable("user_info", userInfo)
                    .navigation().let { (it as BaseDialogFragment<*>).show(childFragmentManager) }
            }
        }
        mBinding.cancelText.setDebouncedClickListener { dismiss() }
        mBinding.buyVipText.setDebouncedClickListener {
            // The empty string carries no data, so only the event key matters.
            LiveEventBus.get<String>("event_open_vip_dialog").post("")
        }
    }

    override fun initData() {
        userInfo?.let {
            mBinding.wechatAccountText.text = it.socialMediaAccounts
            // An empty avatar skips loading and leaves the image view as the layout set it.
            if (it.avatar.isNotEmpty()) mBinding.avatarImage.loadImage(it.avatar)
            mBinding.priceText.text = it.wechatPrice.toString()
        }
    }

    override fun customWidth(screenWidth: Int) = screenWidth

    override fun getGravity() = Gravity.CENTER

    override fun getAnimationStyle() = com.google.android.material.R.style.Animation_Design_BottomSheetDialog

    private fun unlockWechat() {
        // Running in lifecycleScope ties the request to this fragment's lifecycle, so it is
        // cancelled when that lifecycle is destroyed.
        lifecycleScope.launchWhenCreated {
            userViewModel.getUserCode(userInfo!!.identification)
                .collectSuccessOrFail(
                    onSuccess = {
                        LiveEventBus.get<String>("event_unlock_wechat_result").post(it)
                    },
                    onFail = { code, msg ->
                        "解锁失败 code = $code  msg = $msg"
                        showConfiguredToast("解锁失败")
                    }
                )
        }
    }
}
