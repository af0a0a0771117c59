// Stand-in for the NetEase IM UIKit (not served): the kit's entry point. Login and logout switch
// the logged-in account of the NIM SDK stand-in (com.netease.nimlib.NimServer).
package com.netease.yunxin.kit.corekit.im;

import android.content.Context;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.yunxin.kit.chatkit.ui.common.ChatUserCache;
import com.netease.yunxin.kit.corekit.im.login.LoginCallback;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.Collections;

public final class IMKitClient {
    private static Context context;

    private IMKitClient() {
    }

    /** Keeps the application context; logs in at once when login info is given. */
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions options) {
        context = ctx.getApplicationContext();
        if (loginInfo != null) NimServer.login(loginInfo.getAccount());
    }

    public static Context getApplicationContext() {
        return context;
    }

    public static String account() {
        return NimServer.current();
    }

    public static void loginIM(LoginInfo info, LoginCallback<LoginInfo> callback) {
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
            if (callback != null) callback.onError(302, "no account");
            return;
        }
        NimServer.login(info.getAccount());
        if (callback != null) callback.onSuccess(info);
    }

    public static void logoutIM(LoginCallback<Void> callback) {
        NimServer.logout();
        if (callback != null) callback.onSuccess(null);
    }

    /** Puts a changed profile in the kit's cache and tells the user-info observers. */
    public static void refreshUserInfo(UserInfo user) {
        ChatUserCache.addUserInfo(Collections.singletonList(user));
    }
}
