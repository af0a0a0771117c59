/*
 * Opens the destination-cities step inside user_info_frag each time it runs, whatever step number
 * it receives, including null.
 */
package com.norrovex.shetu.login.ui

import com.norrovex.shetu.common.ktx.navigateActivity
import com.norrovex.shetu.login.R

/**
 * 跳转到意向出行城市页面
 */
class DestinationCitiesNavigation(private val activity: ImproveUserInfoActivity) :
    (Int?) -> Unit {
    override fun invoke(value: Int?) {
        activity.navigateActivity(R.id.user_info_frag, R.id.improveDestinationCitiesFrag)
    }
}
