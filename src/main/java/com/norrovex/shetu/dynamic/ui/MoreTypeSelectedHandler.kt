/*
 * Handles a choice from a dynamic item's more menu. HATE and DELETE collect the view model's flow
 * into RemoveItemCollector for this position. PRIVATE toggles isOnlyOwn inside the collectMsg
 * callback and refreshes the row. REPORT opens the report screen, and other types do nothing.
 * Coroutines use launchWhenStarted, so they are suspended while the fragment is below STARTED.
 */
package com.norrovex.shetu.dynamic.ui

import com.alibaba.android.arouter.launcher.ARouter

import androidx.lifecycle.lifecycleScope
import app.dynamic.entity.DynamicListEntity
import com.norrovex.shetu.common.net.ktx.collectMsg
import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.constant.DynamicMoreType

class MoreTypeSelectedHandler(
    private val item: DynamicListEntity,
    private val fragment: DynamicListFragment,
    private val position: Int
) : Function1<DynamicMoreType, Unit> {
    /**
     * 选中了菜单中的某一项
     */
    override fun invoke(type: DynamicMoreType) {
        when (type) {
            DynamicMoreType.HATE -> fragment.lifecycleScope.launchWhenStarted {
                fragment.dynamicViewModel.dislikeDynamic(item.data.id).collect(RemoveItemCollector(fragment, position))
            }
            DynamicMoreType.PRIVATE -> fragment.lifecycleScope.launchWhenStarted {
                // Sends 2 when the dynamic is private (isOnlyOwn 1), 1 otherwise; the flag flips on success.
                fragment.dynamicViewModel.updateOption(item.data.id, if (item.data.isOnlyOwn == 1) 2 else 1).collectMsg { msg ->
                    showConfiguredToast(msg ?: "")
                    item.data.isOnlyOwn = if (item.data.isOnlyOwn == 1) 2 else 1
                    // Adds the header count to position to get the adapter row; for example,
                    // position 3 with one header refreshes row 4.
                    fragment.listAdapter.notifyItemChanged(position + fragment.listAdapter.headerLayoutCount)
                }
            }
            DynamicMoreType.REPORT -> ARouter.getInstance().build("/person/report/act")
                .withString("data_id", item.data.id.toString())
                .withInt("type", 4)
                .navigation()
            DynamicMoreType.DELETE -> fragment.lifecycleScope.launchWhenStarted {
                fragment.dynamicViewModel.deleteDynamic(item.data.id).collect(RemoveItemCollector(fragment, position))
            }
            else -> { }
        }
    }
}
