// Stand-in for the NetEase IM UIKit common library (not served): an entry of an action bar.
package com.netease.yunxin.kit.common.ui.action;

import java.io.Serializable;

public class ActionItem implements Serializable {
    private final String action;
    private final int iconResId;
    private final int titleResId;

    public ActionItem(String action, int iconResId, int titleResId) {
        this.action = action;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    public String getAction() {
        return action;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
