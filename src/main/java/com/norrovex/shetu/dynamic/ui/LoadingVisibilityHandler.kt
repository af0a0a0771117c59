/*
 * Maps a Boolean to overlayLayout's visibility: true hides the overlay (GONE), and false shows it
 * (VISIBLE).
 */
package com.norrovex.shetu.dynamic.ui

import android.view.View

/**
 * 辅助内部类：根据状态切换视图可见性。
 */
internal class LoadingVisibilityHandler(
    private val activity: SlideActivity
) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        activity.binding.overlayLayout.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
