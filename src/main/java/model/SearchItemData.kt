package model

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One section of UserSearchAdapter: itemType 0 is a grid of keywords, 1 a list of recommendations.
 */
data class SearchItemData(
    override val itemType: Int,
    val keywords: List<String> = emptyList(),
    val recommendations: List<String> = emptyList(),
) : MultiItemEntity
