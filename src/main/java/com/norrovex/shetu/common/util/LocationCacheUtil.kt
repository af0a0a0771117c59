package com.norrovex.shetu.common.util

import com.norrovex.shetu.common.entity.LocationEntity

/** The last location LocationCache stored, under the name the publish screen uses. */
object LocationCacheUtil {
    fun getCachedLocation(): LocationEntity? = LocationCache.cachedLocation
}
