/*
 * Opens the city step and, unless the device maker is Huawei or Honor, also starts location
 * lookup.
 */
package com.norrovex.shetu.login.ui

import android.os.Build
import com.norrovex.shetu.common.ktx.navigateActivity
import com.norrovex.shetu.login.R

/**
 * 跳转到用户地点页面
 * 华为、荣耀机型不自动定位
 */
class CityNavigation(private val activity: ImproveUserInfoActivity) : (Int?) -> Unit {
    override fun invoke(value: Int?) {
        activity.navigateActivity(R.id.user_info_frag, R.id.improveCityFrag)
        val brand: String = Build.MANUFACTURER
        // Build.MANUFACTURER is compared ignoring case, so "HUAWEI" or "honor" also skip
        // startLocation; the city screen opens in every case.
        if (!brand.equals("Huawei", ignoreCase = true) && !brand.equals("HONOR", ignoreCase = true)) {
            activity.startLocation()
        }
    }
}
