package com.norrovex.shetu.dynamic.entity

import com.norrovex.shetu.dynamic.bean.RankingBean

import java.io.Serializable

/**
 * @Desc :榜单类
 *
 */
data class RankingItemEntity(
        var numberOne: RankingBean? = null,
        var numberTwo: RankingBean? = null,
        var numberThree: RankingBean? = null
) : Serializable
