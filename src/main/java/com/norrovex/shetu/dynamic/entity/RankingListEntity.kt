package com.norrovex.shetu.dynamic.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.norrovex.shetu.dynamic.bean.RankingBean

import java.io.Serializable

/**
 * @Desc :排行榜item
 *
 */
data class RankingListEntity(
        override val itemType: Int,
        var position: Int = 0,
        var data: RankingBean? = null
) : Serializable, MultiItemEntity
