// Stand-in for the NetEase IM UIKit location kit (not served): nothing to set up here.
package com.netease.yunxin.kit.locationkit;

public final class LocationKitClient {
    private LocationKitClient() {
    }

    public static void init() {
    }
}
