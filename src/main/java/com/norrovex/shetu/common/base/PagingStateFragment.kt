/*
 * Gives view-binding fragments paging control by forwarding refresh, load-more, success, failure
 * and page size to one PagingStateHelper, which is built with this fragment as its ListStateHost.
 */
package com.norrovex.shetu.common.base

import androidx.viewbinding.ViewBinding
import com.norrovex.shetu.common.util.ListStateHost
import com.norrovex.shetu.common.util.PagingStateHelper

/**
 * 带加载状态控制器的 Fragment 基类
 */
abstract class PagingStateFragment<VB : ViewBinding> : ViewBindingFragment<VB>(),
    ListStateHost {

    /**
     * lazy defers building the helper, which is given this fragment, until first use rather than
     * during construction.
     */
    private val pagingStateHelperLazy = lazy { PagingStateHelper(this) }

    override fun isRefreshEnabled(): Boolean = true

    val pagingStateHelper: PagingStateHelper by pagingStateHelperLazy

    fun startLoadMore() = pagingStateHelper.loadMore()

    fun startRefresh() = pagingStateHelper.refresh()

    fun onLoadFailed() = pagingStateHelper.onLoadFailed()

    /** Ends the refresh or load-more after a failed request (the same as onLoadFailed). */
    fun finishLoading() = onLoadFailed()

    fun onLoadSuccess() = pagingStateHelper.onLoadSuccess()

    fun setPageSize(pageSize: Int) {
        pagingStateHelper.pageSize = pageSize
    }
}
