/*
 * Dispatches a choice from the more-actions menu for one DynamicBean. Report opens a route
 * directly. Hate, private and delete each start a coroutine that collects a view-model flow into
 * the matching result collector, which is bound to the activity.
 */
package com.norrovex.shetu.dynamic.ui

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.constant.DynamicMoreType

/**
 * 辅助内部类：更多操作Dialog回调处理。
 */
internal class MoreDialogActionHandler(
    private val bean: DynamicBean,
    private val activity: SlideActivity
) : (DynamicMoreType) -> Unit {
    override fun invoke(type: DynamicMoreType) {
        // Types without a branch here fall to the empty else and do nothing.
        when (type) {
            DynamicMoreType.REPORT -> {
                // The id is sent as a string under data_id, together with type 4.
                ARouter.getInstance().build("/person/report/act")
                    .withString("data_id", bean.id.toString())
                    .withInt("type", 4)
                    .navigation()
            }

            DynamicMoreType.HATE -> {
                // launchWhenStarted suspends the coroutine while the activity is below STARTED,
                // and lifecycleScope cancels it when the lifecycle is destroyed.
                activity.lifecycleScope.launchWhenStarted {
                    activity.dynamicViewModel.dislikeDynamic(bean.id)
                        .collect(HateResultCollector(activity))
                }
            }

            DynamicMoreType.PRIVATE -> {
                activity.lifecycleScope.launchWhenStarted {
                    // Requests the other state: 1 becomes 2, and any other value, such as 2 or 0,
                    // becomes 1. PrivateResultCollector applies the same flip to the bean on
                    // success.
                    val newValue = if (bean.isOnlyOwn == 1) 2 else 1
                    activity.dynamicViewModel.updateOption(bean.id, newValue)
                        .collect(PrivateResultCollector(bean, activity))
                }
            }

            DynamicMoreType.DELETE -> {
                activity.lifecycleScope.launchWhenStarted {
                    activity.dynamicViewModel.deleteDynamic(bean.id)
                        .collect(DeleteResultCollector(activity))
                }
            }
            else -> {}
        }
    }
}
