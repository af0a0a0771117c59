package locationstore

import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.util.LocationCache

/** The last known location: the one the location cache holds, or null before any fix. */
object LocationStore {
    fun getLocation(): LocationEntity? = LocationCache.lastKnownLocation
}
