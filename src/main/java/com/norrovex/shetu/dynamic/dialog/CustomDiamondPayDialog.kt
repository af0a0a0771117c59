/*
 * Confirms paying diamonds for a plan: it shows the unit price, quantity and total (coins times
 * num), or a gift image and name in place of the total when the plan has a gift. It fetches the
 * user's balance through UserInfoViewModel in initView and again on every onResume, so the balance
 * is current after a trip to recharge. The OK button compares that balance with the total. If the
 * balance is short, it toasts and opens the recharge dialog; otherwise it calls onSubmit and
 * leaves the sheet open. The agreement title in the statement line is a clickable span that opens
 * PlanStatementDialog.
 */
package com.norrovex.shetu.dynamic.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showToast
import com.norrovex.shetu.common.util.ClickableLinkSpan
import com.norrovex.shetu.common.util.CustomLinkMovementMethod
import com.norrovex.shetu.dynamic.R
import com.norrovex.shetu.dynamic.databinding.ModuleDynamicDialogCustomDiamondPayBinding
import com.norrovex.shetu.dynamic.entity.PublishPlanEntity
import com.norrovex.shetu.user.vm.UserInfoViewModel

/**
 * All parameters have defaults, so a no-argument constructor exists for recreation; onCreate
 * closes any restored instance.
 */
class CustomDiamondPayDialog(
    private val entity: PublishPlanEntity = PublishPlanEntity(),
    private val giftUrl: String = "",
    private val giftName: String = "",
    private val onSubmit: () -> Unit = {},
) : BaseBottomSheet<ModuleDynamicDialogCustomDiamondPayBinding>(R.layout.module_dynamic_dialog_custom_diamond_pay) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored by the system without its owner's actions, it closes;
        // PlanGiftActivity opens it again.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    // Stays 0 until the first successful fetch. A tap before then counts as a short balance unless
    // the total is 0.
    private var balance = 0
    private val viewModel: UserInfoViewModel by viewModels()
    override fun initData() {
        mBinding.tvNumber.text = "X" + entity.num
        mBinding.tvDiamondPrice.text = entity.coins.toString()
        // Int product, e.g. 50 coins × 2 = 100, shown both as the total and as the amount to pay.
        mBinding.tvDiamondTotal.text = (entity.coins * entity.num).toString()
        mBinding.tvPayDiamond.text = (entity.coins * entity.num).toString()
        // Gift mode needs both a nonzero gift_id and a non-empty URL; anything else falls back to
        // the diamond layout.
        if (entity.gift_id != 0 && giftUrl.isNotEmpty()) {
            Glide.with(BaseApp.getContext())
                .load(giftUrl)
                .into(mBinding.ivGift)
            mBinding.ivGift.visibility = View.VISIBLE
            mBinding.ivDiamondIcon2.visibility = View.GONE
            mBinding.tvDiamondTotal.visibility = View.GONE
            mBinding.tvCustomDiamond.text = giftName
        } else {
            mBinding.ivGift.visibility = View.GONE
            mBinding.ivDiamondIcon2.visibility = View.VISIBLE
            mBinding.tvDiamondTotal.visibility = View.VISIBLE
            mBinding.tvCustomDiamond.text = "自定义钻石数量"
        }
        SpannableString("支付成功即代表您同意《用户使用协议》").apply {
            SpannableStringBuilder(this).apply {
                // The span runs from this index to index + 8, which covers the eight characters of
                // the bracketed title, brackets included.
                val indexOfAgreement = indexOf("《用户使用协议》")
                setSpan(object : ClickableLinkSpan(
                    Color.parseColor("#C99379"),
                    Color.parseColor("#C99379")
                ) {
                    override fun onLinkClick(widget: View) {
                        PlanStatementDialog("https://app.example/agreement/userService.html").show(childFragmentManager)
                    }
                }, indexOfAgreement, indexOfAgreement + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                mBinding.tvStatement.text = it
                // The custom movement method lets the span receive clicks, and the transparent
                // highlight hides the pressed-link background.
                mBinding.tvStatement.movementMethod = CustomLinkMovementMethod()
                mBinding.tvStatement.highlightColor = Color.TRANSPARENT
            }

        }


    }

    override fun initView() {
        fetchUserInfo()
        mBinding.ivClose.setDebouncedClickListener { dismiss() }
        mBinding.btOk.setDebouncedClickListener {
            if (balance < (entity.coins * entity.num)) {
                "余额不足".showToast()
                (ARouter.getInstance()
                    .build("/wallet/recharge/diamond/dialog")
                    .navigation() as BaseDialogFragment<*>)
                    .show(childFragmentManager)
            } else {
                // The callback decides what happens next; this sheet neither charges nor dismisses
                // itself.
                onSubmit()
            }
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleDynamicDialogCustomDiamondPayBinding.bind(view)
    }

    override fun onResume() {
        fetchUserInfo()
        super.onResume()
    }

    private fun fetchUserInfo() {
        // Collection starts once the lifecycle is at least CREATED; a null result returns early
        // and leaves balance and label unchanged.
        lifecycleScope.launchWhenCreated {
            viewModel.getUserInfo()
                .collectSuccess {
                    it ?: return@collectSuccess
                    balance = it.balance
                    mBinding.tvBalance.text = "钱包支付（余额:" + it.balance + "）"
                }
        }
    }
}
