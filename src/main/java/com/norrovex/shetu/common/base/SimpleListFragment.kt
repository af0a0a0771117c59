/*
 * List fragment on a fixed layout that holds a refresh layout, a state layout and a container for
 * headers. setupViews, which subclasses cannot override, listens for the "event_list_update" bus
 * event, calls initContent, and then wires pull-to-refresh and load-more to refresh and loadMore.
 * Page results go through handlePageDataSuccess or its three aliases into the helper's
 * dispatchResult.
 */
package com.norrovex.shetu.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.databinding.FragmentSimpleListBinding
import com.norrovex.shetu.common.widget.statelayout.StateLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

abstract class SimpleListFragment : PagingStateFragment<FragmentSimpleListBinding>() {

    abstract fun initContent(savedInstanceState: Bundle?)

    /**
     * 在刷新前调用
     */
    open fun onBeforeRefresh() {}

    open fun refresh() {
        startRefresh()
    }

    open fun loadMore() {
        startLoadMore()
    }

    override fun isEmpty2(): Boolean = false

    final override fun getRefreshLayout(): RefreshLayout = mBinding.refreshLayout

    override fun getStateLayout(): StateLayout = mBinding.stateLayout

    /** The same state layout in property form. */
    val stateLayout: StateLayout
        @JvmName("stateLayoutValue") get() = mBinding.stateLayout

    override fun getLoadMoreModule2(): BaseLoadMoreModule? = null

    /** Refresh and load-more ask for page positionStart of itemCount items; loadData fetches it. */
    override fun notifyItemRange(positionStart: Int, itemCount: Int) {
        loadData(positionStart, itemCount)
    }

    /** Fetches one page (pages start at 1); lists that load by themselves leave it empty. */
    open fun loadData(pageNum: Int, pageSize: Int) {}

    final override fun setupViews(savedInstanceState: Bundle?) {
        // Any post of this event refreshes the list. The observer follows the view lifecycle, so
        // it stops when the view is destroyed.
        LiveEventBus.get<String>("event_list_update").observe(viewLifecycleOwner) {
            startRefresh()
        }
        // initContent runs before getLoadMoreModule2 is read, so a module set up there gets its
        // listener.
        initContent(savedInstanceState)
        getRefreshLayout().apply {
            this.setEnableRefresh(this@SimpleListFragment.isRefreshEnabled())
            // The refresh listener is attached only when isRefreshEnabled returns true.
            if (this@SimpleListFragment.isRefreshEnabled()) {
                // onBeforeRefresh runs only for the pull gesture; the bus event and direct
                // startRefresh calls skip it.
                this.setOnRefreshListener {
                    onBeforeRefresh()
                    refresh()
                }
            }
        }
        // The default module is null, so no load-more listener is set unless a subclass returns
        // one.
        val module: BaseLoadMoreModule? = getLoadMoreModule2()
        module?.setOnLoadMoreListener {
            loadMore()
        }
    }

    fun addHeaderView(header: View) {
        // Index 0 puts each new header above the ones added before it.
        mBinding.llContain.addView(header, 0)
    }

    final override fun inflateBinding(inflater: LayoutInflater): FragmentSimpleListBinding =
        FragmentSimpleListBinding.inflate(inflater)

    /**
     * hasMore defaults to false and onEmpty to null, and all arguments go unchanged to the helper.
     */
    fun <T> handlePageDataSuccess(
        pageIndex: Int,
        pageSize: Int,
        list: List<T>,
        hasMore: Boolean = false,
        onEmpty: (() -> Unit)? = null,
        onSuccess: (List<T>) -> Unit,
    ) {
        pagingStateHelper.dispatchResult(
            pageIndex,
            pageSize,
            list,
            hasMore,
            onEmpty,
            onSuccess
        )
    }

    // handlePageDataSuccess under the names the list screens call it by.
    fun <T> handlePageData(pageIndex: Int, pageSize: Int, list: List<T>, hasMore: Boolean = false,
                           onEmpty: (() -> Unit)? = null, onSuccess: (List<T>) -> Unit) =
        handlePageDataSuccess(pageIndex, pageSize, list, hasMore, onEmpty, onSuccess)

    fun <T> handleListData(pageIndex: Int, pageSize: Int, list: List<T>, hasMore: Boolean = false,
                           onEmpty: (() -> Unit)? = null, onSuccess: (List<T>) -> Unit) =
        handlePageDataSuccess(pageIndex, pageSize, list, hasMore, onEmpty, onSuccess)

    fun <T> loadListPage(pageIndex: Int, pageSize: Int, list: List<T>, hasMore: Boolean = false,
                         onEmpty: (() -> Unit)? = null, onSuccess: (List<T>) -> Unit) =
        handlePageDataSuccess(pageIndex, pageSize, list, hasMore, onEmpty, onSuccess)
}
