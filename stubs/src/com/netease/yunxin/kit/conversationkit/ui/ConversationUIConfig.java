// Stand-in for the NetEase IM UIKit (not served): conversation kit's look (the app's list is its own).
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationUIConfig {
    public boolean showTitleBar = true;
}
