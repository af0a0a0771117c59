package com.norrovex.shetu.dynamic.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The plan settings (app/plan/config): the least reward, in diamonds, a plan may offer each member.
 */
@Serializable
data class PlanConfigBean(
    @SerialName("min_coin") val minCoin: Int = 0,
)
