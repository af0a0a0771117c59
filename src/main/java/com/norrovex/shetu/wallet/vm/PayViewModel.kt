/*
 * Holds the chosen payment channel as an int, starting at 0.
 */
package com.norrovex.shetu.wallet.vm

import com.norrovex.shetu.common.base.BaseViewModel

class PayViewModel : BaseViewModel() {
    // 支付方式
    var payChannel = 0
}
