/*
 * Final collector of one page load: each emitted list, possibly null, goes to fragment.updateList
 * with the page number and size, along with an empty-state handler and a success handler. On
 * success, the first page replaces the adapter's items and later pages append. For the follow,
 * nearby and square lists, the first page also sets up the banner once, guarded by hasFilter, and
 * requests the banners.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.R
import com.norrovex.shetu.common.ktx.showEmpty
import com.norrovex.shetu.common.ktx.showEmptyDynamicList
import com.norrovex.shetu.dynamic.constant.DynamicListType
import app.dynamic.entity.DynamicListEntity
import kotlinx.coroutines.flow.FlowCollector

internal class DynamicListLoadCollector constructor(
        private val fragment: DynamicListFragment,
        private val pageNum: Int,
        private val pageSize: Int
) : FlowCollector<List<DynamicListEntity>?> {

    override suspend fun emit(value: List<DynamicListEntity>?) {

        fragment.updateList(pageNum, pageSize, value, onFailure = {

            if (fragment.getOwnPage()) {
                // Own pages get the plain empty placeholder, and other pages get the dynamic-list
                // empty view.
                fragment.stateLayout.showEmpty(R.mipmap.img_placeholder_empty_dynamic_list, "暂无动态")
            } else {
                fragment.stateLayout.showEmptyDynamicList()
            }
        }) {

            when {
                // Any page after the first appends whatever the list type, so pageNum 2 adds to
                // the items already shown.
                pageNum != 1 -> fragment.getListAdapterOf().addData(it)
                fragment.listType == DynamicListType.Follow.id ||
                fragment.listType == DynamicListType.Nearby.id ||
                fragment.listType == DynamicListType.Square.id -> {

                    // The banner header is set up once, on the first page of these lists
                    if (!fragment.hasFilter) {
                        if (it.isEmpty()) {
                            fragment.onViewClick(fragment.getBannerViewOf())
                        } else {
                            fragment.getListAdapterOf().addHeaderView(fragment.getBannerViewOf())
                        }
                        // This is set before the banner request, so later first-page reloads skip
                        // both the header setup and the request.
                        fragment.hasFilter = true
                        fragment.requestBannerList()
                    }
                    fragment.getListAdapterOf().setList(it)
                }
                else -> fragment.getListAdapterOf().setList(it)
            }
        }
    }
}
