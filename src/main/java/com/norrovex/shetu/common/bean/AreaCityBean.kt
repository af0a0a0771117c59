/*
 * Holds area and city lists decoded from JSON with kotlinx.serialization and passed between
 * Android components as Parcelable. Every field has a default, so missing JSON keys decode to
 * empty lists, zero or empty strings.
 */
package com.norrovex.shetu.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AreaCityBean(
    val area: List<Area> = listOf(),
    val city: List<City> = listOf()
) : Parcelable {

    @Parcelize
    @Serializable
    data class Area(
        val id: Int = 0,
        val name: String = "",
        val children: List<Children> = listOf()
    ) : Parcelable {

        /**
         * Each child carries its own coordinates, which read 0.0 when absent.
         */
        @Parcelize
        @Serializable
        data class Children(
            val id: Int = 0,
            val name: String = "",
            val latitude: Double = 0.0,
            val longitude: Double = 0.0
        ) : Parcelable
    }

    /**
     * Only is_hot and province_id are renamed; other JSON keys match property names.
     */
    @Parcelize
    @Serializable
    data class City(
        val city: String = "",
        val id: Int = 0,
        val initials: String = "",
        @SerialName("is_hot")
        val is_hot: Int = 0,
        @SerialName("province_id")
        val provinceId: Int = 0,
        val province: String = "",
        val latitude: Double = 0.0,
        val longitude: Double = 0.0
    ) : Parcelable {

        // A value of 1 marks a hot city.
        fun isHot(): Boolean {
            // Any value other than exactly 1, such as 2, gives false.
            return is_hot == 1
        }
    }
}
