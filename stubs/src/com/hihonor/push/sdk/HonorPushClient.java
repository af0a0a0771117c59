// Stand-in for Honor Push's HonorPushClient (com.hihonor.push, Honor's own repository, not served):
// push is not available off an Honor phone, so init does nothing.
package com.hihonor.push.sdk;

import android.content.Context;

public final class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean isAutoInitToken) {
    }
}
