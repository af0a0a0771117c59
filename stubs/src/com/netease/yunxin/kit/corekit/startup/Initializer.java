// Stand-in for the NetEase IM UIKit (not served): a start-up step of a kit module.
package com.netease.yunxin.kit.corekit.startup;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
