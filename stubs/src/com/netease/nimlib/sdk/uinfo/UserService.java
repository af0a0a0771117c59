// Stand-in for the NetEase NIM SDK (not served): user profiles, read from the stand-in server.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

public class UserService {
    /** The locally known record of an account, or null before it was fetched. */
    public NimUserInfo getUserInfo(String account) {
        return NimServer.localUser(account);
    }

    /** Fetches the records of the given accounts from the server and keeps them locally. */
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> list = new ArrayList<>();
        if (accounts != null) for (String a : accounts) {
            NimUserInfo u = NimServer.fetchUser(a);
            if (u != null) list.add(u);
        }
        return new InvocationFuture<>(list);
    }
}
