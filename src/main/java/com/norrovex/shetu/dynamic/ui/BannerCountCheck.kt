/*
 * Error callback taking a code and a message that hides the banner header while the banner adapter
 * is still empty.
 */
package com.norrovex.shetu.dynamic.ui

import android.view.View
import kotlin.jvm.internal.Lambda

internal class BannerCountCheck constructor(private val fragment: DynamicListFragment) : Lambda<Unit>(2),
    (Int, String) -> Unit {

    override fun invoke(code: Int, message: String) {

        // Banners already on screen stay visible.
        if (fragment.mBannerAdapter.itemCount == 0) {
            fragment.mBannerBinding.root.visibility = View.GONE
        }
    }
}
