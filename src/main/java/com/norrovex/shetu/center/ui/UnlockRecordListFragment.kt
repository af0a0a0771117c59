/*
 * Shows the pages returned by CenterViewModel.getUnlockRecords in a two-column staggered grid and
 * routes taps through ARouter. The lazily built adapter blocks items with delFlag 2 behind a
 * toast. Otherwise it opens the slide activity for type 1 and a one-entry media preview for any
 * other type. A tap on the iv_avatar child opens the person page by identification. loadData
 * replaces the list on page 1, appends on later pages and shows an empty placeholder when the
 * adapter holds no rows.
 */
package com.norrovex.shetu.center.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.norrovex.shetu.center.R
import com.norrovex.shetu.center.adapter.UnlockRecordAdapter
import com.norrovex.shetu.center.vm.CenterViewModel
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.entity.PreviewMediaEntity
import com.norrovex.shetu.common.ktx.addDivider
import com.norrovex.shetu.common.ktx.disableChangeAnimations
import com.norrovex.shetu.common.ktx.dpIntToPx
import com.norrovex.shetu.common.ktx.showEmptyViewWithMargin
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.widget.DividerOrientation

class UnlockRecordListFragment : SimpleListFragment() {

    private val viewModel by viewModels<CenterViewModel>()
    private val mAdapter by lazy {
        UnlockRecordAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                // This check runs before any navigation, so a deleted entry never opens a detail
                // screen. The toast picks its noun from type, with type 1 using one word and every
                // other type the other.
                if (item.delFlag == 2) {
                    showConfiguredToast("该${if (item.type == 1) "动态" else "照片"}已被删除，暂时无法查看")
                    return@setOnItemClickListener
                }
                // Type 1 sends dataId as "data_id" together with a fixed "type" extra. Every other
                // type value falls through to the media preview.
                if (item.type == 1) {
                    // 跳转到动态详情记录
                    ARouter.getInstance().build("/dynamic/slide/act")
                        .withInt("data_id", item.dataId)
                        .withInt("type", 10006)
                        .navigation()
                } else {

                    // The preview list always holds exactly one entry: the first file's path, or
                    // an empty string when fileList is empty; so it opens at position 0.
                    ARouter.getInstance().build("/global/preview/media/act")
                        .withParcelableArrayList(
                            "data",
                            arrayListOf(
                                PreviewMediaEntity(
                                    (item.fileList.firstOrNull()?.path ?: ""),
                                    false
                                )
                            )
                        )
                        .withInt("position", 0)
                        .navigation()
                }
            }

            // Only the iv_avatar child id navigates, and a click from any other child id does
            // nothing here.
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                if (view.id == R.id.iv_avatar) {
                    ARouter.getInstance().build("/person/person/act")
                        .withString("identification", item.identification)
                        .navigation()
                }
            }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.run {
            disableChangeAnimations()
            // Sets 4dp on the left, top and right and none at the bottom, to frame the grid around
            // the divider spacing.
            setPadding(dpIntToPx(4), dpIntToPx(4), dpIntToPx(4), dpIntToPx(0))
            val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // GAP_HANDLING_NONE stops the layout manager from moving items between columns to
            // close gaps, so cells keep their column while scrolling.
            staggeredGridLayoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            layoutManager = staggeredGridLayoutManager
            addDivider {
                setDivider(5, true)
                orientation = DividerOrientation.GRID
            }
            adapter = mAdapter
        }
    }

    override fun initData() {
        startRefresh()
    }

    override fun loadData(pageNum: Int, pageSize: Int) {
        // Collection waits until the fragment is at least STARTED. Each call loads exactly the
        // requested pageNum and pageSize.
        lifecycleScope.launchWhenStarted {
            viewModel.getUnlockRecords(pageNum, pageSize)
                .collectSuccess {
                    handlePageData(pageNum, pageSize, it) { list ->
                        if (pageNum == 1) {
                            mAdapter.setList(list)
                        } else {
                            mAdapter.addData(list)
                        }

                        // The empty state depends on the adapter's total rows after this page is
                        // applied. A short or empty later page therefore keeps earlier rows on
                        // screen.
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

    /**
     * Gives the base class the adapter's load-more module so that scrolling to the end can request
     * the next page.
     */
    override fun getLoadMoreModule2(): BaseLoadMoreModule = mAdapter.loadMoreModule
}
