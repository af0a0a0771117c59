// Stand-in for the NetEase NIM SDK (not served): the service locator. Each service is one
// in-process instance working on the stand-in's in-memory state (com.netease.nimlib.NimServer).
package com.netease.nimlib.sdk;

import java.util.HashMap;
import java.util.Map;

public final class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();

    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object s = services.get(clazz);
        if (s == null) {
            try {
                s = clazz.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("no service " + clazz, e);
            }
            services.put(clazz, s);
        }
        return (T) s;
    }
}
