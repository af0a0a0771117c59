/*
 * Bill record categories, each with a numeric id and a display label.
 */
package com.norrovex.shetu.wallet.constant

enum class BillDetailType(val id: Int, val desc: String) {
    Income(1, "收益"),
    Recharge(2, "充值"),
    Consume(3, "消费");
}
