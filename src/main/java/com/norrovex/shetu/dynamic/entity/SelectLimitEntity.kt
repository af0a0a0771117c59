package com.norrovex.shetu.dynamic.entity

import java.io.Serializable

/**
 * @Desc :限制条件
 *
 */
data class SelectLimitEntity(
        var limitSexType: Int = 3,
        var limitRealType: Int = 2,
        var limitPopType: Int = 2,
        var limitVipType: Int = 2,
        var limitSexStr: String = "",
        var limitRealStr: String = "",
        var limitPopStr: String = "",
        var limitVipStr: String = ""
) : Serializable
