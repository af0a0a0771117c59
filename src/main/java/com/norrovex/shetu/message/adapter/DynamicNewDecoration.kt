/*
 * Decoration setup for a vertical list: divider 8 with flag true, an end divider shown and no
 * start divider.
 */
package com.norrovex.shetu.message.adapter

import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.DividerOrientation

object DynamicNewDecoration : (DefaultDecoration) -> Unit {

    override fun invoke(block: DefaultDecoration) {
        block.setEndVisible(true)
        block.setStartVisible(false)
        block.setDivider(8, true)
        block.setOrientation(DividerOrientation.VERTICAL)
    }
}
