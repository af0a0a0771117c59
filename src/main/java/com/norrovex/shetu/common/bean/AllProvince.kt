/*
 * Serializable model of a province and its cities; every field defaults to empty, so missing keys
 * still decode.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

@Serializable
data class AllProvince(
    var cityVoList: List<CityVo> = emptyList(),
    var province: String = ""
) {
    @Serializable
    data class CityVo(
        var city: String = "",
        var cityId: String = "",
        var provinceId: String = "",
    )
}
