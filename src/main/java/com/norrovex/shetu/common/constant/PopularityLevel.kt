/*
 * Ranks popularity tiers from A up to S_PLUS with ascending ids.
 */
package com.norrovex.shetu.common.constant

/**
 * 文件描述: 人气等级等级枚举
 */
enum class PopularityLevel(val id: Int) {

    A(1),

    A_PLUS(2),

    S(3),

    S_PLUS(4);
}
