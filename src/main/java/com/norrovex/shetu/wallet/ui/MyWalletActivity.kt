/*
 * Runs a recharge screen that lists price packages in a three-column grid, shows the user's
 * balance and lets the user choose one of two payment channels. Tapping a package marks it
 * selected in the adapter and shows only the channel rows its way list allows. Confirm creates a
 * pay order for that package: the Ali path runs PayTask.payV2 on the IO dispatcher and then asks
 * the server for the order, and the Wechat path starts WechatPayHelper and waits for a
 * LiveEventBus event carrying the order id. Both paths end in checkOrder, which shows a success or
 * failure dialog. The selected channel is kept in ivAliCheck.isSelected, and the pending order id
 * is kept in WechatPayHelper.
 */
package com.norrovex.shetu.wallet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.base.ViewBindingActivity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.launchFromActivity
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.adapter.MyWalletAdapter
import com.norrovex.shetu.wallet.bean.PayOrderBean
import com.norrovex.shetu.wallet.constant.PayChannel
import com.norrovex.shetu.wallet.databinding.ModuleWalletActivityMyWalletBinding
import com.norrovex.shetu.wallet.dialog.PayResultDialog
import com.norrovex.shetu.wallet.entity.PayResultEntity
import com.norrovex.shetu.wallet.vm.WalletViewModel
import app.draft.UserManager
import app.wallet.MyWalletEntity
import model.WechatPayEvent
import model.RechargeResultEvent
import com.alibaba.android.arouter.launcher.ARouter
import wechat.WechatPayHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * <pre>
 *     explain: 我的钱包
 * </pre>
 */
@Route(path = "/wallet/my/wallet/act")
class MyWalletActivity : ViewBindingActivity<ModuleWalletActivityMyWalletBinding>() {

    private val walletViewModel by viewModels<WalletViewModel>()

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    /**
     * The adapter keeps selectedPosition as the one selected row. A tap clears the old row, then
     * marks the new one. For example, tapping 2 after 0 sets item 0 false, refreshes row 0, sets
     * item 2 true, refreshes row 2 and stores 2.
     */
    private val walletAdapter by lazy {
        MyWalletAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as MyWalletEntity
                // NO_POSITION means nothing was selected yet, so there is no earlier row to clear.
                if (selectedPosition != RecyclerView.NO_POSITION) {
                    //previous
                    data[selectedPosition].apply {
                        isSelect = false
                    }
                    adapter.notifyItemChanged(selectedPosition)
                }
                //current
                item.isSelect = true
                adapter.notifyItemChanged(position)
                selectedPosition = position
                // When way is null or empty, the channel rows keep whatever visibility and
                // selection the previous tap left.
                val payWays = item.diamondPriceBean.way
                if (!payWays.isNullOrEmpty()) {
                    /**
                     * 显示不同的支付方式
                     */
                    if (payWays.contains(2)) {
                        binding.llAliPay.visibility = View.VISIBLE
                        binding.line.visibility = View.VISIBLE
                    } else {
                        binding.llAliPay.visibility = View.GONE
                        binding.line.visibility = View.GONE
                    }
                    if (payWays.contains(1)) {
                        binding.llWechatPay.visibility = View.VISIBLE
                        binding.line1.visibility = View.VISIBLE
                    } else {
                        binding.llWechatPay.visibility = View.GONE
                        binding.line1.visibility = View.GONE
                    }
                    // When not both channels are shown, switch to the one that is available
                    if (binding.llAliPay.visibility != View.VISIBLE || binding.llWechatPay.visibility != View.VISIBLE) {
                        // If only the Ali row is visible, the argument is true. If only Wechat is
                        // visible, it is false. If neither row is visible, it is also false, so
                        // Wechat becomes the selected channel.
                        selectPayChannel(binding.llAliPay.visibility == View.VISIBLE)
                    }
                }
            }
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ModuleWalletActivityMyWalletBinding =
        ModuleWalletActivityMyWalletBinding.inflate(layoutInflater)

    /**
     * Server status 2 counts as paid and opens the success dialog. A null body or any other status
     * opens the failure dialog.
     */
    private fun checkOrder(orderId: Int) {
        launchFromActivity {
            walletViewModel.getOrderDetail(orderId).collectSuccess {
                if (it != null && it.status == 2) {
                    showPaySuccessDialog(it)
                } else {
                    showPayFailDialog()
                }
            }
        }
    }

    /**
     * Confirm is blocked until a package is picked, because the code below and
     * showPaySuccessDialog both index the adapter with selectedPosition.
     */
    private fun confirmPay() {
        val selectedPosition = walletAdapter.selectedPosition
        if (selectedPosition == RecyclerView.NO_POSITION) {
            showConfiguredToast("请选择一项")
            return
        }
        launchFromActivity {
            val walletEntity = walletAdapter.getItem(walletAdapter.selectedPosition)
            // The isSelected flag set by selectPayChannel decides the channel, not the visibility
            // of the rows.
            if (binding.ivAliCheck.isSelected) {
                // Only success responses with a non-null body get through, so the flow below never
                // sees an empty order.
                walletViewModel.createPayOrder(2, PayChannel.Ali.id, walletEntity.diamondPriceBean.id).filter { resp ->
                    resp is ApiSuccessResponse && resp.data != null
                }.map {
                    it.data
                }.flatMapLatest { payOrder ->
                    flow {
                        // With a null order, nothing is emitted, so collect never runs and no
                        // order check happens.
                        payOrder?.let { order ->
                            val alipay = PayTask(this@MyWalletActivity)
                            // The id is stored before paying so that collect can read it back once
                            // payV2 returns.
                            WechatPayHelper.setOrderId(order.order.id)
                            // payV2 blocks until the payment UI finishes, which is why
                            // flowOn(Dispatchers.IO) moves this upstream work off the main thread.
                            val result = alipay.payV2(order.result, true)
                            emit(result)
                        }
                    }
                }.flowOn(Dispatchers.IO).catch {
                }.collect {
                    // The order id is read back from WechatPayHelper, not taken from the emitted SDK
                    // result. It was saved just before payV2, so this asks the server about that
                    // order whatever the SDK returned.
                    checkOrder(WechatPayHelper.getOrderId())
                }
            } else {
                // Unlike the Ali path, nothing here waits for a result. The outcome arrives later
                // through the LiveEventBus event observed in initData.
                walletViewModel.createPayOrder(2, PayChannel.Wechat.id, walletEntity.diamondPriceBean.id).collectSuccess {
                    if (it != null) {
                        WechatPayHelper.startPay(it.result, false)
                        // The id is stored right after startPay, for the Wechat pay flow to use.
                        WechatPayHelper.setOrderId(it.order.id)
                    }
                }
            }
        }
    }

    private fun loadPriceList() {
        lifecycleScope.launchWhenCreated {
            walletViewModel.getDiamondPriceList().collectSuccess {
                if (it != null) {
                    // Every price item is wrapped as unselected, and setList replaces the whole
                    // grid.
                    walletAdapter.setList(it.map { item ->
                        MyWalletEntity(false, item)
                    })
                }
            }
        }
    }

    /**
     * This runs at start and again after a successful payment, so the balance shown follows the
     * server.
     */
    private fun loadUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {
                if (it != null) {
                    binding.tvBalance.text = it.balance.toString()
                }
            }
        }
    }

    private fun showPayFailDialog() {
        PayResultDialog(false, PayResultEntity(isSuccess = false)).show(supportFragmentManager)
    }

    /**
     * Money, date and way come from the server order, while the diamond count and bonus come from
     * the package at selectedPosition.
     */
    private fun showPaySuccessDialog(payOrder: PayOrderBean.Order) {
        loadUserInfo()
        val walletEntity = walletAdapter.getItem(walletAdapter.selectedPosition)
        // The bonus is first when it is positive, otherwise give. For example, first=10 and give=5
        // gives 10, while first=0 and give=5 gives 5.
        PayResultDialog(true, PayResultEntity(isSuccess = true, way = payOrder.way,
            money = payOrder.amount, integral = walletEntity.diamondPriceBean.num, orderId = payOrder.id,
            date = payOrder.createdAt, give = if (walletEntity.diamondPriceBean.first > 0) walletEntity.diamondPriceBean.first else walletEntity.diamondPriceBean.give))
            .show(supportFragmentManager)
    }

    private fun initRecyclerView() {
        binding.rvList.run {
            disableChangeAnimations()
            isNestedScrollingEnabled = false
            // Three packages per row.
            layoutManager = GridLayoutManager(this@MyWalletActivity, 3)
            addDivider {
                this.setDivider(8, true)
                this.setOrientation(DividerOrientation.GRID)
            }
            adapter = walletAdapter
        }
    }

    /**
     * Each check view's isSelected and its image are set together, so the icon always matches the
     * flag that confirmPay reads.
     */
    private fun selectPayChannel(alipay: Boolean) {
        if (alipay) {
            binding.ivAliCheck.isSelected = true
            binding.ivAliCheck.setImageResource(R.mipmap.img_check_black_yes)
            binding.ivWechatCheck.isSelected = false
            binding.ivWechatCheck.setImageResource(R.mipmap.img_check_black_no)
        } else {
            binding.ivAliCheck.isSelected = false
            binding.ivAliCheck.setImageResource(R.mipmap.img_check_black_no)
            binding.ivWechatCheck.isSelected = true
            binding.ivWechatCheck.setImageResource(R.mipmap.img_check_black_yes)
        }
    }

    private fun onAgreementClick(view: View) {
        // Setting highlightColor to 0 clears the background tint a clickable span shows when
        // tapped.
        binding.tvRechargeTip.highlightColor = 0
        // The agreement page opens in the shared web route, with its URL and title passed as
        // extras.
        ARouter.getInstance().build("/global/web/act").withString("web_url", "https://app.example/agreement/recharge.html")
            .withString("web_title", "示例充值协议").navigation()
    }

    /**
     * The cached UserManager balance shows at once, until loadUserInfo replaces it. Alipay is the
     * default channel before any package is tapped.
     */
    override fun initData() {
        binding.tvBalance.text = UserManager.balance2.toString()
        selectPayChannel(true)
        loadUserInfo()
        loadPriceList()
        // Both observers are bound to this activity's lifecycle. The Wechat callback carries the
        // order id to check.
        LiveEventBus.get<WechatPayEvent>("event_diamond_recharge_wechat_pay_callback_result").observe(this) { e ->
            checkOrder(e.orderId)
        }
        LiveEventBus.get<RechargeResultEvent>("event_recharge_diamond_result_callback").observe(this) { e ->
            if (e.payPass == 1) {
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            init()
        }
        binding.titleBar.run {
            btnBack.setImageResource(R.mipmap.img_arrow_left_white)
            // Back uses the debounced listener, like the other buttons here.
            btnBack.setDebouncedClickListener {
                finish()
            }
            tvRightText.setDebouncedClickListener {
                // The right-hand title text opens the bill detail screen.
                ARouter.getInstance().build("/wallet/bill/detail/act").navigation()
            }
        }
        binding.tvConfirm.run {
            isSelected = true
            // The debounced listener keeps quick repeated taps from each starting confirmPay.
            setDebouncedClickListener {
                confirmPay()
            }
        }
        binding.llAliPay.setDebouncedClickListener {
            selectPayChannel(true)
        }
        binding.llWechatPay.setDebouncedClickListener {
            selectPayChannel(false)
        }
        // Only the bracketed agreement text is clickable. The leading text just gets the grey
        // color.
        SpanUtils.with(binding.tvRechargeTip).append("充值即代表您同意")
            .setForegroundColor(ColorUtils.getColor(R.color.color_858585))
            .append("《示例充值协议》").setClickSpan(ColorUtils.getColor(R.color.color_c99379), false) {
                onAgreementClick(it)
            }.create()
        initRecyclerView()
    }
}
