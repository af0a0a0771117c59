/*
 * Serializable, Parcelable cover entry; absent JSON keys decode to 0, an empty label or null
 * images.
 */
package com.norrovex.shetu.dynamic.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ThemeCoverBean(
    val id: Int = 0,
    val label: String = "",
    val images: List<String>? = null,
) : Parcelable
