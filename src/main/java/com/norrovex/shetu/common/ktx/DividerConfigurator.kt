/*
 * Wraps a drawable id and an orientation as a function that sets both on a DefaultDecoration, so
 * it fits the configure block of RecyclerView.addDivider.
 */
package com.norrovex.shetu.common.ktx

import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.DividerOrientation

internal class DividerConfigurator(private val drawable: Int, private val orientation: DividerOrientation) : (DefaultDecoration) -> Unit {

    override fun invoke(receiver: DefaultDecoration) {
        receiver.setDrawable(drawable)
        receiver.setOrientation(orientation)
    }

}
