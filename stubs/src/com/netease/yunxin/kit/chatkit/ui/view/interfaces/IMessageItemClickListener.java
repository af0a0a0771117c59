// Stand-in for the NetEase IM UIKit (not served): clicks on chat message rows.
package com.netease.yunxin.kit.chatkit.ui.view.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IMessageItemClickListener {
    /** True when the click was handled. */
    default boolean onUserIconClick(View view, int position, ChatMessageBean messageInfo) {
        return false;
    }

    /** Puts text into the chat's input box. */
    default void inPutText(String text) {
    }
}
