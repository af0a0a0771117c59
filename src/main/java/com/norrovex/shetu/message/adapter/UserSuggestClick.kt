package com.norrovex.shetu.message.adapter

import android.view.View

import com.jeremyliao.liveeventbus.LiveEventBus

import e.a

object UserSuggestClick : (View) -> Unit {
    override fun invoke(view: View) {
        // Posts 0 on "change_index" only after the navigation call has been made.
        a.c().a("/main/main/act").navigation()
        LiveEventBus.get("change_index").post(0)
    }
}
