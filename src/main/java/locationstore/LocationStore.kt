package locationstore

import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.util.LocationCacheUtil

/** The last known location: the one the location cache holds, or null before any fix. */
object LocationStore {
    fun getLocation(): LocationEntity? = LocationCacheUtil.getCachedLocation()
}
