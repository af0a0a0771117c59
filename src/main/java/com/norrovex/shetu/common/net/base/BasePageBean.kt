/*
 * Serializable page of items with a total count; both default empty.
 */
package com.norrovex.shetu.common.net.base

import kotlinx.serialization.Serializable

@Serializable
data class BasePageBean<T>(
    var list: List<T> = emptyList(),
    var total: Int = 0
)
