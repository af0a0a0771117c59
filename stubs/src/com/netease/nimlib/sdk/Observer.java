// Stand-in for the NetEase NIM SDK (not served): observer of SDK events.
package com.netease.nimlib.sdk;

public interface Observer<T> extends java.io.Serializable {
    void onEvent(T t);
}
