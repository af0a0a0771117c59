/*
 * initData starts one request through CenterViewModel.getCoupons. The bean it receives fills the
 * four amount labels and is also stored in coupon. The four link handlers set up in initView read
 * their URLs from coupon only when tapped, so they see data that loaded after binding. A tap made
 * before the data arrives finds coupon null and opens nothing.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.center.bean.CouponCenterBean
import com.norrovex.shetu.center.databinding.ModuleCenterActivityCouponBinding
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity

/**
 * Flower (coupon) centre: the flower income from app/flower/wallet, in total and by source (gifts,
 * invitations, plans). Each source row and the statement open the web page the server links.
 */
@Route(path = "/center/coupon/center/act")
class CouponCenterActivity : ViewBindingActivity<ModuleCenterActivityCouponBinding>() {

    /**
     * The ViewModel is scoped to this activity, so it outlives configuration changes such as
     * rotation.
     */
    private val viewModel: CenterViewModel by viewModels()

    /**
     * This stays null until the first successful response. It is assigned before the labels are
     * set.
     */
    private var coupon: CouponCenterBean? = null

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleCenterActivityCouponBinding {
        return ModuleCenterActivityCouponBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ctvTitleBar.btnBack.setDebouncedClickListener { finish() }
        // The ?. is evaluated at tap time, so a null coupon passes null to openLink.
        binding.llStatement.setDebouncedClickListener { openLink(coupon?.billingLink, "收益明细") }
        binding.clGiftItem.setDebouncedClickListener { openLink(coupon?.giftLink, "礼物收益") }
        binding.clInviteItem.setDebouncedClickListener { openLink(coupon?.inviteLink, "邀请收益") }
        binding.clPlanItem.setDebouncedClickListener { openLink(coupon?.planLink, "活动收益") }
    }

    override fun initData() {
        launchFromActivity {
            viewModel.getCoupons().collectSuccess { bean ->
                coupon = bean
                // This format uses the default locale and two decimals. For example, 12.5 shows as
                // "12.50", or "12,50" in a locale that uses a decimal comma.
                binding.tvIncomeNum.text = String.format("%.2f", bean.grandFlower)
                binding.tvGiftIncomeNum.text = String.format("%.2f", bean.grandGift)
                binding.tvInviteIncomeNum.text = String.format("%.2f", bean.grandInvite)
                binding.tvPlanIncomeNum.text = String.format("%.2f", bean.grandPlan)
            }
        }
    }

    // A link the server left empty opens nothing.
    private fun openLink(url: String?, title: String) {
        // This one check covers both a null coupon, before loading, and a link the server left
        // empty.
        if (url.isNullOrEmpty()) return
        // The extras go under the keys web_url and web_title, the same keys the WebActivity
        // injector reads.
        ARouter.getInstance().build("/global/web/act")
            .withString("web_url", url)
            .withString("web_title", title)
            .navigation()
    }
}
