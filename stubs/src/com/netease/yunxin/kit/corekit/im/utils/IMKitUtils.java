// Stand-in for the NetEase IM UIKit (not served): process helper. Robolectric runs one process.
package com.netease.yunxin.kit.corekit.im.utils;

import android.content.Context;

public final class IMKitUtils {
    private IMKitUtils() {
    }

    public static boolean isMainProcess(Context context) {
        return true;
    }
}
