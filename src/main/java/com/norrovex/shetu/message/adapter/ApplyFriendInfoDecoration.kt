/*
 * Configuration block for a DefaultDecoration: sets the divider to 9 with the flag true and
 * orients dividers vertically.
 */
package com.norrovex.shetu.message.adapter

import com.norrovex.shetu.common.widget.DefaultDecoration
import com.norrovex.shetu.common.widget.DividerOrientation

object ApplyFriendInfoDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(block: DefaultDecoration) {
        block.setDivider(9, true)
        block.setOrientation(DividerOrientation.VERTICAL)
    }

}
