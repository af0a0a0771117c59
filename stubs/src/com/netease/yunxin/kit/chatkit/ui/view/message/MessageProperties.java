// Stand-in for the NetEase IM UIKit (not served): look of the chat page.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.view.View;

public class MessageProperties {
    public boolean showP2pMessageStatus = true;
    public boolean showTeamMessageStatus = true;
    public int messageTextColor;
    public int messageTextColorReceive;
    public int titleBarRightRes;
    public boolean showTitleBarRightIcon = true;
    public View.OnClickListener titleBarRightClick;
}
