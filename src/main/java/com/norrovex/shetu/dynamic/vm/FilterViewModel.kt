/*
 * Holds a filter whose defaults are ages 18 to 100 and distance 300.
 */
package com.norrovex.shetu.dynamic.vm

import com.norrovex.shetu.common.base.BaseViewModel
import com.norrovex.shetu.dynamic.entity.FilterEntity

class FilterViewModel : BaseViewModel() {
    var filter = FilterEntity(minAge = 18, maxAge = 100, distance = 300)
}
