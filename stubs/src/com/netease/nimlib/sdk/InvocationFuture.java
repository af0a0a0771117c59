// Stand-in for the NetEase NIM SDK (not served): the result of a service call. The stand-in does
// its work at once; the callback runs on the main thread (now when called there, else posted).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {
    private final T result;
    private final int code;

    public InvocationFuture(T result) {
        this(result, ResponseCode.RES_SUCCESS);
    }

    public InvocationFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        Runnable run = () -> {
            if (code == ResponseCode.RES_SUCCESS) callback.onSuccess(result);
            else callback.onFailed(code);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) run.run();
        else new Handler(Looper.getMainLooper()).post(run);
    }
}
