/*
 * Tracks the page number and the refresh or load-more mode of a list, and turns load results into
 * calls on the host's refresh layout, load-more module and state layout. Callers call refresh or
 * loadMore before a request, then dispatchResult on success or onLoadFailed on failure. The mode
 * starts as REFRESH and changes only through refresh and loadMore.
 */
package com.norrovex.shetu.common.util

class PagingStateHelper(private val host: ListStateHost) {
    /**
     * 当前页码
     */
    var pageIndex = 1

    /**
     * 每页条数
     */
    var pageSize = 20

    /**
     * 新的分页参数 map
     */
    val pageParams: HashMap<String, Any>
        get() = hashMapOf(
            "current" to pageIndex,
            "pageSize" to pageSize
        )

    /**
     * 列表当前的加载状态
     */
    private var state = PageState.REFRESH

    /**
     * 分页状态
     */
    enum class PageState {
        NONE,
        REFRESH,
        LOAD_MORE
    }

    /**
     * 网络加载结果回调处理, 用户自定义处理类型
     */
    fun <T> dispatchResult(
        page: Int,
        pageLimit: Int,
        list: List<T>?,
        isLoadMoreFinishWhenEnd: Boolean = false,
        onEmpty: (() -> Unit)? = null,
        onResult: (List<T>) -> Unit,
    ) {
        // onLoadSuccess runs first, so in LOAD_MORE mode pageIndex is incremented here, once per
        // result.
        onLoadSuccess()
        // Null and empty lists are treated the same way. The empty view appears only for page 1,
        // so an empty later page keeps the rows already shown, and onResult still receives an
        // empty list.
        if (list.isNullOrEmpty()) {
            if (page == 1) {
                if (onEmpty != null) {
                    onEmpty()
                } else {
                    host.getStateLayout()?.showEmpty()
                }
            }
            onResult.invoke(emptyList())
            // isEmpty2 decides which widget ends paging. When it is true, the refresh layout marks
            // that there is no more data; otherwise the load-more module ends with
            // isLoadMoreFinishWhenEnd.
            if (host.isEmpty2()) {
                host.getRefreshLayout()?.finishLoadMoreWithNoMoreData()
            } else {
                host.getLoadMoreModule2()?.loadMoreEnd(isLoadMoreFinishWhenEnd)
            }
        } else {
            host.getStateLayout()?.showContent()
            onResult.invoke(list)
            // A short page is treated as the last page. With pageLimit 20, a list of 7 ends
            // paging, while exactly 20 items leave load-more open for another request.
            if (list.size < pageLimit) {
                if (host.isEmpty2()) {
                    host.getRefreshLayout()?.finishLoadMoreWithNoMoreData()
                } else {
                    host.getLoadMoreModule2()?.loadMoreEnd(isLoadMoreFinishWhenEnd)
                }
            }
        }
    }

    /**
     * 页数 +1
     */
    fun incrementPage() {
        pageIndex++
    }

    /**
     * 设置当前状态为上拉加载更多状态
     */
    fun loadMore() {
        // pageIndex is not advanced here; onLoadSuccess advances it when the result arrives.
        state = PageState.LOAD_MORE
        // pageIndex is not advanced here. For example, with pageIndex 1 this notifies a range
        // starting at 2 for 20 items, and a successful result then raises pageIndex to 2.
        host.notifyItemRange(pageIndex + 1, pageSize)
    }

    /**
     * 设置当前状态为下拉刷新状态
     */
    fun refresh() {
        state = PageState.REFRESH
        // Refresh always restarts from page 1, dropping any pages loaded before.
        pageIndex = 1
        host.notifyItemRange(pageIndex, pageSize)
    }

    /**
     * 网络请求加载失败回调处理
     */
    fun onLoadFailed() {
        // pageIndex is left unchanged on failure, so a repeated loadMore asks for the same next
        // page.
        when (state) {
            PageState.REFRESH -> {
                if (host.isRefreshEnabled()) {
                    // Passing false marks the refresh as unsuccessful.
                    host.getRefreshLayout()?.finishRefresh(false)
                }
                if (host.isEmpty2()) {
                    host.getRefreshLayout()?.setEnableLoadMore(false)
                } else {
                    // After a failed refresh on a host for which isEmpty2 is false, load-more
                    // stays enabled.
                    host.getLoadMoreModule2()?.isEnableLoadMore = true
                }
            }

            PageState.LOAD_MORE -> {
                if (host.isRefreshEnabled()) {
                    host.getRefreshLayout()?.finishLoadMore(true)
                }
                if (host.isEmpty2()) {
                    host.getRefreshLayout()?.setEnableLoadMore(false)
                } else {
                    // Marks the load-more attempt as failed on the load-more module.
                    host.getLoadMoreModule2()?.loadMoreFail()
                }
            }

            else -> {}
        }
    }

    /**
     * 网络请求加载成功回调处理
     */
    fun onLoadSuccess() {
        when (state) {
            PageState.REFRESH -> {
                if (host.isRefreshEnabled()) {
                    host.getRefreshLayout()?.finishRefresh()
                }
                if (host.isEmpty2()) {
                    host.getRefreshLayout()?.setEnableLoadMore(true)
                } else {
                    host.getLoadMoreModule2()?.isEnableLoadMore = true
                }
            }

            PageState.LOAD_MORE -> {
                if (host.isRefreshEnabled()) {
                    host.getRefreshLayout()?.finishLoadMore(true)
                }
                // The mode is not reset after success, so every dispatchResult made while in
                // LOAD_MORE advances the page once more.
                incrementPage()
                if (host.isEmpty2()) {
                    host.getRefreshLayout()?.setEnableLoadMore(true)
                } else {
                    host.getLoadMoreModule2()?.loadMoreComplete()
                }
            }

            else -> {}
        }
    }
}
