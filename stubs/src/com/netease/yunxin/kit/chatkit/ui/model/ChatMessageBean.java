// Stand-in for the NetEase IM UIKit (not served): one row of the chat message list.
package com.netease.yunxin.kit.chatkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;

import java.io.Serializable;

public class ChatMessageBean implements Serializable {
    private final IMMessageInfo messageData;
    public int viewType;

    public ChatMessageBean(IMMessageInfo messageData) {
        this.messageData = messageData;
    }

    public IMMessageInfo getMessageData() {
        return messageData;
    }
}
