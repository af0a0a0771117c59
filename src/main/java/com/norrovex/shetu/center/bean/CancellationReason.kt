/*
 * Holds one cancellation reason record whose fields all default to zero or an empty string.
 */
package com.norrovex.shetu.center.bean

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx decoding fills in any missing field instead of
 * failing.
 */
@Serializable
data class CancellationReason(
    var id: Int = 0,
    var sort: Int = 0,
    var value: String = "",
    var sex: Int = 0,
    var status: Int = 0,
    var label: String = "",
    var type: String = "",
    var remark: String = "",
    var updated_at: String = "",
    var created_at: String = "",
    var is_default: String = ""
)  : java.io.Serializable
