/*
 * Click handler that ignores its view and opens the friend application screen with is_send false.
 */
package com.norrovex.shetu.message.adapter

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

object ApplyFriendInfoClick : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/message/friend/application/act")
            .withBoolean("is_send", false)
            .navigation()
    }
}
