// Stand-in for the NetEase IM UIKit (not served): holds the chat page configuration.
package com.netease.yunxin.kit.chatkit.ui;

public final class ChatKitClient {
    private static ChatUIConfig chatUIConfig = new ChatUIConfig();

    private ChatKitClient() {
    }

    public static void setChatUIConfig(ChatUIConfig config) {
        chatUIConfig = config == null ? new ChatUIConfig() : config;
    }

    public static ChatUIConfig getChatUIConfig() {
        return chatUIConfig;
    }
}
