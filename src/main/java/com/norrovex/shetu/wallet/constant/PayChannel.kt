/*
 * Payment channels, each carrying a fixed numeric id; the ids run 1, 2 and 4.
 */
package com.norrovex.shetu.wallet.constant

enum class PayChannel(val id: Int) {
    Wechat(1),
    Ali(2),
    Balance(4);
}
