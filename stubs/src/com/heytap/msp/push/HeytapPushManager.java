// Stand-in for OPPO/Heytap Push's HeytapPushManager (com.heytap.msp, shipped as a loose AAR, not
// served): push is not available off an OPPO phone, so init does nothing.
package com.heytap.msp.push;

import android.content.Context;

public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean needLog) {
    }
}
