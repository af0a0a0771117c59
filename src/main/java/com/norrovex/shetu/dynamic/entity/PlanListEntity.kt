/*
 * Serializable multi-type list row that wraps an optional PlanBean, with isSelected tracking its
 * selection state.
 */
package com.norrovex.shetu.dynamic.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norrovex.shetu.dynamic.bean.PlanBean

import java.io.Serializable

data class PlanListEntity(override val itemType: Int, var planBean: PlanBean? = null, var isSelected: Boolean = false) : Serializable, MultiItemEntity{
}
