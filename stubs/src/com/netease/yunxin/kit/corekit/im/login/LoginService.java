// Stand-in for the NetEase IM UIKit (not served): the logged-in IM account.
package com.netease.yunxin.kit.corekit.im.login;

import com.netease.nimlib.NimServer;

public final class LoginService {
    private LoginService() {
    }

    public static String account() {
        return NimServer.current();
    }
}
