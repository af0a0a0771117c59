/*
 * Filter options for bill details, each pairing a numeric id with a display label.
 */
package com.norrovex.shetu.wallet.constant

enum class BillDetailFilterType(
    val id: Int,
    val desc: String
) {
    All(1, "全部"),
    Gift(2, "礼物"),
    DiamondPhoto(3, "星芒照片"),
    Member(4, "开通会员"),
    Other(5, "其他");
}
