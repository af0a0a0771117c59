// Stand-in for the app's HTTP API server (not served): a user as each of the app's beans shows it.
package com.norrovex.shetu.stub.server;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.norrovex.shetu.stub.server.Json.obj;

/** Builders for UserInfoBean, PersonInfoBean, UserListBean, FollowOrFansBean, BlackBean and the small user of posts. */
public final class Views {
    private Views() {}

    static final long ONLINE_MILLIS = 10 * 60 * 1000L;

    /** 1 viewer follows other, 2 other follows viewer, 3 both, 4 neither. */
    public static int relation(State.User viewer, State.User other) {
        boolean a = viewer != null && viewer.follows.contains(other.id);
        boolean b = viewer != null && other.follows.contains(viewer.id);
        return a && b ? 3 : a ? 1 : b ? 2 : 4;
    }

    /** 1 VIP, 2 never VIP, 3 expired. */
    public static int vipStatus(State.User u) {
        return u.isVip() ? 1 : u.vipExpireMillis == 0 ? 2 : 3;
    }

    public static int online(State.User u) {
        return System.currentTimeMillis() - u.lastActive < ONLINE_MILLIS ? 1 : 0;
    }

    public static int age(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static final String[] SIGNS = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座"};
    private static final int[] SIGN_START = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};

    public static String constellation(String birthday) {
        try {
            LocalDate d = LocalDate.parse(birthday.length() > 10 ? birthday.substring(0, 10) : birthday);
            int m = d.getMonthValue() - 1;
            return d.getDayOfMonth() < SIGN_START[m] ? SIGNS[m] : SIGNS[(m + 1) % 12];
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Great-circle distance in km, or -1 when either side has no position. */
    public static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        if ((lat1 == 0 && lng1 == 0) || (lat2 == 0 && lng2 == 0)) return -1;
        double r = Math.toRadians(lat2 - lat1), s = Math.toRadians(lng2 - lng1);
        double a = Math.sin(r / 2) * Math.sin(r / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(s / 2) * Math.sin(s / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static double distanceKm(State.User a, State.User b) {
        return a == null ? -1 : distanceKm(a.lat, a.lng, b.lat, b.lng);
    }

    static List<Map<String, Object>> sortedPhotos(State.User u) {
        List<Map<String, Object>> l = new ArrayList<>(u.photos);
        l.sort(Comparator.comparingInt(m -> ((Number) m.getOrDefault("sort", 0)).intValue()));
        return l;
    }

    /** "刚刚", "N分钟前", "N小时前", else "MM-dd HH:mm" (epoch seconds). */
    public static String timeText(long sec) {
        long ago = System.currentTimeMillis() / 1000 - sec;
        if (ago < 60) return "刚刚";
        if (ago < 3600) return ago / 60 + "分钟前";
        if (ago < 86400) return ago / 3600 + "小时前";
        return java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")
                .format(java.time.LocalDateTime.ofEpochSecond(sec, 0, java.time.ZoneOffset.ofHours(8)));
    }

    /** A small one-colour PNG kept as an uploaded file (the server's own art: banners, covers, gift icons). */
    public static String solidPng(State s, String name, int rgb) {
        if (!s.files.containsKey(name)) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, rgb);
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", out);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            s.files.put(name, out.toByteArray());
        }
        return s.baseUrl + "files/" + name;
    }

    /** A coarse pixelated copy of an image (what a locked paid photo shows), or null if it is not one. */
    static byte[] blurred(byte[] bytes) {
        try {
            java.awt.image.BufferedImage src = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (src == null) return null;
            int w = src.getWidth(), h = src.getHeight(), cell = Math.max(8, Math.max(w, h) / 12);
            java.awt.image.BufferedImage out = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) out.setRGB(x, y, src.getRGB(x / cell * cell, y / cell * cell));
            java.io.ByteArrayOutputStream o = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(out, "jpg", o);
            return o.toByteArray();
        } catch (Exception | Error e) {
            return null;
        }
    }

    /** The URL of a locked copy of one of the server's files. */
    public static String lockedUrl(State s, String url) {
        String prefix = s.baseUrl + "files/";
        return url.startsWith(prefix) ? prefix + "blur/" + url.substring(prefix.length()) : "";
    }

    /** An album photo as PersonAlbumsBean1 / PersonInfoBean.Photo / PhotoBean show it. */
    public static Map<String, Object> photo(State s, Map<String, Object> ph, State.User owner, State.User viewer) {
        boolean self = viewer != null && viewer.id.equals(owner.id);
        int amount = ((Number) ph.getOrDefault("amount", 0)).intValue();
        boolean opened = self || amount == 0 || (viewer != null && viewer.unlocked.contains("photo:" + ph.get("src")));
        Object src = opened ? ph.get("src") : lockedUrl(s, String.valueOf(ph.get("src")));
        return obj("id", ph.get("id"), "src", src, "path", src,
                "file_type", ph.getOrDefault("file_type", 1), "sort", ph.getOrDefault("sort", 0),
                "type", ph.getOrDefault("type", 0), "amount", amount,
                "audit_status", ph.getOrDefault("audit_status", 0), "self", self ? 1 : 0,
                "opened", opened, "isShowLightning", self, "isLock", !opened, "photoNum", owner.photos.size());
    }

    private static List<Map<String, Object>> photos(State s, State.User u, State.User viewer) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> ph : sortedPhotos(u)) out.add(photo(s, ph, u, viewer));
        return out;
    }

    static long countPosts(State s, State.User u) {
        return s.posts.stream().filter(p -> u.id.equals(p.get("identification"))).count();
    }

    static long fans(State s, State.User u) {
        return s.users.values().stream().filter(o -> !o.cancelled && o.follows.contains(u.id)).count();
    }

    /** UserInfoBean: the signed-in user's own profile with counts, VIP, wallet and album. */
    public static Map<String, Object> userInfo(State s, State.User u) {
        Map<String, Object> m = obj("acc_id", u.id, "acc_token", u.accToken, "identification", u.id,
                "phone", u.phone, "password", u.password.isEmpty() ? 0 : 1,
                "avatar", "", "nick_name", "", "birthday", "", "sex", 0, "user_sign", "",
                "daily_hobbies_obj", List.of(), "expected_object_obj", List.of(), "like_city", List.of(),
                "like_city_name", List.of(), "labels", List.of(), "step", 0, "is_complete", 0,
                "real_status", 0, "popularity_status", 0);
        m.putAll(u.p);
        m.put("vip_status", vipStatus(u));
        m.put("vip_expire", u.vipExpireMillis / 1000);
        m.put("balance", u.balance);
        m.put("flower", u.flower);
        m.put("photos", photos(s, u, u));
        m.put("photos_total", u.photos.size());
        m.put("fans_number", fans(s, u));
        m.put("follow_number", u.follows.size());
        m.put("dynamic_total", countPosts(s, u));
        m.put("interactive", s.comments.stream().filter(c -> u.id.equals(c.get("to_identification"))).count());
        long newVisitors = s.visits.stream().filter(v -> u.id.equals(v.get("owner")) && Boolean.TRUE.equals(v.get("new"))).count();
        m.put("new_visitor", newVisitors);
        m.put("visited", s.visits.stream().filter(v -> u.id.equals(v.get("owner"))).count());
        m.put("completeness", completeness(u));
        m.put("edit_times_limit", 3);
        m.put("edit_times_vip_limit", 10);
        m.putIfAbsent("edit_times_used", 0);
        return m;
    }

    private static final String[] PROFILE = {"avatar", "nick_name", "birthday", "sex", "height", "weight",
            "resident_city", "profession", "income", "user_sign", "like_city", "social_media_accounts"};

    static int completeness(State.User u) {
        int have = 0;
        for (String k : PROFILE) {
            Object v = u.p.get(k);
            if (v != null && !"".equals(v) && !(v instanceof Number && ((Number) v).doubleValue() == 0)
                    && !(v instanceof List && ((List<?>) v).isEmpty())) have++;
        }
        return have * 100 / PROFILE.length;
    }

    /** PersonInfoBean: another member's profile as the viewer may see it. */
    public static Map<String, Object> personInfo(State s, State.User u, State.User viewer) {
        Map<String, Object> m = obj("acc_id", u.id, "identification", u.id);
        for (String k : new String[]{"avatar", "birthday", "bust", "height", "hip", "waist", "weight", "nick_name",
                "profession", "profession_name", "income_name", "real_status", "popularity_status", "resident_city",
                "resident_province", "sex", "user_sign", "labels"}) {
            if (u.p.containsKey(k)) m.put(k, u.p.get(k));
        }
        m.put("income", u.strOf("income"));
        m.put("city_name", u.strOf("resident_city_name"));
        m.put("province_name", u.strOf("resident_province_name"));
        m.put("constellation", constellation(u.strOf("birthday")));
        m.put("daily_hobbies", names(u.p.get("daily_hobbies_obj")));
        m.put("expected_object", names(u.p.get("expected_object_obj")));
        m.put("like_city", u.p.getOrDefault("like_city_name", List.of()));
        m.put("fans", fans(s, u));
        m.put("follow", u.follows.size());
        m.put("is_follow", relation(viewer, u));
        m.put("vip_status", vipStatus(u));
        m.put("goddess_status", u.intOf("popularity_status"));
        boolean hideOnline = u.privacyOf("hide_online") == 1 && u.isVip();
        boolean hideDistance = u.privacyOf("hide_distance") == 1 && u.isVip();
        m.put("online", hideOnline ? 0 : online(u));
        m.put("online_timestamp", hideOnline ? 0 : u.lastActive / 1000);
        m.put("is_hide_online", hideOnline ? 1 : 0);
        m.put("is_hide_distance", hideDistance ? 1 : 0);
        double d = distanceKm(viewer, u);
        m.put("distance", hideDistance || d < 0 ? 0 : (int) Math.round(d));
        m.put("photos", photos(s, u, viewer));
        boolean wechatShown = u.privacyOf("display_wechat") == 1;
        boolean wechatOpen = viewer != null && (viewer.id.equals(u.id) || viewer.unlocked.contains("wechat:" + u.id));
        m.put("display_wechat", wechatShown ? 1 : 0);
        m.put("wechat_price", u.privacyOf("wechat_price"));
        m.put("wechat_unlock", wechatOpen ? 1 : 0);
        // a shown account not yet unlocked goes out masked (the homepage shows it and offers the unlock)
        String account = u.strOf("social_media_accounts");
        m.put("social_media_accounts", !wechatShown || account.isEmpty() ? "" : wechatOpen ? account : account.charAt(0) + "******");
        m.put("me_blacklist", viewer != null && viewer.blacklist.contains(u.id));
        m.put("me_hide", viewer != null && viewer.hideFrom.contains(u.id));
        m.put("hide", viewer != null && u.hideFrom.contains(viewer.id));
        return m;
    }

    private static List<Object> names(Object tags) {
        List<Object> out = new ArrayList<>();
        if (tags instanceof List) for (Object t : (List<?>) tags) if (t instanceof Map) out.add(((Map<?, ?>) t).get("label"));
        return out;
    }

    /** UserListBean: a row of the home lists and search; blurred (is_hazy 2) for a viewer neither real-person verified nor VIP. */
    public static Map<String, Object> listItem(State s, State.User u, State.User viewer) {
        boolean hideOnline = u.privacyOf("hide_online") == 1 && u.isVip();
        boolean hideDistance = u.privacyOf("hide_distance") == 1 && u.isVip();
        double d = distanceKm(viewer, u);
        List<Map<String, Object>> ph = photos(s, u, viewer);
        return obj("identification", u.id, "acc_id", u.id, "avatar", u.strOf("avatar"), "nick_name", u.nick(),
                "sex", u.sex(), "birthday", u.strOf("birthday"), "age", age(u.strOf("birthday")),
                "constellation", constellation(u.strOf("birthday")), "city_name", u.strOf("resident_city_name"),
                "province_name", u.strOf("resident_province_name"), "profession", u.strOf("profession_name"),
                "user_sign", u.strOf("user_sign"), "distances", hideDistance || d < 0 ? "0" : String.format("%.1f", d),
                "is_hide_distance", hideDistance ? 1 : 0, "is_hide_online", hideOnline ? 1 : 0,
                "online", hideOnline ? 0 : online(u), "online_time_stamp", hideOnline ? 0 : u.lastActive / 1000,
                "on_line_time", "", "photos", ph, "photo_num", ph.size(),
                "real_status", u.intOf("real_status"), "popularity_status", u.intOf("popularity_status"),
                "goddess_status", u.intOf("popularity_status"), "vip_status", vipStatus(u),
                "is_new", System.currentTimeMillis() - u.createdAt < 7L * 24 * 3600 * 1000 ? 1 : 0,
                "popular_index", fans(s, u), "activity_index", countPosts(s, u),
                "is_hazy", viewer != null && (viewer.intOf("real_status") == 1 || viewer.isVip()) ? 1 : 2,
                "is_hide", viewer != null && viewer.hideFrom.contains(u.id) ? 1 : 0);
    }

    /** FollowOrFansBean: a row of the follow, fans and hide lists. */
    public static Map<String, Object> followItem(State.User u, State.User viewer, int added) {
        return obj("identification", u.id, "avatar", u.strOf("avatar"), "nick_name", u.nick(), "sex", u.sex(),
                "birthday", u.strOf("birthday"), "constellation", constellation(u.strOf("birthday")),
                "user_sign", u.strOf("user_sign"), "vip_status", vipStatus(u),
                "real_status", u.intOf("real_status"), "popularity_status", u.intOf("popularity_status"),
                "resident_city", u.intOf("resident_city"), "resident_province", u.intOf("resident_province"),
                "is_new", System.currentTimeMillis() - u.createdAt < 7L * 24 * 3600 * 1000 ? 1 : 0,
                "together_status", relation(viewer, u), "added", added);
    }

    /** The short user the posts, comments and records carry (nick_name, avatar, sex, badges). */
    public static Map<String, Object> brief(State.User u) {
        return obj("identification", u.id, "acc_id", u.id, "nick_name", u.nick(), "avatar", u.strOf("avatar"),
                "sex", u.sex(), "birthday", u.strOf("birthday"), "age", age(u.strOf("birthday")),
                "vip_status", vipStatus(u), "real_status", u.intOf("real_status"),
                "popularity_status", u.intOf("popularity_status"), "user_sign", u.strOf("user_sign"));
    }
}
