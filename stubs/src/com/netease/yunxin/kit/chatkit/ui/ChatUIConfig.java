// Stand-in for the NetEase IM UIKit (not served): the app's customisations of the chat page.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;
import com.netease.yunxin.kit.chatkit.ui.view.popmenu.IChatPopMenu;

public class ChatUIConfig {
    public IMessageItemClickListener messageItemClickListener;
    public IChatPopMenu chatPopMenu;
    public MessageProperties messageProperties = new MessageProperties();
    public IChatInputMenu chatInputMenu;
}
