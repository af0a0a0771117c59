/*
 * Removes the "POP_ACTION_PIN", "POP_ACTION_REPLY" and "POP_ACTION_TRANSMIT" entries from the
 * long-press menu list the chat kit passes in, whatever the message; ChatActivity installs it as
 * chatPopMenu.
 */
package com.norrovex.shetu.message.ui

import android.text.TextUtils
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.ChatPopMenuAction
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu

/**
 * 过滤不需要的长按操作栏item
 */
class ChatPopMenuFilter : IChatPopMenu {

    /**
     * 自定义长按Message消息操作栏，此方法返回的是最终显示的操作栏集合
     * @param messageBean ChatMessageBean
     * @param menuList MutableList<ChatPopMenuAction> 操作菜单栏集合
     *
     * @return MutableList<ChatPopMenuAction>
     */
    override fun customizePopMenu(
        menuList: MutableList<ChatPopMenuAction>,
        messageBean: ChatMessageBean?
    ): MutableList<ChatPopMenuAction> {
        // Walking the indices from the end keeps the positions not yet visited valid after
        // removeAt, so every matching entry, duplicates included, is removed. messageBean is not
        // read.
        for (i in menuList.indices.reversed()) {
            if (TextUtils.equals(
                    menuList[i].action,
                    "POP_ACTION_PIN"
                )
                || TextUtils.equals(
                    menuList[i].action,
                    "POP_ACTION_REPLY"
                )
                || TextUtils.equals(
                    menuList[i].action,
                    "POP_ACTION_TRANSMIT"
                )
            ) {
                menuList.removeAt(i)
            }
        }

        // Returns the same list instance, changed in place.
        return menuList
    }
}
