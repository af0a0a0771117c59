/*
 * Score result that can be both serialized and parcelled; JSON img_url maps to imgUrl, and every
 * field has a default for missing keys.
 */
package com.norrovex.shetu.auth.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RateScoreBean(
    @SerialName(value = "img_url")
    val imgUrl: String = "",
    val word: String = "",
    val level: String = "",
    val percent: Double = 0.0,
) : Parcelable
