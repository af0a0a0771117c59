/*
 * Shows the pages returned by CenterViewModel.getSendGiftRecords in a vertical list. initContent
 * binds the RecyclerView to a lazily created SendGiftRecordAdapter, initData starts a refresh
 * through the base class, and loadData fetches one page and hands it to handlePageData. Page 1
 * replaces the adapter's list and later pages append to it. The adapter's loadMoreModule is passed
 * back to the base class so it can drive further pages.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.adapter.SendGiftRecordAdapter
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.showEmptyViewWithMargin
import com.norrovex.shetu.common.net.ktx.collectSuccess

class SendGiftRecordListFragment : SimpleListFragment() {

    private val viewModel by viewModels<CenterViewModel>()
    private val mAdapter by lazy { SendGiftRecordAdapter() }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            disableChangeAnimations()
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun initData() {
        startRefresh()
    }

    override fun loadData(pageNum: Int, pageSize: Int) {
        // launchWhenStarted keeps the collection suspended while the fragment is below STARTED, so
        // list updates only run while the view is visible.
        lifecycleScope.launchWhenStarted {
            viewModel.getSendGiftRecords(pageNum, pageSize)
                .collectSuccess {
                    handlePageData(pageNum, pageSize, it) { list ->
                        if (pageNum == 1) {
                            mAdapter.setList(list)
                        } else {
                            mAdapter.addData(list)
                        }

                        // Checked after the page is applied, so an empty later page leaves
                        // existing rows visible and the placeholder shows only when nothing has
                        // loaded at all.
                        if (mAdapter.data.isEmpty()) {
                            stateLayout.showEmptyViewWithMargin(
                                R.mipmap.img_placeholder_empty_dynamic_list,
                                tipText = "暂无记录", marginDp = 150
                            )
                        }
                    }
                }
        }
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule = mAdapter.loadMoreModule
}
