/*
 * Keeps the last known location. It persists a LocationEntity as a Parcelable in the default MMKV
 * store, serves the live AppState location first with the persisted one as fallback, and reports
 * whether any location provider is on.
 */
package com.norrovex.shetu.common.util

import android.content.Context
import android.location.LocationManager

import com.norrovex.shetu.common.base.BaseApp
import com.norrovex.shetu.common.entity.LocationEntity

import state.AppState

object LocationCache {

    val cachedLocation: LocationEntity?
        get() {
            return MmkvHelper.getParcelable("key_cache_last_location", LocationEntity::class.java)
        }

    /** A null location clears the cached one. */
    fun cacheLocation(location: LocationEntity?) {
            MmkvHelper.putParcelable("key_cache_last_location", location)
    }

    val lastKnownLocation: LocationEntity?
        get() {
            // The live in-memory location wins; the persisted copy is read only when that is null.
            var result = AppState.getCurrentLocation()
            if (result == null) {
                result = cachedLocation
            }
            return result
        }

    val isLocationEnabled: Boolean
        get() {
            val locationManager = BaseApp.getContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Either provider counts, so a device with only network location switched on returns
            // true.
            return gps || network
        }
}
