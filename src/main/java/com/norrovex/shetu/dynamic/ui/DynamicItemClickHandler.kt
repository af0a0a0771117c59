/*
 * Picks the page for a dynamic: the slide page at index i when the fragment is neither the own
 * page nor the Other list type, otherwise the detail page.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.dynamic.bean.DynamicBean
import com.norrovex.shetu.dynamic.constant.DynamicListType
import app.search.DynamicPhotoConfig

class DynamicItemClickHandler(
    private val fragment: DynamicListFragment
) : (DynamicBean, DynamicPhotoConfig, Int) -> Unit {
    override fun invoke(bean: DynamicBean, config: DynamicPhotoConfig, i: Int) {
        if (!fragment.getOwnPage() && DynamicListType.Other.id != fragment.listType) {
            fragment.startSlidePage(bean, i)
        } else {
            fragment.openDetailPage(bean)
        }
    }
}
