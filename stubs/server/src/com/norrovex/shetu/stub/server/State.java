// Stand-in for the app's HTTP API server (not served): everything the server keeps, in memory.
package com.norrovex.shetu.stub.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What the app has sent, kept per server start. Users are typed; the other records are JSON-shaped
 * maps keyed as the app's beans name their fields. Guarded by the server: one request at a time.
 */
public final class State {
    final SecureRandom random = new SecureRandom();
    /** http://127.0.0.1:PORT/ once started; uploaded files are served under it. */
    public String baseUrl = "";
    private int nextId = 1000;
    private long nextUser = 100000;

    public final Map<String, User> users = new LinkedHashMap<>();
    /** phone -> last SMS code sent to it. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** one-key (carrier) sign-in token -> phone, set by a test or the start command. */
    public final Map<String, String> oneKeyPhones = new HashMap<>();
    /** web page ticket -> member identification (the links of the coupon centre). */
    public final Map<String, String> webTickets = new HashMap<>();
    /** uploaded files, served back at files/<name>. */
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** owner -> identifications that visited (newest last); visitor -> visited. */
    public final List<Map<String, Object>> visits = new ArrayList<>();
    /** IM team id -> member identifications (groups of plans and group chats). */
    public final Map<Long, Set<String>> groups = new LinkedHashMap<>();
    /** published app releases, oldest first: app_version, link, desc, force_update (app/basic/appVersion). */
    public final List<Map<String, Object>> releases = new ArrayList<>();

    // dynamic: posts, comments, replies, topics, plans, sign-ups
    public final List<Map<String, Object>> posts = new ArrayList<>();
    /** likes of posts, comments and replies: id, target_type (1 post, 2 comment, 3 reply), target_id, identification, time. */
    public final List<Map<String, Object>> likes = new ArrayList<>();
    public final List<Map<String, Object>> topics = new ArrayList<>();
    /** feed banners: id, position (1 follow, 2 square, 3 nearby), title, link, src. */
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<Map<String, Object>> comments = new ArrayList<>();
    public final List<Map<String, Object>> replies = new ArrayList<>();
    public final List<Map<String, Object>> plans = new ArrayList<>();
    public final List<Map<String, Object>> signUps = new ArrayList<>();
    // wallet: orders, bills, gifts sent
    public final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();
    public final List<Map<String, Object>> bills = new ArrayList<>();
    public final List<Map<String, Object>> giftsSent = new ArrayList<>();
    // auth: popularity submissions and votes
    public final Map<String, Map<String, Object>> popularity = new LinkedHashMap<>();
    public final List<Map<String, Object>> votes = new ArrayList<>();
    // message: friend requests, group invites, chats opened
    public final List<Map<String, Object>> friendRequests = new ArrayList<>();
    public final List<Map<String, Object>> groupInvites = new ArrayList<>();
    public final Set<String> openedChats = new HashSet<>();

    public int nextId() {
        return ++nextId;
    }

    public String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(random.nextInt(16)));
        return sb.toString();
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    public User byPhone(String phone) {
        for (User u : users.values()) if (!u.cancelled && phone.equals(u.phone)) return u;
        return null;
    }

    public User byToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User u : users.values()) if (token.equals(u.token) && !u.cancelled) return u;
        return null;
    }

    /** A new account for a phone; it fills in its profile through app/auth/completing. */
    public User newUser(String phone) {
        User u = new User(String.valueOf(++nextUser));
        u.phone = phone;
        u.accToken = newToken();
        users.put(u.id, u);
        return u;
    }

    public static final class User {
        public final String id;
        public String phone = "", password = "", token = "", accToken = "";
        /** profile fields under UserInfoBean's JSON names (nick_name, sex, birthday, ...). */
        public final Map<String, Object> p = new LinkedHashMap<>();
        public final Set<String> follows = new LinkedHashSet<>();
        public final Set<String> blacklist = new LinkedHashSet<>();
        /** people this user hides from (app/setting/hide). */
        public final Set<String> hideFrom = new LinkedHashSet<>();
        /** PrivateSetBean fields under their JSON names. */
        public final Map<String, Object> privacy = new LinkedHashMap<>();
        /** MaskBean rows: shield, phone, mark. */
        public final List<Map<String, Object>> contacts = new ArrayList<>();
        /** album: id, src, file_type, sort, type, amount, audit_status. */
        public final List<Map<String, Object>> photos = new ArrayList<>();
        public final List<Map<String, Object>> tags = new ArrayList<>();
        /** what this user paid to see: "wechat:<id>", "photo:<src>", "post:<id>". */
        public final Set<String> unlocked = new HashSet<>();
        public int balance;
        public double flower;
        public long vipExpireMillis;
        public double lat, lng;
        public long createdAt = System.currentTimeMillis(), lastActive;
        public boolean cancelled;

        User(String id) {
            this.id = id;
        }

        public boolean isVip() {
            return vipExpireMillis > System.currentTimeMillis();
        }

        public String nick() {
            return String.valueOf(p.getOrDefault("nick_name", ""));
        }

        public int sex() {
            Object s = p.get("sex");
            return s instanceof Number ? ((Number) s).intValue() : 0;
        }

        public int intOf(String k) {
            Object v = p.get(k);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }

        public String strOf(String k) {
            Object v = p.get(k);
            return v == null ? "" : String.valueOf(v);
        }

        public int privacyOf(String k) {
            Object v = privacy.get(k);
            return v instanceof Number ? ((Number) v).intValue() : 0;
        }
    }
}
