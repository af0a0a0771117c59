// Stand-in for the NetEase IM UIKit common library (not served): a plain LinearLayout for layouts.
package com.netease.yunxin.kit.common.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BackTitleBar extends LinearLayout {
    public BackTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
