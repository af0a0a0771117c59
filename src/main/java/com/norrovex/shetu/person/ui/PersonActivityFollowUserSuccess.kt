package com.norrovex.shetu.person.ui

import com.norrovex.shetu.common.bean.CommonBean

/**
 * After a successful follow, copies the view model's non-null followCount into the activity, then
 * calls isFollow.
 */
class PersonActivityFollowUserSuccess(
    private val activity: PersonActivity
): Function2<CommonBean,String?,Unit> {
    override fun invoke(bean:CommonBean,s:String?) {
        activity.followCount = activity.viewModel.followCount!!
        activity.isFollow()
    }
}
