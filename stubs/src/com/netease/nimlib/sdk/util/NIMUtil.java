// Stand-in for the NetEase NIM SDK (not served): process helper. Robolectric runs one process.
package com.netease.nimlib.sdk.util;

import android.content.Context;

public final class NIMUtil {
    private NIMUtil() {
    }

    public static boolean isMainProcess(Context context) {
        return true;
    }
}
