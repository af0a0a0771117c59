package com.norrovex.shetu.message.adapter

import android.view.View

import e.a

object ApplyFriendInfoClick : (View) -> Unit {
    override fun invoke(view: View) {
        // Passes is_send as false; nothing else is added before navigation.
        a.c().a("/message/friend/application/act")
            .withBoolean("is_send", false)
            .navigation()
    }
}
