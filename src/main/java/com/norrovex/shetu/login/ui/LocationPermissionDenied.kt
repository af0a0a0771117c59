/*
 * Records a refused location permission by storing false under "location_permission".
 */
package com.norrovex.shetu.login.ui

import com.norrovex.shetu.common.util.MmkvHelper

internal object LocationPermissionDenied : () -> Unit {
    override fun invoke() {
        MmkvHelper.putBoolean("location_permission", false)
    }
}
