/*
 * Carries a FilterEntity result together with an integer type tag.
 */
package app.dynamic.entity

import com.norrovex.shetu.dynamic.entity.FilterEntity

data class FilterEventData(
    val type: Int,
    val result: FilterEntity
)
