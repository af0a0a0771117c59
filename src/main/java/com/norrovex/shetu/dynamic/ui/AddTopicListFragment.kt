/*
 * Lists topics page by page and posts a tapped topic on the "event_add_topic" bus key. The base
 * list fragment drives paging. A refresh or load-more calls notifyItemRange, which fetches that
 * page from the view model and passes it to handlePageDataSuccess to fill the adapter. The
 * adapter's load-more module is handed to the base class.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.dynamic.adapter.AddTopicAdapter
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.vm.DynamicViewModel

class AddTopicListFragment : SimpleListFragment() {

    private val viewModel by viewModels<DynamicViewModel>()

    private val mAdapter by lazy {
        AddTopicAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as TopicBean
                // Observers of this key, such as AddTopicActivity, receive the tapped topic.
                LiveEventBus.get<TopicBean>("event_add_topic").post(item)
            }
        }
    }

    override fun initData() {
        mBinding.stateLayout.showLoading()
        startRefresh()
    }

    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        // Collection is held back while the fragment is below the started state.
        lifecycleScope.launchWhenStarted {
            viewModel.searchTopicPage(pageNum, pageSize, "")
                .collectSuccess { list ->
                    handlePageDataSuccess(pageNum, pageSize, list.orEmpty(), true) { items: List<TopicBean> ->
                        if (pageNum == 1) {
                            mAdapter.setList(items)
                        } else {
                            mAdapter.addData(items)
                        }
                    }
                }
        }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule {
        return mAdapter.loadMoreModule
    }

    /**
     * Pull-to-refresh is off, so the only refresh is the one initData starts.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }
}
