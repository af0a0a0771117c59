package com.norrovex.shetu.common.widget.statelayout

import android.view.View
import androidx.annotation.LayoutRes

/**
 * App-wide defaults for every StateLayout: the empty and loading layouts and the hook run when the
 * empty view is shown. A StateLayout's own settings take precedence.
 */
object StateConfig {
    @LayoutRes
    internal var defaultEmptyLayout: Int = View.NO_ID

    @LayoutRes
    internal var defaultLoadingLayout: Int = View.NO_ID

    internal var defaultOnEmpty: ((View, Any?) -> Unit)? = null

    fun setEmptyLayout(@LayoutRes layoutRes: Int) {
        defaultEmptyLayout = layoutRes
    }

    fun setLoadingLayout(@LayoutRes layoutRes: Int) {
        defaultLoadingLayout = layoutRes
    }

    /** block gets the empty view and the tag passed to showEmpty. */
    fun onEmpty(block: (View, Any?) -> Unit) {
        defaultOnEmpty = block
    }
}
