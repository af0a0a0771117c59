// Stand-in for the app's HTTP API server (not served): one request as the app sent it, parsed.
package com.norrovex.shetu.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Params from the query string and from the body: JSON (@Body), form (@FieldMap) or multipart
 * (@Part/@PartMap; text parts become params, file parts become {@link #files}).
 */
public final class Req {
    public final String method;
    public final String path;
    public final String token;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final List<Upload> files = new ArrayList<>();
    /** The signed-in caller (from the Authorization header), or null. */
    public State.User user;

    public static final class Upload {
        public final String name, filename, contentType;
        public final byte[] bytes;

        Upload(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    Req(String method, String path, String token) {
        this.method = method;
        this.path = path;
        this.token = token;
    }

    static Req parse(HttpExchange ex, String path) throws IOException {
        String auth = null;
        for (String v : ex.getRequestHeaders().getOrDefault("Authorization", List.of())) {
            if (v != null && !v.isBlank()) {
                auth = v.startsWith("Bearer ") ? v.substring(7) : v;
                break;
            }
        }
        Req r = new Req(ex.getRequestMethod(), path, auth);
        r.putForm(ex.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type;
        if (type.startsWith("multipart/")) {
            r.parseMultipart(body, type);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            r.putForm(new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            Object json;
            try {
                json = Json.parse(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException notJson) {
                json = null; // a body that is not JSON carries no params
            }
            if (json instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) r.params.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
        return r;
    }

    private void putForm(String q) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            add(k, v);
        }
    }

    @SuppressWarnings("unchecked")
    private void add(String k, Object v) {
        Object old = params.get(k);
        if (old == null) params.put(k, v);
        else if (old instanceof List) ((List<Object>) old).add(v);
        else params.put(k, new ArrayList<>(Arrays.asList(old, v)));
    }

    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private void parseMultipart(byte[] body, String type) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
            String disposition = "", ctype = "";
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) disposition = line;
                else if (l.startsWith("content-type:")) ctype = line.substring(13).trim();
            }
            Matcher nm = NAME.matcher(disposition.substring(disposition.indexOf(':') + 1));
            String name = nm.find() ? nm.group(1) : "";
            Matcher fm = FILENAME.matcher(disposition);
            if (fm.find()) {
                files.add(new Upload(name, URLDecoder.decode(fm.group(1), StandardCharsets.UTF_8), ctype, content));
            } else {
                String v = new String(content, StandardCharsets.UTF_8);
                // a String @Part goes through the JSON converter: "text" arrives quoted
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    Object s = Json.parse(v);
                    v = s instanceof String ? (String) s : v;
                }
                add(name, v);
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- reading params ----

    public boolean has(String k) {
        Object v = params.get(k);
        return v != null && !(v instanceof String && ((String) v).isEmpty());
    }

    public String str(String k) {
        return str(k, "");
    }

    public String str(String k, String def) {
        Object v = params.get(k);
        if (v == null) return def;
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return String.valueOf(((Double) v).longValue());
        return String.valueOf(v);
    }

    public long lng(String k, long def) {
        Object v = params.get(k);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v instanceof Boolean) return (Boolean) v ? 1 : 0;
        try {
            return v == null ? def : (long) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int integer(String k, int def) {
        return (int) lng(k, def);
    }

    public double dbl(String k, double def) {
        Object v = params.get(k);
        if (v instanceof Number) return ((Number) v).doubleValue();
        try {
            return v == null ? def : Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean bool(String k) {
        Object v = params.get(k);
        if (v instanceof Boolean) return (Boolean) v;
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    /** A JSON array, or a comma-separated string. */
    public List<Object> list(String k) {
        Object v = params.get(k);
        if (v instanceof Collection) return new ArrayList<>((Collection<?>) v);
        List<Object> out = new ArrayList<>();
        if (v != null && !String.valueOf(v).isBlank()) {
            String s = String.valueOf(v).trim();
            Object parsed = s.startsWith("[") ? Json.parse(s) : null;
            if (parsed instanceof List) return new ArrayList<>((List<?>) parsed);
            for (String part : s.split(",")) if (!part.isBlank()) out.add(part.trim());
        }
        return out;
    }

    public List<String> strs(String k) {
        List<String> out = new ArrayList<>();
        for (Object o : list(k)) {
            if (o instanceof Number) out.add(String.valueOf(((Number) o).longValue()));
            else out.add(String.valueOf(o));
        }
        return out;
    }

    public List<Integer> ints(String k) {
        List<Integer> out = new ArrayList<>();
        for (String s : strs(k)) {
            try {
                out.add((int) Double.parseDouble(s));
            } catch (NumberFormatException ignored) {
                // not a number: left out
            }
        }
        return out;
    }

    /** The signed-in caller; refuses with 401 (which the app handles silently) when there is none. */
    public State.User me() {
        if (user == null) throw new ApiError(401, "请先登录");
        return user;
    }

    /** Page number (current, page_num, pageNum or page; from 1) and size (pageSize or page_size). */
    public <T> List<T> page(List<T> all) {
        int n = Math.max(1, integer("current", integer("page_num", integer("pageNum", integer("page", 1)))));
        int size = Math.max(1, integer("pageSize", integer("page_size", 20)));
        int from = Math.min(all.size(), (n - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
