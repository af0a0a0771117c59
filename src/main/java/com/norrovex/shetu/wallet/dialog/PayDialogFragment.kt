/*
 * A bottom-sheet dialog that shows the price held in a PayEntity, lets the user choose a way to
 * pay, creates an order and then reports how it ended. initData fills the channel list from the
 * entity's way codes and registers LiveEventBus observers. The confirm button runs placeOrder,
 * which creates the order through WalletViewModel and branches on the selected channel: Alipay
 * runs PayTask and then checks the order, WeChat hands off to WechatPayHelper and waits for a bus
 * event, and wallet balance reads the result directly. payViewModel.payChannel holds the id of the
 * latest order, and bus events are matched against it. Results end in showOrderResult or
 * showPayResult; for a member purchase, success sets memberRecharge and refreshes user info, and
 * getUserInfo then finishes the flow.
 */
package com.norrovex.shetu.wallet.dialog

import app.draft.UserManager
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R.color
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.ktx.stripTrailingZeroSuffix
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.net.ktx.collectSuccessOrFail
import com.norrovex.shetu.common.net.ktx.launchFromFragment
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.adapter.PayChannelAdapter
import com.norrovex.shetu.wallet.bean.PayOrderBean
import com.norrovex.shetu.wallet.constant.PayChannel
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogPayBinding
import com.norrovex.shetu.wallet.entity.PayEntity
import com.norrovex.shetu.wallet.entity.PayResultEntity
import com.norrovex.shetu.wallet.vm.PayViewModel
import com.norrovex.shetu.wallet.vm.WalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.wallet.PayChannelItemEntity
import model.RechargeResultEvent
import model.WechatPayEvent
import wechat.WechatPayHelper

@Route(path = "/wallet/pay/dialog")
class PayDialogFragment :
    BaseDialogFragment<ModuleWalletDialogPayBinding>(R.layout.module_wallet_dialog_pay) {

    private val userInfoViewModel by viewModels<UserInfoViewModel>()

    private val payViewModel by viewModels<PayViewModel>()

    private val walletViewModel by viewModels<WalletViewModel>()

    @JvmField
    @Autowired(name = "data")
    var payEntity: PayEntity? = null

    @JvmField
    @Autowired(name = "height")
    var dialogHeight: Int = 0

    /**
     * Set to true only by showOrderResult for a member purchase; getUserInfo reads it through
     * isMemberRecharge to decide between announcing success and refreshing the balance row.
     */
    private var memberRecharge: Boolean = false

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun getAnimationStyle(): Int =
        R.style.BottomDialogAnimation

    private val channelAdapter by lazy {
        PayChannelAdapter().apply {
            // Keeps a single selected row. Tapping an unselected row selects it, clears the row at
            // selectedPosition if there is one, redraws both rows and stores the new position.
            // Tapping the row that is already selected does nothing. placeOrder reads
            // selectedPosition to pick the channel.
            setOnItemClickListener { _, _, position ->
                getItem(position).let {
                    if (!it.isSelect) {
                        it.isSelect = true
                        if (selectedPosition != -1) {
                            getItem(selectedPosition).isSelect = false
                        }
                        notifyItemChanged(selectedPosition)
                        notifyItemChanged(position)
                        selectedPosition = position
                    }
                }
            }
        }
    }

    /**
     * Called from initData, onResume and showOrderResult. On a non-null user it either finishes a
     * member purchase, once memberRecharge is set, or refreshes the wallet-balance row with the
     * fetched balance.
     */
    private fun getUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo().collectSuccess {
                if (it != null) {
                    if (isMemberRecharge) {
                        // The success event is posted with an empty payload before the
                        // member-success dialog is shown as a child of this dialog.
                        LiveEventBus.get<String>("event_member_recharge_pay_success").post("")
                        (ARouter.getInstance().build("/wallet/open/member/success/dialog")
                            .navigation() as OpenMemberSuccessDialogFragment).show(childFragmentManager, "openSuccess")
                    } else {
                        payEntity?.let { payEntity ->
                            if (payEntity.isMemberRecharge) {
                                // Only the Balance row is rewritten. When the list has no such
                                // row, which is the case for non-member purchases, nothing
                                // changes.
                                channelAdapter.data.find { item -> item.way == PayChannel.Balance.id }?.let { payChannels ->
                                    payChannels.content = "钱包支付（余额：${it.balance}）"
                                    channelAdapter.notifyItemChanged(channelAdapter.getItemPosition(payChannels))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports memberRecharge, the flag set after a successful member order, not the entity's
     * isMemberRecharge.
     */
    val isMemberRecharge: Boolean
        get() = memberRecharge

    override fun initView() {
        // Either of these two events closes the dialog, whatever its payload.
        LiveEventBus.get<String>("pay_suc")
            .observe(this) {
                dismiss()
            }
        LiveEventBus.get<String>("event_open_member_success_and_experience")
            .observe(this) {
                dismiss()
            }
        mBinding.tvConfirm.isSelected = true
        // The click is debounced, so a quick double tap does not create two orders.
        mBinding.tvConfirm.setDebouncedClickListener {
            placeOrder()
        }
        // Builds the agreement line: a grey prefix followed by a tappable agreement title that
        // opens the agreement page in the in-app web screen.
        SpanUtils.with(mBinding.tvUsageTip)
            .append("开通成功即代表您同意").setForegroundColor(ColorUtils.getColor(color.color_60p_000000))
            .append("《用户使用协议》").setClickSpan(ColorUtils.getColor(color.color_c99379), false) {
                // Clears the highlight the TextView draws behind a tapped span.
                mBinding.tvUsageTip.highlightColor = Color.TRANSPARENT
                ARouter.getInstance().build("/global/web/act")
                    .withString("web_url", "https://app.example/agreement/userService.html")
                    .withString("web_title", "用户使用协议")
                    .navigation()
            }.create()

        setupChannelList()
    }

    private fun setupChannelList() {
        // The list uses the shared lazy adapter, so the click handler, getUserInfo and placeOrder
        // all work on the same rows and selectedPosition.
        mBinding.rvList.apply {
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = channelAdapter
        }

    }


    override fun initData() {
        // A height of 0 or less keeps the layout's own height. post applies the height once the
        // view has been laid out; it is a minimum, so a shorter sheet underneath (the recharge
        // sheet) does not cut off the ways to pay and 确认支付.
        if (dialogHeight > 0) {
            mBinding.layout.post {
                mBinding.layout.minHeight = dialogHeight
            }
        }
        payEntity?.apply {
            mBinding.tvMoney.text = money.toString().stripTrailingZeroSuffix()
            mBinding.tvPriceDesc.text = priceDesc
            mBinding.tvPriceDesc.isVisible = priceDesc.isNotEmpty()
            mBinding.tvDiamondDesc.text = integralDesc
            mBinding.tvProduct.text = product
            // first takes precedence over give. For example, first=10 and give=5 shows "+10",
            // first=0 and give=5 shows "+5", and with both at 0 tvGive keeps its layout state.
            if (first > 0) {
                mBinding.tvGive.text = "+${first}"
                mBinding.tvGive.isVisible = true
            } else {
                if (give > 0) {
                    mBinding.tvGive.text = "+${give}"
                    mBinding.tvGive.isVisible = true
                }
            }
            // Inside apply, isMemberRecharge is the entity's property. A member purchase shows
            // tvProduct and uses a 19dp gap above the confirm button; other purchases hide it and
            // use 39dp.
            mBinding.tvConfirm.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = (if (isMemberRecharge) 19 else 39).dpIntToPx()
            }
            mBinding.tvProduct.isVisible = isMemberRecharge
            (channelAdapter).apply {
                // Way code 2 maps to Alipay and 1 to WeChat. Alipay is listed first and
                // pre-selected, and WeChat is pre-selected only when Alipay is not offered. For
                // example, [1] gives WeChat alone, selected; [1,2] gives Alipay selected, then
                // WeChat; null or empty gives both, with Alipay selected.
                setList(mutableListOf<PayChannelItemEntity>().apply {
                    if (way != null && way!!.isNotEmpty()) {
                        if (way!!.contains(2)) {
                            add(
                                PayChannelItemEntity(
                                    PayChannel.Ali.id,
                                    R.mipmap.module_wallet_img_ali_pay_icon,
                                    "支付宝",
                                    true
                                )
                            )
                        }
                        if (way!!.contains(1)) {
                            add(
                                PayChannelItemEntity(
                                    PayChannel.Wechat.id,
                                    R.mipmap.module_wallet_img_wechat_pay_icon,
                                    "微信",
                                    !way!!.contains(2)
                                )
                            )
                        }
                    } else {
                        add(
                            PayChannelItemEntity(
                                PayChannel.Ali.id,
                                R.mipmap.module_wallet_img_ali_pay_icon,
                                "支付宝",
                                true
                            )
                        )
                        add(
                            PayChannelItemEntity(
                                PayChannel.Wechat.id,
                                R.mipmap.module_wallet_img_wechat_pay_icon,
                                "微信",
                                false
                            )
                        )
                    }
                    // The balance row starts with UserManager.balance2 and is unselected;
                    // getUserInfo later overwrites its label with the fetched balance.
                    if (isMemberRecharge) {
                        add(
                            PayChannelItemEntity(
                                PayChannel.Balance.id,
                                R.mipmap.module_wallet_img_diamond_pay_icon,
                                "钱包支付（余额：${UserManager.balance2}）",
                                false
                            )
                        )
                    }
                })
            }
        }
        // WeChat results arrive here rather than in placeOrder. Only an event for the current
        // order id triggers a server-side status check, so callbacks for other orders are dropped.
        LiveEventBus.get<WechatPayEvent>("event_member_recharge_wechat_pay_callback_result")
            .observe(this) { event ->
                if (event.orderId == payViewModel.payChannel) {
                    checkOrder(payViewModel.payChannel)
                }
            }
        LiveEventBus.get<WechatPayEvent>("event_diamond_recharge_wechat_pay_callback_result")
            .observe(this) { event ->
                if (event.orderId == payViewModel.payChannel) {
                    checkOrder(payViewModel.payChannel)
                }
            }
        // Closes the dialog only when the event is for the current order and payPass is 1; any
        // other value leaves it open.
        LiveEventBus.get<RechargeResultEvent>("event_recharge_diamond_result_callback")
            .observe(this) { event ->
                if (event.orderId == payViewModel.payChannel) {
                    if (event.payPass == 1) {
                        dismiss()
                    }
                }
            }
        getUserInfo()
    }

    /**
     * Does nothing when payEntity is null. The order type is 1 for a member purchase and 2
     * otherwise, and dataId is the entity's id.
     */
    private fun placeOrder() {
        payEntity?.let { pay ->
            launchFromFragment {
                // Uses the row at selectedPosition, so that position must point at an existing row
                // when confirm is pressed.
                channelAdapter.getItem(channelAdapter.selectedPosition)
                    .let {
                        walletViewModel.createPayOrder(
                            type = if (pay.isMemberRecharge) 1 else 2,
                            way = it.way,
                            dataId = pay.id
                        ).apply {
                            when (it.way) {
                                // Only a successful response with data goes on. The order id is
                                // stored before payV2, which blocks until Alipay returns, so that
                                // step runs on Dispatchers.IO through flowOn. The value payV2
                                // returns is not inspected; the order's status is read back from
                                // the server instead.
                                PayChannel.Ali.id -> filter { it is ApiSuccessResponse && it.data != null }.map {
                                    it.data
                                }.flatMapLatest {
                                    flow {
                                        it?.let {
                                            val alipay = PayTask(requireActivity())
                                            payViewModel.payChannel = it.order.id
                                            emit(alipay.payV2(it.result, true))
                                        }
                                    }
                                }.flowOn(Dispatchers.IO).catch {
                                    // failures of the Alipay call are ignored
                                }.collect {
                                    checkOrder(payViewModel.payChannel)
                                }

                                // Records the order id in both WechatPayHelper and payChannel. The
                                // outcome comes later through the WeChat bus events observed in
                                // initData.
                                PayChannel.Wechat.id -> {
                                    collectSuccess {
                                        it?.let {
                                            WechatPayHelper.startPay(
                                                it.result,
                                                payEntity?.isMemberRecharge == true
                                            )
                                            WechatPayHelper.setOrderId(it.order.id)
                                            payViewModel.payChannel = it.order.id
                                        }
                                    }
                                }

                                // A returned order with status 0 counts as paid at once; any other
                                // reply shows the failure dialog. On failure, error code 1200
                                // opens the diamond recharge dialog, and other errors show
                                // nothing.
                                PayChannel.Balance.id -> {
                                    collectSuccessOrFail({
                                        if (it?.order != null && it.order.status == 0) {
                                            showOrderResult(it.order)
                                        } else {
                                            showPayResult()
                                        }
                                    }, { errCode: Int, errInfo: String? ->
                                        if (errCode == 1200) {
                                            val rechargeDialogFragment = (ARouter.getInstance().build("/wallet/recharge/diamond/dialog").navigation() as BaseDialogFragment<*>)
                                            rechargeDialogFragment.show(childFragmentManager)
                                        }
                                    })
                                }
                            }
                        }
                    }
            }

        }
    }

    /**
     * Binds the existing view, so mBinding is ready before initView and initData use it.
     */
    override fun onBindView(view: View) {
        mBinding = ModuleWalletDialogPayBinding.bind(view)
    }

    /**
     * Fetches the order's detail. Status 2 leads to the success path, and the early return skips
     * the failure dialog. Any other status, or a null detail, shows the failure dialog.
     */
    private fun checkOrder(orderId: Int) {
        launchFromFragment {
            walletViewModel.getOrderDetail(orderId).collectSuccess { response ->
                response?.apply {
                    if (status == 2) {
                        showOrderResult(this)
                        return@collectSuccess
                    }
                }
                showPayResult()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes user info each time the dialog comes back to the front, so the balance row
        // shows the current balance.
        getUserInfo()
    }

    /**
     * For a member purchase no dialog is shown here; setting the flag makes getUserInfo post the
     * success event and open the member-success dialog. Otherwise a success dialog is built from
     * the order's fields and the entity's integral and give, each 0 when missing, and its first,
     * which needs a non-null payEntity.
     */
    private fun showOrderResult(order: PayOrderBean.Order) {
        if (payEntity?.isMemberRecharge == true) {
            memberRecharge = true
            getUserInfo()
        } else {
            PayResultDialog(
                true,
                PayResultEntity(
                    false,
                    true,
                    order.way,
                    order.amount,
                    payEntity?.integral ?: 0,
                    order.id,
                    order.createdAt,
                    payEntity?.give ?: 0,
                    payEntity!!.first
                )
            ).show(childFragmentManager)
        }
    }

    /**
     * Shows the failure dialog. A member purchase uses PayResultEntity(true, false); other
     * purchases carry the current order id from payChannel.
     */
    private fun showPayResult() {
        if (payEntity?.isMemberRecharge == true) {
            PayResultDialog(
                false,
                PayResultEntity(true, false)
            )
        } else {
            PayResultDialog(
                false,
                PayResultEntity(isSuccess = false, orderId = payViewModel.payChannel)
            )
        }.show(childFragmentManager)

    }

}
