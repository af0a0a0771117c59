/*
 * Applies a successful visibility-toggle response to the shared DynamicBean and to the screen. Any
 * other response changes nothing.
 */
package com.norrovex.shetu.dynamic.ui

import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrovex.shetu.common.bean.CommonBean
import com.norrovex.shetu.common.net.base.ApiSuccessResponse
import com.norrovex.shetu.common.net.base.BaseResponse
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.bean.DynamicBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow收集器内部类：处理"仅自己可见/公开"切换操作结果。
 *
 * 成功时显示响应消息、切换本地onlyOwn状态、更新适配器项目、
 * 刷新当前页面并发送事件总线事件刷新列表，
 * 用于[SlideActivity]中[DynamicMoreType.PRIVATE]类型的操作回调。
 */
internal class PrivateResultCollector(
    private val bean: DynamicBean,
    private val activity: SlideActivity
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Only BaseResponse is checked here. Any other value throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val response = value as BaseResponse<CommonBean>
        if (response is ApiSuccessResponse<*>) {
            showConfiguredToast(response.msg)
            // Flips the bean in place by the same rule used to build the request, so 1 becomes 2
            // and anything else becomes 1. The bean is the same object the handler read.
            bean.isOnlyOwn = if (bean.isOnlyOwn == 1) 2 else 1
            // Called after the flip, so anything it reads from the bean sees the new value.
            activity.refreshOnlyOwnVisibility()
            // Posts an empty string on the event_list_update key to every subscriber of that key.
            LiveEventBus.get<String>("event_list_update").post("")
        }
    }
}
