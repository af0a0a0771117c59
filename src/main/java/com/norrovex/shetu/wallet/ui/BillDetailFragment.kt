/*
 * Shows one tab of paged bill records, where billType, set from the "type" argument, chooses the
 * income, recharge or consume query on WalletViewModel. SimpleListFragment asks for each page
 * through notifyItemRange. Each page's rows are then filtered on the client by filterId before
 * they reach the adapter. A filter event for this fragment's type updates filterId and reloads
 * from page 1.
 */
package com.norrovex.shetu.wallet.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.showEmptyView
import com.norrovex.shetu.wallet.R
import com.norrovex.shetu.wallet.adapter.BillDetailAdapter
import com.norrovex.shetu.wallet.constant.BillDetailFilterType
import com.norrovex.shetu.wallet.constant.BillDetailType
import com.norrovex.shetu.wallet.entity.BillDetailFilterEntity
import com.norrovex.shetu.wallet.vm.WalletViewModel

@Route(path = "/wallet/bill/detail/frag")
class BillDetailFragment : SimpleListFragment() {

    @JvmField
    @Autowired(name = "type")
    var billType = 0

    private val viewModel: WalletViewModel by viewModels()

    var emptyMessage: String = ""

    /** The chosen BillDetailFilterType id; All shows every row. */
    private var filterId = BillDetailFilterType.All.id
    /**
     * The adapter is lazy so that getLoadMoreModule2 and initContent share one adapter, whichever
     * of them runs first.
     */
    private val mAdapter: BillDetailAdapter by lazy { BillDetailAdapter() }

    companion object {
        fun newInstance(type: Int): BillDetailFragment {
            // Creating the fragment through the route puts type into its arguments, which the
            // ARouter injector then copies into billType.
            return ARouter.getInstance().build("/wallet/bill/detail/frag")
                .withInt("type", type)
                .navigation() as BillDetailFragment
        }
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return mAdapter.loadMoreModule
    }

    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        lifecycleScope.launchWhenStarted {
            // Any type other than Income or Recharge gets the consume query. emptyMessage is set
            // here so that both empty views below show this tab's text.
            val flow = when {
                billType == BillDetailType.Income.id -> {
                    emptyMessage = "暂时还没有任何收益记录"
                    viewModel.getIncomesRecord(pageNum, pageSize)
                }
                billType == BillDetailType.Recharge.id -> {
                    emptyMessage = "暂时还没有任何充值记录"
                    viewModel.getRechargeRecord(pageNum, pageSize)
                }
                else -> {
                    emptyMessage = "暂时还没有任何消费记录"
                    viewModel.getConsumeRecord(pageNum, pageSize)
                }
            }
            flow.collect {
                // A null page is handled as an empty list.
                handlePageDataSuccess(pageNum, pageSize, it ?: emptyList(), onEmpty = {
                    getStateLayout().showEmptyView(R.mipmap.empty_bill_list, emptyMessage)
                }) {
                    // Page 1 replaces the whole list on a refresh. Later pages append to it. Paging
                    // counts the server's rows; the filter only picks which of them are shown.
                    val rows = it.filter { row -> matchesFilter(row.source) }
                    if (pageNum == 1) {
                        mAdapter.setList(rows)
                        // Page 1 can hold server rows and still end up empty here. For example,
                        // with the Member filter, a page that has no source 2 rows shows the empty
                        // view.
                        if (rows.isEmpty()) getStateLayout().showEmptyView(R.mipmap.empty_bill_list, emptyMessage)
                    } else {
                        mAdapter.addData(rows)
                    }
                }
            }
        }

    }

    override fun initData() {
        startRefresh()
        LiveEventBus.get<BillDetailFilterEntity>("event_bill_detail_filter_select_result")
            .observe(this) {
                // 被通知了有筛选操作
                if (billType == it.type) {
                    filterId = it.id
                    startRefresh()
                }
            }
    }

    /** Bill sources by filter: gifts 31-33 and 38, star photo unlocks 8 and 34, VIP by diamonds 2. */
    private fun matchesFilter(source: Int): Boolean = when (filterId) {
        BillDetailFilterType.Gift.id -> source in listOf(31, 32, 33, 38)
        BillDetailFilterType.DiamondPhoto.id -> source == 8 || source == 34
        BillDetailFilterType.Member.id -> source == 2
        // Other is the complement of the three lists above: source 5 passes and source 34 does
        // not.
        BillDetailFilterType.Other.id -> source !in listOf(2, 8, 31, 32, 33, 34, 38)
        else -> true
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mBinding.stateLayout.showLoading()
    }
}
