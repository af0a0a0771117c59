/*
 * A bottom-anchored VIP purchase dialog that shows a swipeable pager of fourteen membership-right
 * cards, a horizontal list of price plans and a button that opens a pay dialog. initView builds
 * both lists, and initData then fills the price list, first from a cached member-center result and
 * then from a network fetch that overwrites it. applyMemberCenter is the single place where price
 * data enters the adapter and the default selection is chosen. openPayDialog reads that selection,
 * turns it into a PayEntity and shows the routed pay dialog as a child fragment.
 */
package com.norrovex.shetu.wallet.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.databinding.ModuleWalletBuyVipDialogBinding
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.common.widget.PageIndicator
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.adapter.BuyVipDialogListAdapter
import com.norrovex.shetu.wallet.adapter.BuyVipDialogRightPicAdapter
import com.norrovex.shetu.wallet.bean.BuyVipRightBean
import com.norrovex.shetu.wallet.bean.MemberCenterBean
import com.norrovex.shetu.wallet.bean.MemberPriceBean
import com.norrovex.shetu.wallet.entity.PayEntity
import com.norrovex.shetu.wallet.vm.WalletViewModel
import app.draft.UserManager
import member.MemberCenterRepository

/**
 * vipType is matched against BuyVipRightBean.type to pick the first visible right card; the
 * default of 1 lands on page 0.
 */
@Route(path = "/wallet/open/vip/dialog")
class BuyVipDialog(
    private val vipType: Int = 1
): BaseDialogFragment<ModuleWalletBuyVipDialogBinding>(R.layout.module_wallet_buy_vip_dialog) {


    /**
     * Scoped to this dialog, so the price request lives and dies with it.
     */
    private val viewModel: WalletViewModel by viewModels()

    private var rightList = mutableListOf<BuyVipRightBean>()

    /**
     * Pager adapter for the right cards. It is separate from mAdapter, which drives the price-plan
     * RecyclerView.
     */
    private val adapter by lazy { BuyVipDialogRightPicAdapter() }

    private val mAdapter by lazy {
        BuyVipDialogListAdapter().apply {
            // Single-choice selection: only the previously selected row and the tapped row are
            // rebound. For example, moving from 2 to 0 refreshes rows 2 and 0. A tap on the
            // current row does nothing, and an old value of -1 means no row was highlighted.
            setOnItemClickListener { adapter, view, position ->
                if (selectedPosition == position) {
                    return@setOnItemClickListener
                }
                val old = selectedPosition
                selectedPosition = position
                if (old != -1) {
                    notifyItemChanged(old)
                }
                notifyItemChanged(position)
            }
        }
    }

    override fun getAnimationStyle(): Int = R.style.BottomDialogAnimation

    override fun getGravity(): Int = Gravity.BOTTOM

    /**
     * The cached result lets plans show at once, and the network result then replaces it through
     * the same applyMemberCenter path.
     */
    override fun initData() {
        MemberCenterRepository.cachedMemberCenter()?.let { applyMemberCenter(it) }
        getPriceList()
    }

    override fun initView() {
        // Tied to this dialog's lifecycle. When another screen reports that membership has opened,
        // this dialog closes itself.
        LiveEventBus.get<String>("event_open_member_success_and_experience").observe(this) {
            dismiss()
        }
        rightList = mutableListOf()
        rightList.add(BuyVipRightBean(type = 1, icon = R.mipmap.buy_vip_right_label, title = "VIP徽章", description = "全平台会员身份展示"))
        rightList.add(BuyVipRightBean(type = 2, icon = R.mipmap.buy_vip_right_chat, title = "免费私聊", description = "每月最高310次免费私聊"))
        rightList.add(BuyVipRightBean(type = 3, icon = R.mipmap.buy_vip_right_filter, title = "高级筛选", description = "根据需要筛选心仪的TA"))
        rightList.add(BuyVipRightBean(type = 4, icon = R.mipmap.buy_vip_right_comment, title = "评论特权", description = "随时随地发布你的意见"))
        rightList.add(BuyVipRightBean(type = 5, icon = R.mipmap.buy_vip_right_follow, title = "不限关注", description = "会员不限制喜欢的数量"))
        rightList.add(BuyVipRightBean(type = 6, icon = R.mipmap.buy_vip_right_recommend, title = "优先推荐", description = "会员享受全平台优先推荐"))
        rightList.add(BuyVipRightBean(type = 7, icon = R.mipmap.buy_vip_right_user, title = "优质用户", description = "平台精心推荐优质用户"))
        rightList.add(BuyVipRightBean(type = 8, icon = R.mipmap.buy_vip_right_publish, title = "动态发布", description = "随时随地分享你的Lifestyle"))
        rightList.add(BuyVipRightBean(type = 9, icon = R.mipmap.buy_vip_right_edit, title = "编辑资料", description = "随心所欲的修改资料"))
        rightList.add(BuyVipRightBean(type = 10, icon = R.mipmap.buy_vip_right_vote, title = "人气投票", description = "喜欢就为Ta多投票"))
        rightList.add(BuyVipRightBean(type = 11, icon = R.mipmap.buy_vip_right_plan, title = "途计划设置", description = "开启更多高级功能"))
        rightList.add(BuyVipRightBean(type = 12, icon = R.mipmap.buy_vip_right_social, title = "查看社交账号", description = "获取更多关于TA的信息"))
        rightList.add(BuyVipRightBean(type = 13, icon = R.mipmap.buy_vip_right_visitor, title = "访客记录", description = "查看完整的访客记录信息"))
        rightList.add(BuyVipRightBean(type = 14, icon = R.mipmap.buy_vip_right_secret, title = "神秘人模式", description = "隐藏你的距离和在线时间"))

        // One inflated card view is made per right; the fourteen views line up one-to-one with the
        // fourteen entries in rightList.
        val layoutInflater = LayoutInflater.from(activity)
        val views: MutableList<View> = ArrayList()
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        views.add(layoutInflater.inflate(R.layout.buy_vip_right_list_item, null))
        // The indicator is told the page count from views.size, so it tracks the same fourteen
        // pages given to the adapter.
        mBinding.viewPager.addOnPageChangeListener(PageIndicator(requireContext(), mBinding.line, views.size))
        mBinding.viewPager.adapter = adapter
        adapter.setData(views, rightList)

        // Finds the first card whose type equals vipType. If none matches, the pager keeps its
        // initial page.
        for (i in rightList.indices) {
            if (rightList[i].type == vipType) {
                mBinding.viewPager.currentItem = i
                break
            }
        }

        SpanUtils.with(mBinding.tvDesc)
            .append("开通成功即代表您同意")
            .setForegroundColor(ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_60p_000000))
            .append(
                "《会员增值服务协议》").setClickSpan(
                ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_c99379), false
            ) {
                // Clears the tap highlight on the clickable span before navigating to the
                // agreement page.
                mBinding.tvDesc.setHighlightColor(Color.TRANSPARENT)
                ARouter.getInstance().build("/global/web/act")
                    .withString("web_url", "https://app.example/agreement/vipService.html")
                    .withString("web_title", "会员增值服务协议")
                    .navigation()
            }
            .create()
        
        // The label is chosen once, when the view is built, from the user's VIP state at that
        // moment.
        mBinding.tvNow.text =  if(UserManager.isVip) "立即续费" else "立即开通"

        // A debounced listener, so quick repeated taps do not stack several pay dialogs.
        mBinding.tvNow.setDebouncedClickListener {
            openPayDialog()
        }
        // Change animations are off, which keeps the selection rebinds from the item click
        // listener from flashing.
        mBinding.recyclerView.apply {
            disableChangeAnimations()
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addDivider {
                setStartVisible(true)
                setDivider(16, true)
                setOrientation(DividerOrientation.VERTICAL)
            }
            adapter = mAdapter
        }
    }

    /**
     * 打开支付弹窗
     */
    private fun openPayDialog() {
        // Only acts when at least one plan is loaded. Otherwise the tap is ignored.
        if(mAdapter.data?.size!! > 0)
        {
            // The product name joins dateNum and dateTypeLabel with a fixed suffix. For example, 3
            // and "月" give "3月会员".
            val priceBean = mAdapter.getItem(mAdapter.selectedPosition)
            (ARouter.getInstance().build("/wallet/pay/dialog").withParcelable(
                "data", PayEntity(
                    id =  priceBean.id,
                    money = priceBean.money,
                    integralDesc = priceBean.amount.toString(),
                    priceDesc = priceBean.text,
                    product = "${priceBean.dateNum}${priceBean.dateTypeLabel}会员",
                    isMemberRecharge = true,
                    way = priceBean.way
                )).navigation() as BaseDialogFragment<*>).show(childFragmentManager)
        }
    }

    /**
     * Binds the generated view binding that the rest of the dialog reads through mBinding.
     */
    override fun onBindView(view: View) {
        mBinding = ModuleWalletBuyVipDialogBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place when the base class's
        // onCreate runs.
        autoOpenSoftInput = true
        super.onCreate(savedInstanceState)
    }

    private fun getPriceList() {
        // Starts the request once the dialog reaches CREATED. Only successful responses with a
        // body reach applyMemberCenter.
        lifecycleScope.launchWhenCreated {
            viewModel.getMemberPriceList().collectSuccess { body ->
                body?.let { applyMemberCenter(it) }
            }
        }
    }

    private fun applyMemberCenter(beans: MemberCenterBean) {
        mBinding.viewPager.offscreenPageLimit = beans.list.size
        mAdapter.setList(beans.list)
        // Prefers the last plan flagged top == 1. For example, with flags [0, 1, 0, 1] the default
        // is index 3.
        var defaultIndex = beans.list.indexOfLast { it.top == 1 }
        if (defaultIndex < 0) {
            // With no flagged plan, index 2 is used, capped to the last index. Five plans give 2,
            // two plans give 1, and an empty list gives -1, which leaves nothing selected.
            defaultIndex = 2.coerceAtMost(beans.list.size - 1)
        }
        mAdapter.selectedPosition = defaultIndex
        // Scrolls the horizontal list so the default plan comes into view.
        mBinding.recyclerView.smoothScrollToPosition(defaultIndex)
    }
}
