/*
 * Opens the route "/center/black/act" through ARouter, passing no arguments.
 */
package com.norrovex.shetu.person.ui

import com.alibaba.android.arouter.launcher.ARouter

object PersonActivityBlacklistAction : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance().build("/center/black/act").navigation()
    }
}
