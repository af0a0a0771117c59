/*
 * Calls onLoadMore once per load when a RecyclerView binds the row a fixed distance from the end
 * while the user is scrolling. attach records the scroll state, and checkPreload is called during
 * binding. resetLoading must be called after each load finishes, because no further load fires
 * until it is.
 */
package com.norrovex.shetu.common.util

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max

/**
 * 通用预加载工具
 */
class PreloadHelper() {

    private var scrollState = 0
    private var preloadThreshold = 11
    private var loading = false
    private var finished = false

    /**
     * 加载更多回调
     */
    var onLoadMore: (() -> Unit)? = null

    /**
     * 附着在RecyclerView上
     */
    fun attach(view: RecyclerView) {
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollState = newState
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
    }

    /**
     * 检查是否需要预加载（在item绑定时调用）
     * @param position 当前要绑定的位置
     * @param dataSize 数据总量
     */
    fun checkPreload(position: Int, dataSize: Int) {
        if (onLoadMore == null) return
        // With 40 items the trigger is position 28 (40 − 1 − 11), and with 5 items max clamps it
        // to 0. Only that exact position fires, and only when the list is not idle.
        if (position == max(dataSize - 1 - preloadThreshold, 0) &&
            scrollState != RecyclerView.SCROLL_STATE_IDLE && !loading && !finished) {
            loading = true
            onLoadMore?.invoke()
        }
    }

    /**
     * 重置加载状态（在数据加载完成后调用）
     */
    fun resetLoading() {
        loading = false
    }

    /**
     * 检查是否正在加载
     */
    fun isLoading(): Boolean = loading
}
