// Stand-in for the NetEase IM UIKit (not served): time label of the chat kit.
package com.netease.yunxin.kit.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    /** A time in epoch seconds, as the app keeps a plan's start and end, as "HH:mm". */
    public static String get24TimeStr(long time) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(time * 1000));
    }
}
