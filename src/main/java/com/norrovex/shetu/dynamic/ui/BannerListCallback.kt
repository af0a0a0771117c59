/*
 * Receives the banner list: a non-empty list shows the banner header and replaces the adapter's
 * data, and a null list always hides the header.
 */
package com.norrovex.shetu.dynamic.ui

import android.view.View
import com.norrovex.shetu.dynamic.bean.BannerBean
import kotlin.jvm.internal.Lambda

internal class BannerListCallback constructor(private val fragment: DynamicListFragment) : Lambda<Unit>(1),
    (List<BannerBean>?) -> Unit {

    override fun invoke(it: List<BannerBean>?) {

        // For example, an empty list while three banners are shown leaves them visible, but null
        // hides them regardless.
        if (it?.isNotEmpty() == true) {
            fragment.mBannerBinding.run {
                root.visibility = View.VISIBLE
                fragment.mBannerAdapter.setDatas(it)
            }
        } else if (it == null || fragment.mBannerAdapter.itemCount == 0) {
            // An empty result only hides the banner when nothing is shown yet
            fragment.mBannerBinding.root.visibility = View.GONE
        }
    }
}
