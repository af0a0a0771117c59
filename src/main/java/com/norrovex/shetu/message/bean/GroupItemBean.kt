/*
 * Pairs a display label with an optional team so both can pass through Android parcels and kotlinx
 * serialization.
 */
package com.norrovex.shetu.message.bean

import android.os.Parcelable
import com.netease.nimlib.sdk.team.model.Team
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class GroupItemBean(
    val label: String = "",
    @Polymorphic
    val team: Team? = null
) :
    Parcelable
