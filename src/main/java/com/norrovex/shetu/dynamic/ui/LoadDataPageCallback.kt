/*
 * Applies a loaded page to the adapter and ends the load-more state.
 */
package com.norrovex.shetu.dynamic.ui

internal class LoadDataPageCallback(
    private val pageNum: Int,
    private val activity: SlideActivity
) : (List<com.norrovex.shetu.dynamic.bean.DynamicBean>) -> Unit {
    override fun invoke(list: List<com.norrovex.shetu.dynamic.bean.DynamicBean>) {
        // Page 1 replaces the whole list; page 2 or later appends to it.
        if (pageNum == 1) {
            activity.mAdapter.setList(list)
        } else {
            activity.mAdapter
                .addData(list)
        }
        activity.mAdapter.loadMoreModule.loadMoreComplete()
    }
}
