// Stand-in for Huawei HMS Core's ActivityMgr (com.huawei.hms, Huawei's own repository, not served):
// push is not available off a Huawei phone, so init does nothing.
package com.huawei.hms.support.common;

import android.app.Application;

public enum ActivityMgr {
    INST;

    public void init(Application application) {
    }
}
