// Stand-in for the app's HTTP API server (not served): the envelope the app decodes (common/net/base/BaseResponse.kt).
package com.norrovex.shetu.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/** {"code":0,"msg":"...","data":...}; code 0 is success. A handler returns plain data or a Reply. */
public final class Envelope {
    private Envelope() {}

    /** data with its own success msg, and envelope fields beside data (sign_data, evaluate_data). */
    public static final class Reply {
        final Object data;
        String msg = "success";
        final Map<String, Object> extra = new LinkedHashMap<>();

        private Reply(Object data) {
            this.data = data;
        }

        public static Reply of(Object data) {
            return new Reply(data);
        }

        public Reply msg(String msg) {
            this.msg = msg;
            return this;
        }

        public Reply with(String field, Object value) {
            extra.put(field, value);
            return this;
        }
    }

    /** A web page the app opens in its WebView: served as HTML, outside the envelope. */
    public static final class Page {
        final String html;

        public Page(String html) {
            this.html = html;
        }
    }

    static String ok(Object result) {
        Reply r = result instanceof Reply ? (Reply) result : Reply.of(result);
        Map<String, Object> m = Json.obj("code", 0, "msg", r.msg, "data", r.data);
        m.putAll(r.extra);
        return Json.write(m);
    }

    static String fail(int code, String msg) {
        return Json.write(Json.obj("code", code, "msg", msg == null ? "" : msg, "data", null));
    }
}
