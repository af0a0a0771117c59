/*
 * Switches the user_info_frag container to the avatar-and-nickname screen on every call; the step
 * argument, even null, is ignored.
 */
package com.norrovex.shetu.login.ui

import com.norrovex.shetu.common.ktx.navigateActivity
import com.norrovex.shetu.login.R

/**
 * 跳转到头像和昵称页面
 */
class NameAvatarNavigation(private val activity: ImproveUserInfoActivity) :
    (Int?) -> Unit {
    override fun invoke(value: Int?) {
        activity.navigateActivity(R.id.user_info_frag, R.id.improveNameAndAvatarFrag)
    }
}
