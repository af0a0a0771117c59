/*
 * Per-image check result; absent fields decode as can=false and an empty src.
 */
package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.Serializable

@Serializable
data class CheckDiamondPhotoBean(
    val can: Boolean = false,
    val src: String = "",
)
