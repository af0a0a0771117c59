/*
 * Banner entry whose defaults let kotlinx.serialization decode payloads that are missing any
 * field.
 */
package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.Serializable

@Serializable
data class BannerBean(
    val id: Int = 0,
    val src: String = "",
    val link: String = "",
    val title: String = ""
)
