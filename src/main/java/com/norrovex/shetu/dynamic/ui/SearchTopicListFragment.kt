/*
 * Shows topics on a search screen and sends back the one the user picks. With a blank keyword it
 * shows a single hot-topic entry (item type 1) taken from a cached flow. When search is clicked
 * with a keyword it starts a paged refresh whose results become type-0 entries. The keyword comes
 * from a view model shared across the activity, and topic data comes from a view model scoped to
 * this fragment. Load-more is turned off whenever hot topics are shown, so paging only applies to
 * search results.
 */
package com.norrovex.shetu.dynamic.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dynamic.entity.SearchTopicMultiItemEntity
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.base.SimpleListFragment
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.ktx.collectSuccess
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.common.vm.KeywordSearchViewModel
import com.norrovex.shetu.dynamic.adapter.SearchTopicAdapter
import com.norrovex.shetu.dynamic.bean.TopicBean
import com.norrovex.shetu.dynamic.vm.DynamicViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SearchTopicListFragment : SimpleListFragment(){
    /**
     * Scoped to the activity, so the keyword typed in the hosting screen's search box is the same
     * instance read here.
     */
    private val keywordViewModel by activityViewModels<KeywordSearchViewModel>()

    private val dynamicViewModel by viewModels<DynamicViewModel>()

    override fun isRefreshEnabled(): Boolean{
        return false
    }

    override fun getLoadMoreModule2(): BaseLoadMoreModule {
            return adapter.loadMoreModule.also {
                // Stops load-more from firing on its own when the first page does not fill the
                // screen.
                it.isEnableLoadMoreIfNotFullPage = false
            }
        }

    // Only the search result list (item type 0) loads more; the hot topic list does not
    override fun loadMore() {
        // Checking only the first entry is enough because the list holds either all search results
        // or the single hot-topic entry.
        if(adapter.data.first().itemType == 0){
            startLoadMore()
        }
    }


    private val adapter: SearchTopicAdapter by lazy {
        SearchTopicAdapter().apply {
            setTopicClickListener {
                // 选中话题后发送事件并关闭页面
                LiveEventBus
                    .get<TopicBean>("event_add_topic")
                    .post(it)
                requireActivity().finish()
            }
            // A tap on the whole row sends the same event as the topic listener, then closes the
            // activity.
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as SearchTopicMultiItemEntity
                LiveEventBus
                    .get<TopicBean>("event_add_topic")
                    .post(item.topicBean)
                requireActivity().finish()
            }
        }
    }


    /**
     * Only successful responses pass the filter, and the whole list is wrapped in one type-1
     * entry. The initial value is an empty list, and the upstream stays active for 5 seconds after
     * the last collector stops.
     */
    private val hotTopicFlow: StateFlow<List<SearchTopicMultiItemEntity>> by lazy {
        dynamicViewModel.fetchHotTopics().filter{
            it is ApiSuccessResponse
        }.map {
            // A null data field becomes an empty hot-topic list rather than failing.
            listOf(SearchTopicMultiItemEntity(1, hotTopicList = it.data ?: emptyList()))
        }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), emptyList())
    }


    private fun loadHotTopicList() {
        // Collection pauses while the fragment is below STARTED and resumes on each return.
        lifecycleScope.launchWhenStarted {
            hotTopicFlow.collect{
                adapter.setList(it)
                mBinding.stateLayout.showContent()
                getLoadMoreModule2().isEnableLoadMore = false
            }
        }
    }

    private fun showHotTopics() {
        // Reads the cached value synchronously, which is an empty list if no successful response
        // has arrived yet.
        adapter.setList(hotTopicFlow.value)
        mBinding.stateLayout.showContent()
        getLoadMoreModule2().isEnableLoadMore = false
    }

    override fun initData() {
        mBinding.stateLayout.showLoading()
        loadHotTopicList()
        keywordViewModel.apply {
            observeClick {
                if(keyword.isBlank()){
                    showHotTopics()
                    // A click with a blank keyword falls back to hot topics instead of searching.
                    showConfiguredToast("请输入搜索内容")
                }else{
                    startRefresh()
                }
            }
            // Clearing the input restores hot topics without needing a click.
            observeChange {
                if(it.isBlank()){
                    showHotTopics()
                }
            }
        }
    }

    override fun initContent(bundle: Bundle?) {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
    }

    override fun notifyItemRange(pageNum: Int, pageSize: Int) {
        lifecycleScope.launchWhenStarted {
            // The keyword is read when each page is requested, so later pages use whatever text is
            // current.
            dynamicViewModel.searchTopicPage(pageNum,pageSize,keywordViewModel.keyword)
                .collectSuccess{ it ->
                    handlePageDataSuccess(pageNum, pageSize, it.orEmpty(), true){
                        // Page 1 replaces the list and later pages append. For example, page 2
                        // adds its topics after page 1's.
                        if(pageNum == 1){
                            if(it.isEmpty()){
                                // 搜索结果为空时，以关键字生成一个话题条目
                                mBinding.stateLayout.showContent()
                                // The keyword entry is type 0, so load-more stays allowed for it.
                                adapter.setList(
                                    listOf(
                                        SearchTopicMultiItemEntity(
                                            0,
                                            TopicBean(content = keywordViewModel.keyword, usage = -10000)
                                        )
                                    )
                                )
                            }else{
                                adapter.setList(it.map { bean ->
                                    SearchTopicMultiItemEntity(
                                        0,
                                        bean
                                    )
                                })
                            }
                        }else{
                            adapter.addData(it.map { bean ->
                                SearchTopicMultiItemEntity(
                                    0,
                                    bean
                                )
                            })
                        }
                    }
                }
        }
    }

}
