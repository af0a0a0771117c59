/*
 * Carries an integer code plus an optional AMap location and POI item.
 */
package app.search

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItemV2

data class SearchLocationEntity(
    val code: Int,
    val aMapLocation: AMapLocation? = null,
    val poiItem: PoiItemV2? = null,
)
