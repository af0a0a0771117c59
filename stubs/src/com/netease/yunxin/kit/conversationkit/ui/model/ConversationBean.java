// Stand-in for the NetEase IM UIKit (not served): one row of the kit's conversation list.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;

public class ConversationBean {
    public final ConversationInfo infoData;

    public ConversationBean(ConversationInfo infoData) {
        this.infoData = infoData;
    }
}
