/*
 * A single shared object that applies setDivider(5, true) and grid orientation to any
 * DefaultDecoration it is given.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.DividerOrientation
import kotlin.jvm.internal.Lambda

internal object GridDividerConfig : Lambda<Unit>(1), (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {

        decoration.apply {
            setDivider(5, true)
            orientation = DividerOrientation.GRID
        }
    }
}
