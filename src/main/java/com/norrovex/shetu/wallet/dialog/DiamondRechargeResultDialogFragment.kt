/*
 * Shows a bottom-anchored result sheet for a diamond recharge that can only be closed by its own
 * buttons, opened by route with the pay result and an optional fixed height injected into fields.
 * initView wires the close icon and the list. initData fills the list with amount and time rows,
 * then switches the icon, title, description and buttons on the success flag. Only the negative
 * button reports back, posting a RechargeResultEvent on the event bus before dismissing; the other
 * buttons just dismiss.
 */
package com.norrovex.shetu.wallet.dialog

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.wallet.RechargeResultDescEntity
import model.RechargeResultEvent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.constant.FontType
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.adapter.RechargeResultDescAdapter
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogDiamondRechargeResultBinding
import com.norrovex.shetu.wallet.entity.PayResultEntity

/**
 * 钻石充值结果
 *
 */
@Route(path = "/wallet/diamond/recharge/result/dialog")
class DiamondRechargeResultDialogFragment :
    BaseDialogFragment<ModuleWalletDialogDiamondRechargeResultBinding>(R.layout.module_wallet_dialog_diamond_recharge_result) {

    /**
     * Filled by the router from the "data" extra; when it stays null, initData sets neither the
     * rows nor the texts and buttons.
     */
    @JvmField
    @Autowired(name = "data")
    var payResult: PayResultEntity? = null

    /**
     * Root height in pixels from the "height" extra; zero or a negative value keeps the layout's
     * own height.
     */
    @JvmField
    @Autowired(name = "height")
    var height: Int = 0
    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getAnimationStyle(): Int {
        return com.google.android.material.R.style.Animation_Design_BottomSheetDialog
    }



    override fun initData() {
        if (height > 0) {
            // Posted so the change runs once clRoot is attached and its layoutParams exist; for
            // example, a height of 900 makes the root 900 px tall.
            mBinding.clRoot.post {
                applyHeight()
            }
        }
        payResult?.let { result ->
            //充值信息
            mAdapter.setList(
                listOf(
                    RechargeResultDescEntity("支付金额", "${result.money}元"),
                    RechargeResultDescEntity("支付时间", result.date),
                )
            )
            if (result.isSuccess) {
                mBinding.ivIcon.setImageResource(R.mipmap.module_wallet_img_recharge_success)
                mBinding.rvList.visibility = View.VISIBLE
                mBinding.tvTitle.text = "支付成功"
                // Builds one spanned line: text at size 14 in dp, an inline diamond image, the
                // integral in the DIN medium font at 16 dp, a 2 dp gap, then text at 14 dp.
                mBinding.tvDesc.text = SpanUtils()
                    .append("恭喜你，充值").setFontSize(14, true)
                    .appendImage(com.norrovex.shetu.common.R.mipmap.img_diamond, SpanUtils.ALIGN_CENTER)
                    .append("${result.integral}").setFontFamily(FontType.DIN_MEDIUM.ref)
                    .setFontSize(16, true).appendSpace(2.dpIntToPx())
                    .append("成功").setFontSize(14, true)
                    .create()
                //返回、继续充值
                with(mBinding.layoutBottom) {
                    tvNegative.text = "返回"
                    tvNegative.setDebouncedClickListener {
                        // Listeners on this key receive the order id and 1; the failure branch
                        // posts the identical pair.
                        LiveEventBus.get<RechargeResultEvent>("event_recharge_diamond_result_callback")
                            .post(RechargeResultEvent(result.orderId, 1));
                        dismiss()
                    }
                    tvPositive.text = "继续充值"
                    // Closes the sheet without posting any event.
                    tvPositive.setDebouncedClickListener {
                        dismiss()
                    }
                }
            } else {
                mBinding.ivIcon.setImageResource(R.mipmap.module_wallet_img_recharge_fail)
                // INVISIBLE rather than GONE keeps the list's space, so the sheet's layout matches
                // the success case.
                mBinding.rvList.visibility = View.INVISIBLE
                mBinding.tvTitle.text = "支付失败"
                mBinding.tvDesc.text = "支付遇到问题，请尝试重新支付"
                //取消支付、重新支付
                with(mBinding.layoutBottom) {
                    tvNegative.text = "取消"
                    tvNegative.setDebouncedClickListener {
                        LiveEventBus.get<RechargeResultEvent>("event_recharge_diamond_result_callback")
                            .post(RechargeResultEvent(result.orderId, 1));
                        dismiss()
                    }
                    tvPositive.text = "重新支付"
                    tvPositive.setDebouncedClickListener {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun initView() {
        // Back presses and outside taps do nothing; the close icon dismisses without posting an
        // event.
        isCancelable = false
        mBinding.ivClose.setDebouncedClickListener {
            dismiss()
        }
        initRecyclerView()
    }

    /**
     * @desc 充值列表
     */
    private val mAdapter by lazy { RechargeResultDescAdapter() }
    /**
     * Because the adapter is lazy, this method and initData's setList share one instance,
     * whichever of them runs first.
     */
    private fun initRecyclerView() {
        mBinding.rvList.apply {
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }
    /**
     * mBinding is assigned here, and every other method reads the views through it.
     */
    override fun onBindView(view: View) {
        mBinding = ModuleWalletDialogDiamondRechargeResultBinding.bind(view)
    }

    private fun applyHeight() {
        // The params are assigned back below because setLayoutParams is what requests a new
        // layout; changing the height field alone does not.
        val layoutParams = mBinding.clRoot.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = height
        mBinding.clRoot.layoutParams = layoutParams
    }
}
