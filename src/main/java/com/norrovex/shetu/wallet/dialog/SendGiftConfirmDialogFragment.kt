/*
 * Shows a confirmation dialog for sending one gift, where the user picks a quantity, sees the
 * total diamond cost and confirms through WalletViewModel. The secondary constructor packs the
 * gift, target ids, member list and type into arguments, and the getters read them back on each
 * access. Plus and minus clicks change count, and refreshCount copies it into the counter text,
 * the minus icon and the cost line. Confirm runs sendGift, which sends a member-list request for
 * type 5 and a single-target request otherwise. On success it posts "send_gift_suc" and dismisses;
 * on code 1200 it opens the diamond recharge dialog as a child.
 */
package com.norrovex.shetu.wallet.dialog

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.adapter.SelectMemberAdapter
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.entity.MemberEntity
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.loadUrl
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccessWithMsgOrFailWithData
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.bean.GiftBean
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogSendGiftConfirmBinding
import com.norrovex.shetu.wallet.vm.WalletViewModel

class SendGiftConfirmDialogFragment() :
    BaseDialogFragment<ModuleWalletDialogSendGiftConfirmBinding>(R.layout.module_wallet_dialog_send_gift_confirm) {
    // The gift and its receivers are kept in arguments, so the dialog the system restores can
    // still send it.
    constructor(gift: GiftBean, dataId: Int, tid: Long, members: ArrayList<MemberEntity>, type: Int) : this() {
        arguments = Bundle().apply {
            putSerializable("gift", gift)
            putInt("data_id", dataId)
            putLong("tid", tid)
            putParcelableArrayList("data", members)
            putInt("type", type)
        }
    }
    /**
     * Each getter calls requireArguments, which throws IllegalStateException if the fragment was
     * built with the no-arg constructor and never given arguments.
     */
    private val gift get() = requireArguments().getSerializable("gift") as GiftBean
    private val dataId get() = requireArguments().getInt("data_id")
    private val tid get() = requireArguments().getLong("tid")
    /**
     * The !! throws if "data" is absent; the secondary constructor always stores a list, which may
     * be empty.
     */
    private val members get() = requireArguments().getParcelableArrayList<MemberEntity>("data")!!
    private val type get() = requireArguments().getInt("type")
    private val minCount = 1
    /**
     * count lives only in this field, not in arguments, so a recreated dialog starts again at
     * minCount; the minus handler keeps it from dropping below that, and plus has no upper limit.
     */
    private var count = minCount
    private val viewModel: WalletViewModel by viewModels()
    private val memberAdapter by lazy { SelectMemberAdapter(false) }

    override fun customWidth(screenWidth: Int): Int {
        // For example, a 1080 px screen gives an 864 px wide dialog.
        return (screenWidth * 0.8f).toInt()
    }

    override fun initData() {

    }

    override fun initView() {
        // Back press and outside taps do not close it, so it closes through the negative button or
        // a successful send.
        isCancelable = false
        mBinding.ivPhoto.loadUrl(gift.path)
        mBinding.tvName.text = gift.name
        mBinding.tvAmount.text = gift.num.toString()
        mBinding.tvCount.text = count.toString()
        // Draws the starting cost, 1 × gift.num, before any click.
        refreshCost()
        mBinding.ivMinus.setOnClickListener(this::onMinusClick)
        val params = mBinding.tvDesc.layoutParams as ConstraintLayout.LayoutParams
        // Type 5 shows the horizontal member row and a 20 dp top margin for the cost text; other
        // types hide the row and use 28 dp.
        if (type == 5) {
            mBinding.rvMember.isVisible = true
            mBinding.rvMember.run {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = memberAdapter
            }
            memberAdapter.setList(members)
            params.topMargin = 20.dpIntToPx()
        } else {
            mBinding.rvMember.isVisible = false
            params.topMargin = 28.dpIntToPx()
        }
        mBinding.ivPlus.setOnClickListener(this::onPlusClick)
        mBinding.tvNegative.setDebouncedClickListener {
            dismiss()
        }
        mBinding.tvPositive.setDebouncedClickListener {
            sendGift()
        }
    }

    override fun onBindView(view: View) {
        mBinding = ModuleWalletDialogSendGiftConfirmBinding.bind(view)
    }

    /**
     * At count 1 the value stays 1, but the view is still refreshed.
     */
    private fun onMinusClick(v: View?) {
        if (count > minCount) {
            count--
        }
        refreshCount()
    }

    private fun onPlusClick(v: View?) {
        count++
        refreshCount()
    }

    /**
     * The minus icon is black while count > 1 and gray at 1, matching whether minus can still
     * lower it.
     */
    private fun refreshCount() {
        if (count > minCount) {
            mBinding.ivMinus.setImageResource(com.norrovex.shetu.common.R.mipmap.img_minus_black)
        } else {
            mBinding.ivMinus.setImageResource(com.norrovex.shetu.common.R.mipmap.img_minus_gray)
        }
        mBinding.tvCount.text = count.toString()
        refreshCost()
    }

    private fun sendGift() {
        // The collection pauses while the fragment is below STARTED; each confirm tap that gets
        // past the debounce launches a new request.
        lifecycleScope.launchWhenStarted {
            if (type == 5) {
                val uids = arrayListOf<Int>()
                // With an empty member list the request still goes out with an empty uids list.
                if (members.isNotEmpty()) {
                    members.forEach {
                        uids.add(it.identification.toInt())
                    }
                }
                viewModel.sendGiftToMembers(gift.id, type, count, tid, uids)
                    .collectSuccessWithMsgOrFailWithData({ t, msg ->
                        LiveEventBus.get<String>("send_gift_suc").post("")
                        // The success message is shown before dismiss, while the fragment is still
                        // attached.
                        showConfiguredToast(msg)
                        dismiss()
                    }) { t, code, msg ->
                        if (code == 1200) {
                            (ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation() as BaseDialogFragment<*>).show(
                                childFragmentManager
                            )
                        } else {
                            showConfiguredToast(msg.orEmpty())
                        }
                    }
            } else {
                // Non-member types send to the single dataId target instead of a list.
                viewModel.sendGift(gift.id, dataId, type, count, tid)
                    .collectSuccessWithMsgOrFailWithData({ t, msg ->
                        LiveEventBus.get<String>("send_gift_suc").post("")
                        showConfiguredToast(msg)
                        dismiss()
                    }) { t, code, msg ->
                        if (code == 1200) {
                            (ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation() as BaseDialogFragment<*>).show(
                                childFragmentManager
                            )
                        } else {
                            showConfiguredToast(msg.orEmpty())
                        }
                    }
            }
        }
    }

    private fun refreshCost() {
        // Example: gift.num 52 and count 3 give 156 diamonds.
        val cost = count * gift.num
        // Builds a 14 sp prompt, the cost at 18 sp with a centred diamond icon, then the question
        // on a second line.
        mBinding.tvDesc.text = SpanUtils().append("确定花费")
            .setFontSize(14, true)
            .appendSpace(6.dpIntToPx())
            .append(cost.toString())
            .setFontSize(18, true)
            .appendImage(com.norrovex.shetu.common.R.mipmap.img_diamond, SpanUtils.ALIGN_CENTER)
            .append("\n赠送礼物吗？").create()
    }
}
