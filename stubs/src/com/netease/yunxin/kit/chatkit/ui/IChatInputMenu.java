// Stand-in for the NetEase IM UIKit (not served): customises the chat input bar and its "more" panel.
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;
import android.view.View;

import com.netease.yunxin.kit.common.ui.action.ActionItem;

import java.util.List;

public interface IChatInputMenu {
    List<ActionItem> customizeInputBar(List<ActionItem> actionList);

    List<ActionItem> customizeInputMore(List<ActionItem> actionList);

    /** True when the app handled the action. */
    boolean onCustomInputClick(Context context, View view, String action);
}
