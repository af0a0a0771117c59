/*
 * Asks the user to confirm spending diamonds to view another person's social account; the person
 * data arrives through the router as "user_info". initView fills in the title, the price line with
 * a diamond icon and the nickname, then wires the buttons. Confirm compares the balance with the
 * price: if it is short, it opens the recharge dialog; otherwise it requests the code through the
 * view model and posts the result on LiveEventBus. Cancel and confirm both write the unlock-tip
 * flag to UserManager, and a toggle swaps its check icon through updateCheckIcon.
 */
package com.norrovex.shetu.person.dialog

import com.alibaba.android.arouter.launcher.ARouter

import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.DialogCommonTipBinding
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.person.R
import com.norrovex.shetu.user.bean.PersonInfoBean
import com.norrovex.shetu.user.vm.UserInfoViewModel
import app.draft.UserManager

@Route(path = "/person/unlock/wechat/diamond/dialog")
class UnlockWechatDiamondDialogFragment :
    BaseDialogFragment<DialogCommonTipBinding>(R.layout.dialog_common_tip) {
    /**
     * Set by ARouter injection, so it stays null unless the caller passed "user_info"; initView
     * then shows "null" for the price and nickname.
     */
    @JvmField
    @Autowired(name = "user_info")
    var userInfo: PersonInfoBean? = null
    val userViewModel by viewModels<UserInfoViewModel>()
    override fun initView() {
        mBinding.tvTitle.text = "查看社交账号"
        // Builds one styled line: 14sp text, the price in a 16sp medium font, then the diamond
        // image aligned to the top, with 2dp gaps between parts.
        mBinding.tvContent.text = SpanUtils()
            .append("您确定花费").setFontSize(14, true)
            .appendSpace(2.dpIntToPx())
            .append(userInfo?.wechatPrice.toString()).setFontFamily("dinpro_medium")
            .setFontSize(16, true)
            .appendSpace(2.dpIntToPx())
            .appendImage(CommonR.mipmap.img_diamond, SpanUtils.ALIGN_TOP)
            .appendSpace(2.dpIntToPx()).append("查看").setFontSize(14, true)
            .create()
        mBinding.tvDesc.text = "${userInfo?.nickName}的社交账号吗？"
        mBinding.bottomButtonLayout.tvNegative.text = "取消"
        mBinding.bottomButtonLayout.tvPositive.text = "确定"
        mBinding.bottomButtonLayout.tvNegative.setDebouncedClickListener {
            // Cancel stores false, while a successful confirm stores true; the toggle's state is
            // not read here.
            UserManager.setNotShowTipWechatUnlock(false)
            dismiss()
        }
        mBinding.bottomButtonLayout.tvPositive.setDebouncedClickListener {
            // Throws if userInfo or wechatPrice is null. For example, a balance of 5 against a
            // price of 10 opens recharge and stops here.
            if (UserManager.balance2 < userInfo?.wechatPrice!!) {
                showConfiguredToast("您的余额不足,请充值")
                val service1 =
                    ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation()
                (service1 as BaseDialogFragment<*>).show(childFragmentManager)
                return@setDebouncedClickListener
            }
            unlockWechat()
            UserManager.setNotShowTipWechatUnlock(true)
        }
        mBinding.tvNotWarn.setDebouncedClickListener {
            it.isSelected = !it.isSelected
            updateCheckIcon()
        }
        // Starts checked, so the first updateCheckIcon call shows the black icon.
        mBinding.tvNotWarn.isSelected = true

        updateCheckIcon()
    }

    private fun unlockWechat() {
        // The request waits until the lifecycle is at least CREATED and is cancelled with the
        // fragment; userInfo must be non-null.
        lifecycleScope.launchWhenCreated {
            userViewModel.getUserCode(userInfo!!.identification).collectSuccessOrFail(
                onSuccess = {
                    LiveEventBus.get<String>("event_unlock_wechat_result").post(it)
                }, onFail = { code, msg ->
                    "解锁失败 code = $code  msg = $msg"
                    showConfiguredToast("解锁失败")
                }
            )
        }
    }

    override fun initData() {
    }

    override fun onBindView(view: View) {
        mBinding = DialogCommonTipBinding.bind(view)
    }

    fun updateCheckIcon() {
        // The check icon is drawn on the left; the selected state picks black over gray.
        if (mBinding.tvNotWarn.isSelected) {
            mBinding.tvNotWarn.setCompoundDrawablesWithIntrinsicBounds(
                CommonR.mipmap.img_check_black,
                0,
                0,
                0
            )
        } else {
            mBinding.tvNotWarn.setCompoundDrawablesWithIntrinsicBounds(CommonR.mipmap.img_check_gray, 0, 0, 0)
        }
    }

    /**
     * Returns the width it is given, unchanged.
     */
    override fun customWidth(width: Int): Int = width
    override fun getGravity(): Int = Gravity.CENTER
    override fun getAnimationStyle(): Int = com.google.android.material.R.style.Animation_Design_BottomSheetDialog
}
