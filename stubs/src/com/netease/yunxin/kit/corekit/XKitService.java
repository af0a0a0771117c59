// Stand-in for the NetEase IM UIKit (not served): a kit module registered with the core kit.
package com.netease.yunxin.kit.corekit;

import android.content.Context;

import com.netease.yunxin.kit.corekit.startup.Initializer;

import java.util.List;
import java.util.Map;

public interface XKitService {
    XKitService create(Context context);

    String getServiceName();

    String getAppKey();

    String getVersionName();

    List<Class<? extends Initializer<?>>> dependencies();

    Object onMethodCall(String method, Map<String, Object> param);
}
