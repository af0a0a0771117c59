// Stand-in for the NetEase IM UIKit (not served): an entry of a message's long-press menu.
package com.netease.yunxin.kit.chatkit.ui.view.popmenu;

public class ChatPopMenuAction {
    private final String title;
    private final String action;

    public ChatPopMenuAction(String title, String action) {
        this.title = title;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }
}
