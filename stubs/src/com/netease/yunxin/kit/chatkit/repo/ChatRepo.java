// Stand-in for the NetEase IM UIKit (not served): the chat kit's data calls, done through the NIM
// SDK stand-in.
package com.netease.yunxin.kit.chatkit.repo;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatCallback;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;
import com.netease.yunxin.kit.corekit.im.provider.UserInfoObserver;

import java.util.ArrayList;
import java.util.List;

public final class ChatRepo {
    private static final List<UserInfoObserver> userInfoObservers = new ArrayList<>();

    private ChatRepo() {
    }

    public static void registerUserInfoObserver(UserInfoObserver observer) {
        synchronized (userInfoObservers) {
            if (!userInfoObservers.contains(observer)) userInfoObservers.add(observer);
        }
    }

    /** Called by ChatUserCache when profiles were added. */
    public static void notifyUserInfoChanged(List<UserInfo> users) {
        List<UserInfoObserver> list;
        synchronized (userInfoObservers) {
            list = new ArrayList<>(userInfoObservers);
        }
        for (UserInfoObserver o : list) o.onUserInfoChanged(users);
    }

    public static boolean isStickTop(String account) {
        return NIMClient.getService(MsgService.class).isStickTopSession(account, SessionTypeEnum.P2P);
    }

    public static void addStickTop(String account, String ext, ChatCallback<StickTopSessionInfo> callback) {
        NIMClient.getService(MsgService.class).addStickTopSession(account, SessionTypeEnum.P2P, ext).setCallback(wrap(callback));
    }

    public static void removeStickTop(String account, String ext, ChatCallback<Void> callback) {
        NIMClient.getService(MsgService.class).removeStickTopSession(account, SessionTypeEnum.P2P, ext).setCallback(wrap(callback));
    }

    /** Tells the conversation observers that a P2P conversation's pin changed. */
    public static void notifyP2PStickTop(String account) {
        NimServer.notifyRecent(account, SessionTypeEnum.P2P);
    }

    public static void sendMessage(IMMessage message, boolean resend, ChatCallback<Void> callback) {
        NIMClient.getService(MsgService.class).sendMessage(message, resend).setCallback(wrap(callback));
    }

    private static <T> RequestCallback<T> wrap(ChatCallback<T> callback) {
        return new RequestCallback<T>() {
            @Override
            public void onSuccess(T param) {
                if (callback != null) callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                if (callback != null) callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                if (callback != null) callback.onException(exception);
            }
        };
    }
}
