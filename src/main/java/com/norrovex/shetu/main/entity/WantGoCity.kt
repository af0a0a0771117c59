/*
 * One want-to-go city, serializable by both kotlinx serialization and Java serialization.
 */
package com.norrovex.shetu.main.entity

import kotlinx.serialization.Serializable

@Serializable
data class WantGoCity (
    var name: String = "",
    var code: Int = 0, // 如果code=-1 展示为添加城市
    var isSelected : Boolean = false //是否被选中
):java.io.Serializable
