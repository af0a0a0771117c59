package com.norrovex.shetu.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from serialized input decode to 0, an empty string
 * or a null attractions list; only the two name fields read snake_case keys, while createdAt keeps
 * its camelCase key.
 */
@Parcelize
@Serializable
data class EvaluatePlanBean(
    val id: Int = 0,
    val status: Int = 0,
    val departure: Int = 0,
    val destination: Int = 0,
    val bg: String = "",
    val address: String = "",
    @SerialName("departure_name")
    val departureName: String = "",
    @SerialName("destination_name")
    val destinationName: String = "",
    val attractions: List<String>? = null,
    val theme: String = "",
    val start: Int = 0,
    val end: Int = 0,
    val createdAt: Int = 0,
    val tid: Int = 0,
) : Parcelable
