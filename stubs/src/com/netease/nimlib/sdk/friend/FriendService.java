// Stand-in for the NetEase NIM SDK (not served): friends, black list and per-friend notify flags of
// the logged-in account.
package com.netease.nimlib.sdk.friend;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;

public class FriendService {
    public boolean isMyFriend(String account) {
        return NimServer.me().isFriend(account);
    }

    public boolean isInBlackList(String account) {
        return NimServer.me().isBlackListed(account);
    }

    public boolean isNeedMessageNotify(String account) {
        return NimServer.me().isNotifyOn(account);
    }

    public InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        NimServer.me().setNotify(account, notify);
        return new InvocationFuture<>(null);
    }
}
