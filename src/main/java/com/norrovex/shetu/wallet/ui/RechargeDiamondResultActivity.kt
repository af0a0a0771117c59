/*
 * Shows the outcome of a diamond recharge, read from a PayResultEntity that the router injects
 * under the key "data". initView sets up the detail list and leaves the title bar back button
 * blank and inert. initData then picks the success or failure icon, title and description, fills
 * three detail rows, and wires the two bottom buttons. With system back also swallowed, those
 * buttons are what close the screen. In both states the left button posts a RechargeResultEvent on
 * "event_recharge_diamond_result_callback" before finishing, while the right button only finishes.
 */
package com.norrovex.shetu.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R as CommonR
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.constant.FontType
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setOnDebouncedClickListener
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.adapter.RechargeResultDescAdapter
import com.norrovex.shetu.wallet.constant.PayChannel
import com.norrovex.shetu.wallet.databinding.ModuleWalletActivityRechargeDiamondResultBinding
import com.norrovex.shetu.wallet.entity.PayResultEntity
import app.wallet.RechargeResultDescEntity
import model.RechargeResultEvent

@Route(path = "/wallet/recharge/diamond/result/act")
class RechargeDiamondResultActivity :
    ViewBindingActivity<ModuleWalletActivityRechargeDiamondResultBinding>() {

    @JvmField
    @Autowired(name = "data")
    var payResult: PayResultEntity? = null
    /**
     * Lazy, so initData's setList and initRecyclerView share one instance and the rows survive
     * whichever of the two runs first.
     */
    val adapter by lazy { RechargeResultDescAdapter() }

    override fun inflateBinding(layoutInflater: LayoutInflater) = ModuleWalletActivityRechargeDiamondResultBinding.inflate(layoutInflater)

    override fun initData() {
        payResult?.let { result ->
            val payChannelDesc =
                if (result.way == PayChannel.Ali.id) "支付宝" else if (result.way == PayChannel.Wechat.id) "微信" else if (result.way == PayChannel.Balance.id) "余额" else ""
            // The rows are filled even on failure, but that branch hides rvList, so they show only
            // on success. A way matching none of the three channels gets an empty channel text,
            // and money is shown with the yuan suffix appended as is.
            adapter.setList(
                listOf(
                    RechargeResultDescEntity("支付方式", payChannelDesc),
                    RechargeResultDescEntity("支付金额", "${result.money}元"),
                    RechargeResultDescEntity("支付时间", result.date)
                )
            )
            if (result.isSuccess) {
                binding.ivIcon.setImageResource(R.mipmap.module_wallet_img_recharge_success)
                binding.rvList.visibility = View.VISIBLE
                binding.tvTitle.text = "支付成功"
                // Each SpanUtils setter styles the segment appended just before it, and the true
                // flag gives sizes in dp. The result is 14dp text, a centred diamond image, the
                // integral at 16dp in the DIN medium font, a 2dp gap, then 14dp text.
                binding.tvDesc.text = SpanUtils()
                    .append("恭喜你，充值").setFontSize(14, true)
                    .appendImage(CommonR.mipmap.img_diamond, SpanUtils.ALIGN_CENTER)
                    .append(result.integral.toString()).setFontFamily(FontType.DIN_MEDIUM.ref)
                    .setFontSize(16, true).appendSpace(2.dpIntToPx())
                    .append("成功").setFontSize(14, true)
                    .create()
                binding.layoutBottom.apply {
                    tvNegative.text = "返回"
                    tvNegative.setOnDebouncedClickListener {
                        // The event carries the order id and a payPass of 1, and is posted before
                        // finish so that subscribers to this key receive it while the screen
                        // closes.
                        LiveEventBus.get<RechargeResultEvent>("event_recharge_diamond_result_callback")
                            .post(
                                RechargeResultEvent(
                                    orderId = result.orderId,
                                    payPass = 1
                                )
                            )
                        finish()
                    }

                    tvPositive.text = "继续充值"
                    // Closes without posting any event.
                    tvPositive.setOnDebouncedClickListener {
                        finish()
                    }
                }
            } else {
                binding.ivIcon.setImageResource(R.mipmap.module_wallet_img_recharge_fail)
                binding.rvList.visibility = View.GONE
                binding.tvTitle.text = "支付失败"
                binding.tvDesc.text = "支付遇到问题，请尝试重新支付"
                binding.layoutBottom.apply {
                    tvNegative.text = "取消"
                    tvNegative.setOnDebouncedClickListener {
                        // Identical to the success branch's left button, so subscribers get the
                        // same event whether the payment succeeded or failed.
                        LiveEventBus.get<RechargeResultEvent>("event_recharge_diamond_result_callback")
                            .post(
                                RechargeResultEvent(
                                    orderId = result.orderId,
                                    payPass = 1
                                )
                            )
                        finish()
                    }
                    tvPositive.text = "重新支付"
                    tvPositive.setOnDebouncedClickListener {
                        // Closes without posting any event.
                        finish()
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.titleBar.btnBack.apply {
            // Resource id 0 clears the back icon's image.
            setImageResource(0)
            setOnDebouncedClickListener {
                // 隐藏返回图标并使点击无效，只能通过底部按钮离开
            }
        }
        initRecyclerView()
    }

    /**
     * The vertical LinearLayoutManager stacks the rows, and change animations are turned off for
     * this list.
     */
    fun initRecyclerView() {
        binding.rvList.apply {
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(this@RechargeDiamondResultActivity)
            adapter = this@RechargeDiamondResultActivity.adapter
        }
    }

    /**
     * Skipping super keeps the activity open when the system back key is pressed.
     */
    override fun onBackPressed() {
        // 屏蔽系统返回键
    }
}
