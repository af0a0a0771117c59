/*
 * Serializable row model for a multi-type list: itemType chooses the row layout, isLast marks the
 * final row and data holds the optional dynamic.
 */
package com.norrovex.shetu.dynamic.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norrovex.shetu.dynamic.bean.DynamicBean

import java.io.Serializable

data class WorldWallItemEntity(
    override val itemType: Int,
    var isLast: Boolean = false,
    var data: DynamicBean? = null
) : MultiItemEntity, Serializable
