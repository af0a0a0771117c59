/*
 * Carries a path, width, height, type and id; with no defaults, every field is required when
 * decoding.
 */
package com.norrovex.shetu.common.bean

import kotlinx.serialization.Serializable

@Serializable
data class PersonAlbumsUploadResultBean (
    val path : String,
    val width : Int,
    val height : Int,
    val type : Int,
    val id : Int
) : java.io.Serializable
