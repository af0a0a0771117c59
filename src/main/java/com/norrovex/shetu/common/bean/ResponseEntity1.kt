/*
 * Serializable response envelope holding a code, message and BaseBean payload.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

/**
 * Only data has no default, so decoding requires it.
 */
@Serializable
data class ResponseEntity1(
    var code: Int=0,
    var msg: String?="",
    var data:BaseBean
)
