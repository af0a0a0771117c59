/*
 * Bottom sheet where the user picks a diamond price package and opens a payment dialog for it.
 * Price packages load from WalletViewModel into a three-column grid, each wrapped as an unselected
 * MyWalletEntity. The adapter's selectedPosition records the single chosen item, and pay reads it
 * to build a PayEntity. The balance text starts from the cached UserManager value and is replaced
 * by the user info response during setup and on every resume. A recharge result event with payPass
 * 1 closes the dialog.
 */
package com.norrovex.shetu.wallet.dialog

import app.draft.UserManager
import android.graphics.Color
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.R.color
import com.norrovex.shetu.common.base.BaseDialogFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.setDebouncedClickListener
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.user.vm.UserInfoViewModel
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.adapter.MyWalletAdapter
import com.norrovex.shetu.wallet.bean.DiamondPriceBean
import com.norrovex.shetu.wallet.databinding.ModuleWalletDialogRechargeDiamondBinding
import com.norrovex.shetu.wallet.entity.PayEntity
import com.norrovex.shetu.wallet.vm.WalletViewModel
import app.wallet.MyWalletEntity
import model.RechargeResultEvent

@Route(path = "/wallet/recharge/diamond/dialog")
class RechargeDiamondDialogFragment : BaseDialogFragment<ModuleWalletDialogRechargeDiamondBinding>(R.layout.module_wallet_dialog_recharge_diamond) {
    private val userInfoViewModel by viewModels<UserInfoViewModel>()
    private val walletViewModel by viewModels<WalletViewModel>()

    private val adapter: MyWalletAdapter by lazy {
        MyWalletAdapter().apply {
            // Keeps at most one item selected. For example, tapping position 2 while position 0 is
            // selected clears and redraws 0, then marks and redraws 2. Only those two rows are
            // rebound, not the whole list.
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as MyWalletEntity
                // A value of -1 means nothing is selected yet, so there is no previous item to
                // clear.
                if (selectedPosition != -1) {
                    data[selectedPosition].isSelect = false
                    adapter.notifyItemChanged(selectedPosition)
                }
                item.isSelect = true
                adapter.notifyItemChanged(position)
                selectedPosition = position
            }
        }
    }

    override fun getAnimationStyle(): Int =
        R.style.BottomDialogAnimation

    override fun getGravity(): Int =
        Gravity.BOTTOM

    override fun onBindView(view: View) {
        mBinding = ModuleWalletDialogRechargeDiamondBinding.bind(view)
    }

    override fun onResume() {
        super.onResume()
        // Fetches the balance again each time the fragment resumes, so the text does not stay at
        // an older value.
        loadUserInfo()
    }

    override fun initData() {
        // Shows the cached balance at once; the loadUserInfo response overwrites it when it
        // arrives.
        mBinding.tvBalance.text = UserManager.balance2.toString()

        loadUserInfo()
        loadPriceList()

        // The observer is bound to this fragment's lifecycle. Only payPass 1 dismisses the dialog;
        // any other value leaves it open so the user can retry.
        LiveEventBus.get<RechargeResultEvent>("event_recharge_diamond_result_callback").observe(this){
            if (it.payPass == 1){
                dismiss()
            }
        }

    }

    override fun initView() {
        mBinding.apply {
            tvBalance.text = UserManager.balance2.toString()
            tvConfirm.run {
                isSelected = true
                setDebouncedClickListener { pay() }
            }
            SpanUtils.with(tvRechargeTip)
                .append("充值即代表您同意")
                .setForegroundColor(ColorUtils.getColor(color.color_858585))
                .append("《星程充值协议》")
                .setClickSpan(ColorUtils.getColor(color.color_c99379), false) {
                    // Runs only when the agreement span is tapped, removing the tap highlight
                    // before navigating to the web page.
                    tvRechargeTip.highlightColor = Color.TRANSPARENT
                    ARouter.getInstance()
                        .build("/global/web/act")
                        .withString("web_url", "https://app.example/agreement/recharge.html")
                        .withString("web_title", "星程充值协议")
                        .navigation()
                }
                .create()
        }
        initRecyclerView()
    }

    private fun pay() {
        // Stops here if no package has been tapped, because there would be no item to read.
        if (adapter.selectedPosition == -1) {
            showConfiguredToast("请选择一项")
            return
        }
        // The grid is built with one MyWalletEntity per DiamondPriceBean, so the selected position
        // maps straight back to its price bean.
        val item: DiamondPriceBean = adapter.getItem(adapter.selectedPosition).diamondPriceBean
        val payEntity = PayEntity(
            item.id, item.amount, item.num.toString(), "",
            "", item.num, false, item.give, item.first, item.way
        )
        // Passes the current pixel height of this dialog's layout along with the payment data.
        val dialogFragment = ARouter.getInstance()
            .build("/wallet/pay/dialog")
            .withParcelable("data", payEntity)
            .withInt("height", mBinding.layout.height)
            .navigation() as BaseDialogFragment<*>

        // Shows the payment dialog through childFragmentManager, so it is nested inside this
        // dialog fragment.
        dialogFragment.show(childFragmentManager)
    }


    private fun loadPriceList() {
        // The collection waits until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {
            walletViewModel.getDiamondPriceList()
                .collectSuccess { list: List<DiamondPriceBean>? ->
                    val it = list?.map { MyWalletEntity(false, it) }
                    it?.let {
                        adapter.setList(it)
                    }
                }
        }
    }

    private fun loadUserInfo() {
        lifecycleScope.launchWhenCreated {
            userInfoViewModel.getUserInfo()
                .collectSuccess { data ->
                    data?.let {
                        // Ignores a null response, so the balance shown earlier stays in place.
                        mBinding.tvBalance.text = it.balance.toString()
                    }
                }
        }
    }

    private fun initRecyclerView() = mBinding.rvList.run {
        disableChangeAnimations()
        // Uses three columns; the divider below adds a spacing of 8 around grid cells.
        layoutManager = GridLayoutManager(requireContext(), 3)
        addDivider {
            setDivider(8, true)
            setOrientation(DividerOrientation.GRID)
        }
        // The qualified this is needed because inside run, adapter would otherwise mean the
        // RecyclerView's own property.
        adapter = this@RechargeDiamondDialogFragment.adapter
    }

}
