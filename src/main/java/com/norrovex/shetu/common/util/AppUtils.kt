package com.norrovex.shetu.common.util

/** The app's utility object; callers reach AppUtils2 under this name as well. */
typealias AppUtils = AppUtils2

/** Birthday checks live in AppUtils2 (see AppUtils2.isUnderAge). */
typealias BirthdayUtil = AppUtils2
