/*
 * Describes one row of a VIP benefits list: the layout that renders it, a type code, an icon
 * resource and its texts.
 */
package com.norrovex.shetu.wallet.bean

import com.norrovex.shetu.wallet.R

data class BuyVipRightBean(
    var layoutId: Int? = R.layout.buy_vip_right_list_item,
    var type: Int? = TYPE_VIP,
    var icon: Int? = 0,
    var title: String? = "",
    var description: String? = "",
) {
    /**
     * Type codes run 1 to 14 without gaps; every bean starts as TYPE_VIP unless another type is
     * passed.
     */
    companion object {
        const val TYPE_VIP = 1
        const val TYPE_CHAT = 2
        const val TYPE_FILTER = 3
        const val TYPE_COMMENT = 4
        const val TYPE_FOLLOW = 5
        const val TYPE_RECOMMEND = 6
        const val TYPE_USER = 7
        const val TYPE_PUBLISH = 8
        const val TYPE_EDIT = 9
        const val TYPE_VOTE = 10
        const val TYPE_PLAN = 11
        const val TYPE_SOCIAL = 12
        const val TYPE_VISITOR = 13
        const val TYPE_SECRET = 14
    }
}
