/*
 * Holds a title and description pair; both default to empty strings.
 */
package app.wallet

data class RechargeResultDescEntity(val title: String = "", val desc: String = "")
