/*
 * Stand-in for Tencent Bugly's crash reporting (its AAR loads a native library that a JVM cannot load,
 * and it reports to Tencent's servers). Plain: it only notes that it was started.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static boolean started;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        started = context != null && appId != null;
    }
}
