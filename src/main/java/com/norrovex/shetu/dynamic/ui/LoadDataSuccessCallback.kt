/*
 * Shows a single loaded item as the only adapter entry and, on the first auto-play load, may open
 * its comment dialog after a short delay.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.toast.showConfiguredToast
import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.dialog.CommentsDialogFragment

internal class LoadDataSuccessCallback(
    private val activity: SlideActivity
) : (DynamicBean?, String?) -> Unit {
    override fun invoke(bean: DynamicBean?, msg: String?) {
        // A null bean leaves the list and state layout as they are.
        if (bean != null) {
            val resultList = ArrayList<DynamicBean>()
            resultList.add(bean)
            getAdapterOf(activity).setList(resultList)
            getBindingOf(activity).stateLayout.showContent()
            getPagingHelperOf(activity).onLoadSuccess()
            getAdapterOf(activity).i().d()
            // Load-more is turned off because the list holds just this one item.
            getBindingOf(activity).refreshLayout.setEnableLoadMore(false)
            if (activity.autoPlay) {
                // Clearing the flag first keeps later successes from opening the dialog again.
                activity.autoPlay = false
                if (activity.isFromChatComment == 1001 || activity.isFromChatComment == 1000) {
                    getBindingOf(activity).contentView.postDelayed({ showCommentDialog(activity) }, 300)
                }
            }
        }
    }

    companion object {
        fun showCommentDialog(activity: SlideActivity) {
            val cur = getAdapterOf(activity).getItem(getCurrentPositionOf(activity))
            // Any isComment value other than 1 blocks commenting and only shows a toast.
            if (cur.isComment != 1) {
                showConfiguredToast("该用户设置不能评论")
            } else {
                val dialog = CommentsDialogFragment(cur)
                dialog.setOnCommentCountChanged(LoadDataCommentCountCallback(activity))
                dialog.show(activity.supportFragmentManager, "commentTag")
            }
        }
    }
}
