/*
 * Holds the bill detail screen's current filter, null until something assigns it.
 */
package com.norrovex.shetu.wallet.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.wallet.entity.BillDetailFilterEntity

class BillDetailViewModel : BaseViewModel() {
    var filter: BillDetailFilterEntity? = null
}
