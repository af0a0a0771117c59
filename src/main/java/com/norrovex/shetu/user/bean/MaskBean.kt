/*
 * An int and two strings that can travel in Android Parcels and be encoded with
 * kotlinx.serialization.
 */
package com.norrovex.shetu.user.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MaskBean(
    var shield: Int = 0,
    var phone: String = "",
    var mark: String = ""
) :Parcelable
