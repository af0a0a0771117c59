/*
 * A single shared object that applies setDivider(4, true) and horizontal orientation to any
 * DefaultDecoration it is given.
 */
package com.norrovex.shetu.dynamic.ui

import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.DividerOrientation
import kotlin.jvm.internal.Lambda

internal object HorizontalDividerConfig : Lambda<Unit>(1), (DefaultDecoration) -> Unit {

    override fun invoke(decoration: DefaultDecoration) {

        decoration.apply {
            setDivider(4, true)
            orientation = DividerOrientation.HORIZONTAL
        }
    }
}
