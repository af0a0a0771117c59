/*
 * Hosts the bill detail screen: a three-tab pager with one BillDetailFragment each for income,
 * recharge and consume, plus a filter button in the title bar. The button opens a routed filter
 * dialog for the current tab. The dialog's choice comes back on the
 * "event_bill_detail_filter_select_result" bus event, which this activity stores in
 * BillDetailViewModel.filter so the dialog can preselect it the next time it opens. The fragments
 * listen to the same event themselves to re-query their lists.
 */
package com.norrovex.shetu.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.wallet.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.adapter.ViewPagerFragmentAdapter
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.setupWithViewPager
import com.norrovex.shetu.wallet.constant.BillDetailType
import com.norrovex.shetu.wallet.databinding.ModuleWalletActivityBillDetailBinding
import com.norrovex.shetu.wallet.entity.BillDetailFilterEntity
import com.norrovex.shetu.wallet.vm.BillDetailViewModel

@Route(path = "/wallet/bill/detail/act")
class BillDetailActivity : ViewBindingActivity<ModuleWalletActivityBillDetailBinding>() {

    private val viewModel: BillDetailViewModel by viewModels()

    override fun inflateBinding(inflater: LayoutInflater): ModuleWalletActivityBillDetailBinding {
        return ModuleWalletActivityBillDetailBinding.inflate(inflater)
    }

    override fun initData() {
        // Only the last choice is kept, whatever tab it was made on, so openFilter checks its type
        // before reusing it.
        LiveEventBus.get<BillDetailFilterEntity>("event_bill_detail_filter_select_result")
            .observe(this) {
                viewModel.filter = it
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.setDebouncedClickListener { finish() }
        binding.titleBar.ivRightBtn.setImageResource(R.mipmap.module_wallet_img_bill_detail_filter_icon)
        binding.titleBar.ivRightBtn.setDebouncedClickListener { openFilter() }
        setupViewPager()
    }

    /**
     * Opens the filter for the current tab, preselecting the filter last chosen on that tab.
     */
    private fun openFilter() {
        // The page index is turned into a type by the enum's declaration order, so the pager's
        // fragment order must follow BillDetailType's order.
        val type = BillDetailType.values()[binding.viewPager.currentItem].id
        (ARouter.getInstance().build("/wallet/bill/detail/filter/dialog")
            .withInt("type", type)
            .withParcelable("data", viewModel.filter?.takeIf { it.type == type })
            .navigation() as BaseDialogFragment<*>).show(supportFragmentManager)
    }

    private fun setupViewPager() {
        val fragments: List<Fragment> = listOf(
            BillDetailFragment.newInstance(BillDetailType.Income.id),
            BillDetailFragment.newInstance(BillDetailType.Recharge.id),
            BillDetailFragment.newInstance(BillDetailType.Consume.id),
        )
        // A limit of 3 keeps every tab's fragment alive, so each one keeps its loaded list and its
        // bus observer while another tab is shown.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = ViewPagerFragmentAdapter(this, fragments)

        val titles = listOf(
            BillDetailType.Income.desc,
            BillDetailType.Recharge.desc,
            BillDetailType.Consume.desc,
        )

        binding.magicIndicator.setupWithViewPager(binding.viewPager, titles, margin = 28)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 1 is the Recharge page, which hides the filter button.
                binding.titleBar.ivRightBtn.isVisible = position != 1
            }
        })
        binding.viewPager.setCurrentItem(0, false)

    }

}
