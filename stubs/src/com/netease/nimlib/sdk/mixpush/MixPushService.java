// Stand-in for the NetEase NIM SDK (not served): push settings of the logged-in account.
package com.netease.nimlib.sdk.mixpush;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.InvocationFuture;

public class MixPushService {
    public boolean isPushShowNoDetail() {
        return NimServer.me().pushShowNoDetail();
    }

    public InvocationFuture<Void> setPushShowNoDetail(boolean noDetail) {
        NimServer.me().setPushShowNoDetail(noDetail);
        return new InvocationFuture<>(null);
    }
}
