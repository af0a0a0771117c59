// Stand-in for the app's HTTP API server (not served): a refused request, answered as {"code":code,"msg":msg}.
package com.norrovex.shetu.stub.server;

public final class ApiError extends RuntimeException {
    public final int code;

    public ApiError(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
