/*
 * Handles location updates: a null location is ignored, and a changed fix is written into the view
 * model state before the list refreshes.
 */
package com.norrovex.shetu.dynamic.ui

import com.amap.api.location.AMapLocation
import kotlinx.coroutines.flow.FlowCollector

internal class LocationFlowCollector constructor(private val fragment: DynamicListFragment) : FlowCollector<AMapLocation?> {

    override suspend fun emit(value: AMapLocation?) {

        value?.let {
            // Refresh only when both coordinates differ from the stored ones
            if (fragment.getDynamicViewModelOf().state.longitude != it.longitude &&
                fragment.getDynamicViewModelOf().state.latitude != it.latitude) {
                fragment.getDynamicViewModelOf().state.longitude = it.longitude
                fragment.getDynamicViewModelOf().state.latitude = it.latitude
                fragment.refreshList()
            }
        }
    }
}
