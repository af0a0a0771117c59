/*
 * Holds a type code with a string, object or list payload.
 */
package com.norrovex.shetu.common.entity

data class AnyTypeData(
    var type: Int = 0,
    var stringData: String = "",
    var bean: Any? = null,
    var listData: List<Any?>? = null
) : java.io.Serializable
