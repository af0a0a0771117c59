// Stand-in for the NetEase IM UIKit (not served): message helpers of the chat kit.
package com.netease.yunxin.kit.chatkit.ui.common;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.IMKitClient;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

public final class MessageHelper {
    private MessageHelper() {
    }

    /** True when the message came from another account than the logged-in one. */
    public static boolean isReceivedMessage(ChatMessageBean message) {
        String from = message.getMessageData().getMessage().getFromAccount();
        return from != null && !from.equals(IMKitClient.account());
    }

    /** "你" for the logged-in account, else the member's name (the account when unknown). */
    public static String getTeamMemberDisplayNameYou(String tid, String account) {
        if (account != null && account.equals(IMKitClient.account())) return "你";
        return getUserName(account);
    }

    static String getUserName(String account) {
        UserInfo cached = ChatUserCache.getUserInfo(account);
        if (cached != null && cached.getName() != null) return cached.getName();
        NimUserInfo user = NIMClient.getService(UserService.class).getUserInfo(account);
        return user != null && user.getName() != null ? user.getName() : account;
    }
}
