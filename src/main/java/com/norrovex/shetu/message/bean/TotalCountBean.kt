/*
 * Carries friend, plan and group counts, each zero by default, for parcels and serialization.
 */
package com.norrovex.shetu.message.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TotalCountBean(
    val friend: Int = 0,
    val plan: Int = 0,
    val group: Int = 0,
) : Parcelable
