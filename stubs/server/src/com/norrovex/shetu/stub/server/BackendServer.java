// Stand-in for the app's HTTP API server (not served): a loopback HTTP server answering the
// endpoints the app's Retrofit interfaces call, from what the app has sent it (kept in memory).
package com.norrovex.shetu.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start()} (returns the base URL, e.g. http://127.0.0.1:PORT/, which the
 * harness stores as HostStore.host), stop with {@link #stop()}. Each start begins empty.
 */
public final class BackendServer {
    /** One request as received: path, parsed params, uploaded file names, caller's identification. */
    public static final class Recorded {
        public final String method, path, user;
        public final Map<String, Object> params;
        public final List<String> files;

        Recorded(Req r) {
            method = r.method;
            path = r.path;
            user = r.user == null ? null : r.user.id;
            params = Collections.unmodifiableMap(new LinkedHashMap<>(r.params));
            List<String> f = new ArrayList<>();
            for (Req.Upload u : r.files) f.add(u.name + ":" + u.filename);
            files = Collections.unmodifiableList(f);
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params + (files.isEmpty() ? "" : " files=" + files);
        }
    }

    private static BackendServer running;

    final State state = new State();
    final Router router = new Router();
    private final List<Recorded> log = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    private String base;

    /** One file of endpoints per app part, each registering its routes (after baseUrl is known). */
    private void register() {
        new StartEndpoints(state, router);
        new MainEndpoints(state, router);
        new DynamicEndpoints(state, router);
        new PersonEndpoints(state, router);
        new CenterEndpoints(state, router);
        new AuthEndpoints(state, router);
        new WalletEndpoints(state, router);
        new MessageEndpoints(state, router);
    }

    /** Starts on 127.0.0.1 at a free port (once; later calls return the same URL). */
    public static synchronized String start() {
        if (running != null) return running.base;
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in cannot listen", e);
        }
        s.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        s.base = "http://127.0.0.1:" + s.http.getAddress().getPort() + "/";
        s.state.baseUrl = s.base;
        s.register();
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::serve);
        s.http.start();
        running = s;
        return s.base;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running.pool.shutdownNow();
        running = null;
    }

    public static synchronized String baseUrl() {
        return live().base;
    }

    /** The server's data, for a test to look at (read it inside synchronized (state) if the app is busy). */
    public static State state() {
        return live().state;
    }

    /** The last SMS code sent to the phone (sendLoginCaptcha, sendForgetCaptcha, ...), or null. */
    public static String lastSmsCode(String phone) {
        State s = state();
        synchronized (s) {
            return s.smsCodes.get(phone);
        }
    }

    /**
     * Marks an unpaid order (app/order/order, WeChat or Alipay) paid and gives what was bought:
     * diamonds or VIP time. Only a test calls this; the server never marks an order paid itself.
     */
    public static boolean markOrderPaid(String orderId) {
        State s = state();
        synchronized (s) {
            return WalletEndpoints.markPaid(s, orderId);
        }
    }

    public static boolean markOrderPaid(int orderId) {
        return markOrderPaid(String.valueOf(orderId));
    }

    /** Lets one-key sign-in with this carrier token sign in as this phone. */
    public static void setOneKeyPhone(String token, String phone) {
        State s = state();
        synchronized (s) {
            s.oneKeyPhones.put(token, phone);
        }
    }

    /** Another member, with a completed profile (nick_name, sex, plus any UserInfoBean fields given); returns its identification. */
    public static String addUser(String phone, String nickName, int sex, Map<String, Object> profile) {
        State s = state();
        synchronized (s) {
            State.User u = s.newUser(phone);
            u.p.put("nick_name", nickName);
            u.p.put("sex", sex);
            if (profile != null) u.p.putAll(profile);
            StartEndpoints.fillNames(u);
            u.p.put("step", 7);
            u.p.put("is_complete", 1);
            u.lastActive = System.currentTimeMillis();
            return u.id;
        }
    }

    public static String addUser(String phone, String nickName, int sex) {
        return addUser(phone, nickName, sex, null);
    }

    /** Requests received at a path (e.g. "app/user/edit"), oldest first. */
    public static List<Recorded> requests(String path) {
        BackendServer s = live();
        synchronized (s.log) {
            List<Recorded> out = new ArrayList<>();
            for (Recorded r : s.log) if (r.path.equals(path)) out.add(r);
            return out;
        }
    }

    /** Every request received, oldest first. */
    public static List<Recorded> requests() {
        BackendServer s = live();
        synchronized (s.log) {
            return new ArrayList<>(s.log);
        }
    }

    private static synchronized BackendServer live() {
        if (running == null) throw new IllegalStateException("BackendServer.start() first");
        return running;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("files/")) {
                byte[] bytes;
                boolean blur = path.startsWith("files/blur/");
                synchronized (state) {
                    bytes = state.files.get(path.substring(blur ? 11 : 6));
                }
                if (blur && bytes != null) bytes = Views.blurred(bytes);
                send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
                return;
            }
            Req req = Req.parse(ex, path);
            String out, type = "application/json; charset=utf-8";
            int status = 200;
            synchronized (state) {
                req.user = state.byToken(req.token);
                if (req.user != null) req.user.lastActive = System.currentTimeMillis();
                synchronized (log) {
                    log.add(new Recorded(req));
                }
                Router.Handler h = router.find(req.method, path);
                if (h == null) {
                    status = 404;
                    out = Envelope.fail(404, "no such endpoint: " + path);
                } else {
                    try {
                        Object result = h.handle(req);
                        if (result instanceof Envelope.Page) type = "text/html; charset=utf-8";
                        out = result instanceof Envelope.Page ? ((Envelope.Page) result).html : Envelope.ok(result);
                    } catch (ApiError e) {
                        out = Envelope.fail(e.code, e.getMessage());
                    } catch (Exception e) {
                        status = 500;
                        out = Envelope.fail(500, String.valueOf(e));
                    }
                }
            }
            send(ex, status, out.getBytes(StandardCharsets.UTF_8), type);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    /** Runs the stand-in alone: prints its base URL and serves until killed. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }
}
