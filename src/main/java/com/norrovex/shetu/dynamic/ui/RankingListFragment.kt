/*
 * Fetches the ranking list for the routed `type` from DynamicViewModel and shows it in a
 * two-column staggered grid. Both initData and notifyItemRange collect fetchRankings(type):
 * success is reported to the SimpleListFragment base and the list goes to showRankingList, while
 * any failure ends in onLoadFailed. showRankingList wraps each bean in a RankingListEntity with a
 * view type and its position before handing the list to the adapter. Load-more is off in the
 * refresh layout and no load-more module is returned, so one fetch fills the whole list.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.net.ktx.collectWithError
import com.norrovex.shetu.common.widget.DividerOrientation
import com.norrovex.shetu.dynamic.adapter.RankingListAdapter
import com.norrovex.shetu.dynamic.bean.RankingBean
import com.norrovex.shetu.dynamic.entity.RankingListEntity
import com.norrovex.shetu.dynamic.vm.DynamicViewModel

@Route(path = "/dynamic/ranking/list/frag")
class RankingListFragment : SimpleListFragment() {

    /**
     * Filled from the router parameter "type", defaulting to 1; the same value selects the fetched
     * ranking and is passed to the adapter.
     */
    @JvmField
    @Autowired(name = "type")
    var type: Int = 1

    /**
     * Built on first access with whatever `type` holds then, so `type` must already be set before
     * initContent reads the adapter.
     */
    private val adapter: RankingListAdapter by lazy { RankingListAdapter(type) }
    private val viewModel: DynamicViewModel by viewModels()

    override fun getLoadMoreModule2(): BaseLoadMoreModule? {
        return null
    }

    override fun initData() {
        lifecycleScope.launchWhenCreated {
            // Both failure callbacks call onLoadFailed and leave the current rows untouched.
            viewModel.fetchRankings(type).collectWithError({
                onLoadSuccess()
                showRankingList(it)
            }, { _, _ ->
                onLoadFailed()
            }) {
                onLoadFailed()
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.recyclerView.run {
            clipToPadding = false
            setHasFixedSize(true)
            disableChangeAnimations()

            // With clipToPadding off, items scroll through the padding rather than being cut at
            // it, and the 100dp bottom padding leaves empty space after the last row.
            setPadding(4.dpIntToPx(), 6.dpIntToPx(), 4.dpIntToPx(), 100.dpIntToPx())
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // With no gap handling, items are not moved between the two spans after scrolling to
            // close gaps.
            layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            setLayoutManager(layoutManager)
            addDivider {
                setDivider(5, true)
                setOrientation(DividerOrientation.GRID)
            }
            adapter = this@RankingListFragment.adapter
        }
    }

    private fun showRankingList(data: List<RankingBean>?) {
        // A null or empty result clears the adapter with a new empty list instead of keeping the
        // old rows.
        if (data.isNullOrEmpty()) {
            adapter.setList(ArrayList())
            return
        }

        val rankingList = ArrayList<RankingListEntity>()
        // The first bean gets view type 0 and every later bean type 1; e.g. three beans give
        // (0,0,b0), (1,1,b1), (1,2,b2).
        data.forEachIndexed { index, bean ->
            val type = if (index == 0) 0 else 1
            rankingList.add(RankingListEntity(type, index, bean))
        }

        // Two rankings get an extra entry without data
        if (rankingList.size == 2) {
            // E.g. two beans give (0,0,b0), (1,1,b1) and then this bean-less (1,3), three entries
            // in all.
            rankingList.add(RankingListEntity(1, 3))
        }
        adapter.setList(rankingList)
    }

    override fun notifyItemRange(positionStart: Int, itemCount: Int) {
        // Same fetch as initData, but collection only runs while the fragment is at least started.
        lifecycleScope.launchWhenStarted {
            viewModel.fetchRankings(type).collectWithError({
                onLoadSuccess()
                showRankingList(it)
            }, { _, _ ->
                onLoadFailed()
            }) {
                onLoadFailed()
            }
        }
    }
}
