// Stand-in for the NetEase IM UIKit common library (not served): dp to px.
package com.netease.yunxin.kit.common.utils;

import android.content.res.Resources;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
