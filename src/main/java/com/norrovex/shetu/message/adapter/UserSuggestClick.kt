/*
 * Click handler ignoring its view: opens the main screen, then posts 0 to change_index on
 * LiveEventBus.
 */
package com.norrovex.shetu.message.adapter

import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus

import com.alibaba.android.arouter.launcher.ARouter

object UserSuggestClick : (View) -> Unit {
    override fun invoke(view: View) {
        ARouter.getInstance().build("/main/main/act").navigation()
        LiveEventBus.get<Int>("change_index").post(0)
    }
}
