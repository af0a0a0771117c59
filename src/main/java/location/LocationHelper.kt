package location

import com.norrovex.shetu.common.entity.LocationEntity
import com.norrovex.shetu.common.util.LocationCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Location updates for the lists that depend on where the user is. */
object LocationHelper {
    /** Emits the cached location, when there is one, to each new collector. */
    val locationFlow: Flow<LocationEntity> = flow {
        LocationCache.lastKnownLocation?.let { emit(it) }
    }
}
