/*
 * Shows a non-cancelable dialog after membership is opened, with the user's avatar, name,
 * membership rights, VIP expiry and real-auth badge. Avatar and name come from UserManager. Rights
 * are shown first from the MemberCenterRepository cache and then replaced by the network result,
 * since bindMemberCenter can run twice. Rights are split into pages of pageSize items, and each
 * ViewPager2 page holds a grid RecyclerView. initView attaches the adapter before initData feeds
 * it data.
 */
package com.norrovex.shetu.wallet.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.formatTimestamp
import com.norrovex.shetu.common.ktx.loadImage
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.bean.MemberCenterBean
import com.norrovex.shetu.wallet.bean.MemberRightBean
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogOpenMemberSuccessBinding
import com.norrovex.shetu.wallet.vm.WalletViewModel
import com.zhpan.indicator.IndicatorView
import app.draft.UserManager
import member.MemberCenterRepository

/**
 * 开通会员成功弹框
 *
 */
@Route(path = "/wallet/open/member/success/dialog")
class OpenMemberSuccessDialogFragment :
    BaseDialogFragment<ModuleWalletDialogOpenMemberSuccessBinding>(R.layout.module_wallet_dialog_open_member_success) {

    private val walletViewModel by viewModels<WalletViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    /**
     * Each item is one page of rights; every bind builds a fresh grid with pageSize columns and an
     * inner adapter over a copy of that page, so a full page of 4 fills one row.
     */
    private val adapter by lazy { object : BaseQuickAdapter<List<MemberRightBean>, BaseViewHolder>(R.layout.module_wallet_item_open_member_success_right_list) {
        override fun convert(holder: BaseViewHolder, item: List<MemberRightBean>) {
            val rv1 = holder.getView<RecyclerView>(R.id.rv_list)
            rv1.disableChangeAnimations()
            rv1.layoutManager = GridLayoutManager(requireContext(), pageSize)
            rv1.adapter = object :BaseQuickAdapter<MemberRightBean, BaseViewHolder>(R.layout.module_wallet_item_open_member_success_right_list_item, item.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: MemberRightBean) {
                    holder.getView<ImageView>(R.id.iv_icon).loadImage(item.icon)
                    holder.setText(R.id.tv_content, item.title)
                }
            }
        } }
    }
    private val pageSize = 4

    /**
     * Ignores screenWidth and always asks for a fixed 327dp.
     */
    override fun customWidth(screenWidth: Int): Int {
        return 327.dpIntToPx()
    }

    override fun onBindView(view: View) {
        mBinding = ModuleWalletDialogOpenMemberSuccessBinding.bind(view)
    }

    override fun initView() {
        // With cancel disabled, the confirm button is the only way this code closes the dialog.
        isCancelable = false
        mBinding.tvConfirm.isSelected = true
        // Dismisses first, then posts an empty string on the event key so listeners elsewhere
        // react to the success.
        mBinding.tvConfirm.setDebouncedClickListener {
            this@OpenMemberSuccessDialogFragment.dismiss()
            LiveEventBus.get<String>("event_open_member_success_and_experience").post("")
        }
        setupViewPager()
    }

    override fun initData() {
        mBinding.ivAvatar.loadImage(UserManager.avatar2)
        mBinding.tvName.text = UserManager.nickName2
        // Binding the cached member center shows rights immediately, without waiting for the
        // request below.
        MemberCenterRepository.cachedMemberCenter()?.let {
            bindMemberCenter(it)
        }
        fetchMemberRightList()
        fetchUserInfo()
    }

    private fun fetchMemberRightList() {
        lifecycleScope.launchWhenCreated {
            // Only successful results reach this block, and a null payload is skipped so the
            // cached pages stay in place.
            walletViewModel.getMemberPriceList().collectSuccess {
                it?.let {
                    bindMemberCenter(it)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun fetchUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {
                it?.let {
                    // The prefix reads "valid until", followed by the formatted expiry timestamp.
                    mBinding.tvVipExpire.text = "有效期至${it.vipExpire.formatTimestamp()}"
                    mBinding.ivRealAuthIcon.isVisible = it.isReal
                    // The icon is chosen by gender even when the badge is hidden, so it is already
                    // correct if it becomes visible.
                    mBinding.ivRealAuthIcon.setImageResource(if (it.isMale) CommonR.mipmap.img_user_info_real_auth_male else CommonR.mipmap.img_user_info_real_auth_female)
                }
            }
        }
    }

    private fun bindMemberCenter(bean: MemberCenterBean) {
        val data = mutableListOf<List<MemberRightBean>>()
        // Walks auths in steps of pageSize; for 10 rights the start indices are 0, 4 and 8, giving
        // pages of 4, 4 and 2. An empty list gives no pages.
        for (index in 0 until bean.auths.size step pageSize) {
            val pageList = mutableListOf<MemberRightBean>()
            // Clamps the last page to the list end, so index 8 ends at 10 rather than 12.
            val endIndex = if (index + pageSize <= bean.auths.size) {
                index + pageSize
            } else {
                bean.auths.size
            }
            // Copies the slice into its own list so the page does not stay a view over bean.auths.
            pageList.addAll(bean.auths.subList(index, endIndex))
            data.add(pageList)
        }
        adapter.setList(data)
        // Uses the count of rights, not pages, so with 10 rights all 3 pages stay built.
        // ViewPager2 rejects 0, hence the floor of 1 when auths is empty.
        mBinding.viewPager.offscreenPageLimit = bean.auths.size.coerceAtLeast(1)
        // Rebound on every call so the indicator follows the current page count.
        bindIndicator(mBinding.indicatorView, mBinding.viewPager)
    }

    /**
     * 设置viewpage
     */
    private fun setupViewPager() {
        val viewPager = mBinding.viewPager
        viewPager.disableChangeAnimations()
        viewPager.adapter = adapter
    }

    /**
     * 设置指示器
     *
     * @param indicatorView
     * @param viewPager
     */
    private fun bindIndicator(indicatorView: IndicatorView, viewPager: ViewPager2) {
        // The first colour is for unselected slides and the second for the selected one.
        indicatorView.setSliderColor(
            ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_20p_000000),
            ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_000000)
        )
        indicatorView.setNormalSlideWidth(10.dpIntToPixels())
        indicatorView.setCheckedSlideWidth(4.dpIntToPixels())
        indicatorView.setSliderHeight(4.dpIntToPixels())
        indicatorView.setSliderGap(4.dpIntToPixels())
        indicatorView.setSlideMode(0)
        indicatorView.setIndicatorStyle(4)
        indicatorView.setupWithViewPager(viewPager)
    }

}
