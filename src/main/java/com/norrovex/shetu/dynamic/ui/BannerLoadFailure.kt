/*
 * Failure callback that hides the banner header for any throwable, even when banners were already
 * shown.
 */
package com.norrovex.shetu.dynamic.ui

import android.view.View
import kotlin.jvm.internal.Lambda

internal class BannerLoadFailure constructor(private val fragment: DynamicListFragment) : Lambda<Unit>(1), (Throwable?) -> Unit {

    override fun invoke(it: Throwable?) {

        fragment.mBannerBinding.root.visibility = View.GONE
    }
}
