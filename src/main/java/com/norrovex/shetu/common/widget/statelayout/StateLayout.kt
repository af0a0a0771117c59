package com.norrovex.shetu.common.widget.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Shows either its own children (the content) or one state view: loading or empty. State views
 * are inflated on first use, one per layout, and kept.
 */
class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @LayoutRes
    private var emptyLayout: Int = View.NO_ID

    private var onEmptyBlock: ((View, Any?) -> Unit)? = null

    /** The children present before the first state view was added. */
    private var contentViews: List<View>? = null

    private val stateViews = HashMap<Int, View>()

    fun setEmptyLayout(@LayoutRes layoutRes: Int) {
        emptyLayout = layoutRes
    }

    /** block gets the empty view and the tag passed to showEmpty; it replaces StateConfig's. */
    fun onEmpty(block: (View, Any?) -> Unit) {
        onEmptyBlock = block
    }

    fun showContent() {
        show(View.NO_ID)
    }

    fun showLoading() {
        show(StateConfig.defaultLoadingLayout)
    }

    fun showEmpty(tag: Any? = null) {
        val layout = if (emptyLayout != View.NO_ID) emptyLayout else StateConfig.defaultEmptyLayout
        show(layout)?.let { (onEmptyBlock ?: StateConfig.defaultOnEmpty)?.invoke(it, tag) }
    }

    private fun show(@LayoutRes layoutRes: Int): View? {
        val contents = contentViews ?: (0 until childCount).map { getChildAt(it) }.also { contentViews = it }
        val showContent = layoutRes == View.NO_ID
        contents.forEach { it.visibility = if (showContent) View.VISIBLE else View.GONE }
        stateViews.values.forEach { it.visibility = View.GONE }
        if (showContent) return null
        val view = stateViews.getOrPut(layoutRes) {
            LayoutInflater.from(context).inflate(layoutRes, this, false).also { addView(it) }
        }
        view.visibility = View.VISIBLE
        return view
    }
}
