/*
 * Handles each response from the dislike request. A non-success response is passed over with no
 * message and no change to the adapter.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow收集器内部类：处理"不想看"操作结果。
 *
 * 成功时显示响应消息并从适配器中删除当前位置项目，
 * 用于[SlideActivity]中[DynamicMoreType.HATE]类型的操作回调。
 */
internal class HateResultCollector(
    private val activity: SlideActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only the BaseResponse type is checked at runtime. A value of another type throws
        // ClassCastException, and the CommonBean type argument is never checked.
        @Suppress("UNCHECKED_CAST")
        val response = value as BaseResponse<CommonBean>
        if (response is ApiSuccessResponse<*>) {
            showConfiguredToast(response.msg)
            // The index is read when the response arrives, so it is whichever page the pager shows
            // at that moment.
            activity.mAdapter.removeAt(activity.binding.viewPager.currentItem)
        }
    }
}
