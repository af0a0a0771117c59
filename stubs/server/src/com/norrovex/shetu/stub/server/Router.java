// Stand-in for the app's HTTP API server (not served): path table of the endpoints the app calls.
package com.norrovex.shetu.stub.server;

import java.util.HashMap;
import java.util.Map;

/** Paths as the Retrofit interfaces write them (no leading slash), one table per HTTP method. */
public final class Router {
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private final Map<String, Handler> post = new HashMap<>();
    private final Map<String, Handler> get = new HashMap<>();

    public void post(String path, Handler h) {
        post.put(path, h);
    }

    public void get(String path, Handler h) {
        get.put(path, h);
    }

    Handler find(String method, String path) {
        return ("GET".equals(method) ? get : post).get(path);
    }
}
