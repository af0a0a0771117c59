// Stand-in for the NetEase IM UIKit common library (not served): conversation time label.
package com.netease.yunxin.kit.common.ui.utils;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    public static String formatMillisecond(Context context, long time) {
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "yyyy-MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
