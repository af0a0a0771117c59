/*
 * Configuration block for a DefaultDecoration: divider set to 4 with the flag true, oriented
 * vertically.
 */
package com.norrovex.shetu.message.adapter

import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.DividerOrientation

object UserSuggestDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(block: DefaultDecoration) {
        block.setDivider(4, true)
        block.setOrientation(DividerOrientation.VERTICAL)
    }

}
