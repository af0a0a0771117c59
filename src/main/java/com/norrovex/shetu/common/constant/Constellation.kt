package com.norrovex.shetu.common.constant

/**
 * 文件描述: 星座枚举
 */
enum class Constellation(val id: Int, val content: String) {

    // 白羊
    Aries(1, "白羊"),

    // 金牛
    Taurus(2, "金牛"),

    // 双子
    Gemini(3, "双子"),

    // 巨蟹
    Cancer(4, "巨蟹"),

    // 狮子
    Leo(5, "狮子"),

    // 处女
    Virgo(6, "处女"),

    // 天秤
    Libra(7, "天秤"),

    // 天蝎
    Scorpio(8, "天蝎"),

    // 射手
    Sagittarius(9, "射手"),

    // 摩羯
    Capricorn(10, "摩羯"),

    // 水瓶
    Aquarius(11, "水瓶"),

    // 双鱼
    Pisces(12, "双鱼");
}
