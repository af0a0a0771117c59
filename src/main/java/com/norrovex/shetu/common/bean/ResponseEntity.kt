/*
 * Wraps a response's code, message and AnyMy payload, each defaulted to 0, empty or null.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

@Serializable
data class ResponseEntity (
    var code: Int = 0,
    var msg : String?="",
    var data : AnyMy? = null
):java.io.Serializable
