// Stand-in for the NetEase IM UIKit (not served): result callback of the chat kit's calls.
package com.netease.yunxin.kit.chatkit.ui.common;

public class ChatCallback<T> {
    public void onSuccess(T param) {
    }

    public void onFailed(int code) {
    }

    public void onException(Throwable exception) {
    }
}
