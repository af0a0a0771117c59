/*
 * Serializable record for one theme cover choice: an id, its image URL and whether it is selected.
 */
package com.norrovex.shetu.dynamic.entity

import java.io.Serializable

data class ThemeCoverItemEntity(
    var id: Int = 0,
    var imgUrl: String = "",
    var selected: Boolean = false
) : Serializable
