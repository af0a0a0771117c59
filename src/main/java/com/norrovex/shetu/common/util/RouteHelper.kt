/*
 * Builds an ARouter postcard for a path with a right-to-left slide transition; callers still
 * navigate with the returned Postcard.
 */
package com.norrovex.shetu.common.util

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.norrovex.shetu.common.R

object RouteHelper {

    fun routeTo(path: String): Postcard =
        ARouter.getInstance().build(path)
            .withTransition(R.anim.push_in_right_to_left, R.anim.push_out_right_to_left)

}
