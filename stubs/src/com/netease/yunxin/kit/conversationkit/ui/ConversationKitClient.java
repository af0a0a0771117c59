// Stand-in for the NetEase IM UIKit (not served): holds the conversation kit's configuration.
package com.netease.yunxin.kit.conversationkit.ui;

public final class ConversationKitClient {
    private static ConversationUIConfig config = new ConversationUIConfig();

    private ConversationKitClient() {
    }

    public static void setConversationUIConfig(ConversationUIConfig uiConfig) {
        config = uiConfig;
    }

    public static ConversationUIConfig getConversationUIConfig() {
        return config;
    }
}
