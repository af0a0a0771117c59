package com.norrovex.shetu.common.util

/** Area and birthday-label helpers; they stand in AppUtils2 (getDecadeLabel, highlightKeyword). */
typealias AreaCityUtils = AppUtils2
