/*
 * Handles avatar taps in the chat list by opening the sender's profile, keyed by the sender
 * account.
 */
package com.norrovex.shetu.message.ui

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener

class MessageItemClickListener : IMessageItemClickListener {
    override fun onUserIconClick(
        view: View?,
        position: Int,
        messageInfo: ChatMessageBean?,
    ): Boolean {
        // A tap on that one fixed account's avatar opens nothing, and true is still returned so
        // the tap counts as handled.
        if (messageInfo?.messageData?.message?.fromAccount == "官方客服") return true
        ARouter.getInstance()
            .build("/person/person/act")
            .withString("identification", messageInfo?.messageData?.message?.fromAccount)
            .navigation()
        return true
    }
}
