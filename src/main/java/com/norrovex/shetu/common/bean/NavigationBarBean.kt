package com.norrovex.shetu.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * 导航栏标题 Bean
 */
@Serializable
@Parcelize
data class NavigationBarBean(
    val key: Int = 0,
    val show: Int = 0,
    val sort: Int = 0,
    val title: String = "",
    val sex: Int = 0,
    val is_default: Int = 0,
    var filterType: Int = 0,

):Parcelable
