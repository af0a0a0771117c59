/*
 * Shows a bottom sheet that pages the gift list eight to a page and lets the user pick one gift.
 * When type is 5, it also lets the user pick recipient members, and then opens
 * SendGiftConfirmDialogFragment with the choice. Route arguments land in the annotated fields, and
 * initView branches on type; initData loads the balance and the gift list through two view models.
 * The selectedMembers list is shared by the member adapter's click handler, the "select_member"
 * event and the send button. The dialog closes itself when a "send_gift_suc" event arrives.
 */
package com.norrovex.shetu.wallet.dialog

import android.text.style.ImageSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.adapter.SelectMemberAdapter
import com.norrovex.shetu.common.base.BaseBottomSheet
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.dpIntToPixels
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.R as WalletR
import com.norrovex.shetu.wallet.adapter.SendGiftPageAdapter
import com.norrovex.shetu.wallet.bean.SendGiftEntity
import com.norrovex.shetu.wallet.bean.SendGiftInnerEntity
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogSendGiftBinding
import com.norrovex.shetu.wallet.vm.WalletViewModel
import com.zhpan.indicator.IndicatorView

@Route(path = "/wallet/send/gift/dialog")
class SendGiftDialogFragment :
    BaseBottomSheet<ModuleWalletDialogSendGiftBinding>(WalletR.layout.module_wallet_dialog_send_gift) {
    /**
     * Gifts per pager page: 17 gifts become pages of 8, 8 and 1.
     */
    private val pageSize = 8
    private val walletViewModel by viewModels<WalletViewModel>()
    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    @Autowired(name = "data_id")
    @JvmField
    var dataId: Int = 0

    @Autowired(name = "data")
    @JvmField
    var members: ArrayList<MemberEntity>? = null

    /**
     * Only the value 5 turns on the member row and the recipient check on send; any other value
     * shows the title and close button instead.
     */
    @Autowired(name = "type")
    @JvmField
    var type: Int = 0

    /**
     * Forwarded as a string to the member picker; on send, null or empty becomes 0, and anything
     * else goes through toLong.
     */
    @Autowired(name = "group_id")
    @JvmField
    var groupId: String? = ""

    /**
     * 所有选中的成员
     */
    private val selectedMembers = arrayListOf<MemberEntity>()

    /**
     * Holds the gift pages and the selectedGift that the send button reads.
     */
    private val giftPageAdapter by lazy {
        SendGiftPageAdapter()
    }

    /**
     * 成员列表
     */
    private val memberAdapter by lazy {
        SelectMemberAdapter().apply {
            // Toggles the tapped member's flag and redraws that row, then brings selectedMembers
            // in line with the flag and updates the label: two picked members show "赠送(2人)", and
            // none shows "赠送".
            setOnItemClickListener { r, _, p ->
                val item = r.getItem(p) as MemberEntity
                val selected = item.isSelected
                item.isSelected = !selected
                this.notifyItemChanged(p)
                if (item.isSelected) {
                    // 添加
                    if (!selectedMembers.contains(item)) {
                        selectedMembers.add(item)
                    }
                } else {
                    // 移除
                    if (selectedMembers.contains(item)) {
                        selectedMembers.remove(item)
                    }
                }
                if (selectedMembers.isEmpty()) {
                    mBinding.tvMemberNum.text = "赠送"
                } else {
                    mBinding.tvMemberNum.text = "赠送(${selectedMembers.size}人)"
                }
            }
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleWalletDialogSendGiftBinding.bind(view)
    }

    override fun initView() {
        // Both observers are bound to this fragment's lifecycle and stop when it is destroyed.
        LiveEventBus.get<String>("send_gift_suc").observe(this) {
            dismiss()
        }
        // The list returned by the member picker replaces both the shown members and the whole
        // selection, so every returned member is counted on send.
        LiveEventBus.get<ArrayList<MemberEntity>>("select_member").observe(this) {
            memberAdapter.setList(it)

            selectedMembers.clear()
            selectedMembers.addAll(it)
            if (it.isEmpty()) {
                mBinding.tvMemberNum.text = "赠送"
            } else {
                mBinding.tvMemberNum.text = "赠送(${it.size}人)"
            }
        }
        setupGiftPager()
        // Type 5 hides the close button and title and shows the member count, member row and add
        // button.
        if (type == 5) {
            mBinding.ivClose.isGone = true
            mBinding.tvTitle.isGone = true
            mBinding.tvMemberNum.isVisible = true
            mBinding.rvMember.isVisible = true
            mBinding.ivAddMember.isVisible = true
            // Before the picker opens, every member in members is reset to unselected, and then
            // takes the flag of the selected member with the same identification. This way the
            // picker opens with the current choice marked; it changes the objects in members in
            // place.
            mBinding.ivAddMember.setDebouncedClickListener {
                members?.let {
                    if (it.isNotEmpty()) {
                        for (m in it) {
                            m.isSelected = false
                            if (selectedMembers.isNotEmpty()) {
                                for (child in selectedMembers) {
                                    if (m.identification == child.identification) {
                                        m.isSelected = child.isSelected
                                    }
                                }
                            }
                        }
                    }
                }
                // Opens the picker with type 0, the group id and the prepared member list.
                ARouter.getInstance().build("/global/select/member/act")
                    .withString("group_id", groupId)
                    .withInt("type", 0)
                    .withParcelableArrayList("data", members)
                    .navigation()
            }

            // Selected members are shown in a single horizontal row.
            mBinding.rvMember.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = memberAdapter
            }
        } else {
            mBinding.ivClose.isGone = false
            mBinding.tvTitle.isGone = false
            mBinding.tvMemberNum.isGone = true
            mBinding.rvMember.isGone = true
            mBinding.ivAddMember.isGone = true
        }

        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        // Shows a balance of 0 until fetchUserInfo writes the loaded value.
        mBinding.tvBalance.text = SpanUtils()
            .append("我的余额：")
            .append("0")
            .appendImage(com.norrovex.shetu.common.R.mipmap.img_diamond, ImageSpan.ALIGN_CENTER)
            .appendImage(com.norrovex.shetu.common.R.mipmap.img_arrow_right, ImageSpan.ALIGN_CENTER)
            .create()
        // The recharge route is cast to BaseDialogFragment and shown in this fragment's child
        // manager.
        mBinding.tvBalance.setDebouncedClickListener {
            (ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation() as BaseDialogFragment<*>).show(
                childFragmentManager
            )
        }
        // A gift is checked first, then, for type 5 only, at least one recipient; both failures
        // show a toast and send nothing.
        mBinding.tvSend.setDebouncedClickListener {
            if (giftPageAdapter.selectedGift == null) {
                showConfiguredToast("请选择一项礼物")
            } else if (type == 5 && selectedMembers.size < 1) {
                showConfiguredToast("请选择礼物接收人")
            } else {
                // The confirm dialog receives the selected gift's bean, the data id, the numeric
                // group id, the live selectedMembers list and the type.
                SendGiftConfirmDialogFragment(
                    giftPageAdapter.selectedGift!!.bean,
                    dataId,
                    if (groupId.isNullOrEmpty()) 0 else groupId!!.toLong(),
                    selectedMembers,
                    type
                ).show(childFragmentManager)
            }
        }
    }

    /**
     * Each fetch launches its own coroutine, so the balance and gift list load independently.
     */
    override fun initData() {
        fetchUserInfo()
        fetchGiftList()
    }

    /**
     * 查询用户余额
     */
    private fun fetchUserInfo() {
        // Runs once the lifecycle is at least created; a null result leaves the balance text
        // unchanged.
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {
                it?.let {
                    mBinding.tvBalance.text = SpanUtils()
                        .append("我的余额:")
                        .append(it.balance.toString())
                        .appendImage(
                            com.norrovex.shetu.common.R.mipmap.img_diamond,
                            ImageSpan.ALIGN_CENTER
                        )
                        .appendImage(
                            com.norrovex.shetu.common.R.mipmap.img_arrow_right,
                            ImageSpan.ALIGN_CENTER
                        )
                        .create()
                }
            }
        }
    }

    /**
     * 设置礼物分页显示
     */
    private fun setupGiftPager() {
        // The adapter is attached empty here, and fetchGiftList fills it later with setList.
        mBinding.viewPager.adapter = giftPageAdapter
    }

    /**
     * 设置小圆点指示器
     */
    private fun setupIndicator(indicatorView: IndicatorView, pager: ViewPager2) {
        // The slider colours are one unchecked and one checked colour from common resources.
        indicatorView.setSliderColor(
            ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_10p_000000),
            ColorUtils.getColor(com.norrovex.shetu.common.R.color.color_000000)
        )
        // Unchecked dots are 4 dp square with a 4 dp gap, and the checked dot widens to 10 dp.
        indicatorView.setSliderGap(dpIntToPixels(4))
        indicatorView.setSliderWidth(dpIntToPixels(4))
        indicatorView.setCheckedSlideWidth(dpIntToPixels(10))
        indicatorView.setSliderHeight(dpIntToPixels(4))
        indicatorView.setSlideMode(0)
        indicatorView.setIndicatorStyle(4)
        // Called from fetchGiftList after the pages are set, so it binds to the filled pager.
        indicatorView.setupWithViewPager(pager)
    }

    /**
     * 查询礼物列表
     */
    private fun fetchGiftList() {
        // Requests the gift list with argument 1 once the lifecycle is at least started, and
        // rebuilds all pages on each success.
        lifecycleScope.launchWhenStarted {
            walletViewModel.getGiftList(1).collectSuccess {
                it?.let {
                    // Ceiling division: 16 gifts give 2 pages, 17 give 3, and an empty list gives
                    // 0.
                    val pageCount = if (it.size % pageSize == 0) it.size / pageSize
                    else it.size / pageSize + 1

                    val list = arrayListOf<SendGiftEntity>()
                    for (i in 0 until pageCount) {
                        // 单页数据
                        val gifts = arrayListOf<SendGiftInnerEntity>()
                        for (j in 0 until pageSize) {
                            // Flat index of slot j on page i: page 2, slot 0 is gift 16; slots
                            // past the end are skipped, so the last page may be short.
                            val index = i * pageSize + j
                            if (index < it.size) {
                                // Each inner entity keeps the page index it sits on.
                                gifts.add(SendGiftInnerEntity(it[index], i))
                            }
                        }
                        list.add(SendGiftEntity(gifts))
                    }
                    // ViewPager2 rejects a limit of 0
                    if (pageCount > 0) {
                        // Keeping every page offscreen means no page is dropped and rebuilt while
                        // swiping.
                        mBinding.viewPager.offscreenPageLimit = pageCount
                    }
                    giftPageAdapter.setList(list)
                    // The indicator is set up again on every successful load.
                    setupIndicator(mBinding.indicatorView, mBinding.viewPager)
                }
            }
        }
    }
}
