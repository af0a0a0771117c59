package com.norrovex.shetu.message.ui

import android.text.TextUtils
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu

class ChatPopMenuFilter : IChatPopMenu {
    override fun customizePopMenu(
        menuList: MutableList<ChatPopMenuAction>,
        messageBean: ChatMessageBean?
    ): MutableList<ChatPopMenuAction> {
        // Walks backwards so removeAt does not shift entries that are still to be checked. Pin,
        // reply and forward are dropped from every message's menu.
        var index: Int = menuList.size - 1
        while (index >= 0) {
            if (TextUtils.equals(
                    menuList[index].action,
                    "POP_ACTION_PIN"
                ) || TextUtils.equals(
                    menuList[index].action, "POP_ACTION_REPLY"
                ) || TextUtils.equals(
                    menuList[index].action, "POP_ACTION_TRANSMIT"
                )
            ) {
                menuList.removeAt(index)
            }
            --index
        }
        return menuList
    }
}
