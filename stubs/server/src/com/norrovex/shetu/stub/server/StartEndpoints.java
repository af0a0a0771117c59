// Stand-in for the app's HTTP API server (not served): endpoints of the start, common, login and
// user parts (common/api/CommonApi.kt, common/api/UploadApi.kt, and the sign-in, sign-up and
// profile calls of user/api/UserInfoApi.kt), and the helpers the other parts share.
package com.norrovex.shetu.stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.norrovex.shetu.stub.server.Json.obj;

/**
 * Sign-in is a plain stand-in: sendLoginCaptcha makes a 6-digit code (read it with
 * BackendServer.lastSmsCode), captchaLogin refuses any other; one-key sign-in takes a carrier token
 * registered with BackendServer.setOneKeyPhone, or an 11-digit phone as the token.
 */
final class StartEndpoints {
    private final State s;

    // ---- the server's own tables (configuration, not per request) ----
    /** province id, name, then city id, name, latitude, longitude, hot flag, initial. */
    static final Object[][] AREAS = {
            {110000, "北京", 110100, "北京市", 39.9042, 116.4074, 1, "B"},
            {310000, "上海", 310100, "上海市", 31.2304, 121.4737, 1, "S"},
            {440000, "广东", 440100, "广州市", 23.1291, 113.2644, 1, "G"},
            {440000, "广东", 440300, "深圳市", 22.5431, 114.0579, 1, "S"},
            {330000, "浙江", 330100, "杭州市", 30.2741, 120.1551, 0, "H"},
            {510000, "四川", 510100, "成都市", 30.5728, 104.0668, 1, "C"},
            {530000, "云南", 530100, "昆明市", 24.8801, 102.8329, 0, "K"},
            {530000, "云南", 530700, "丽江市", 26.8721, 100.2299, 0, "L"},
    };
    static final String[][] DICT = {
            {"income", "5万以下", "5-10万", "10-20万", "20-50万", "50万以上"},
            {"profession", "学生", "IT/互联网", "金融", "教育", "医疗", "自由职业"},
            {"dailyHobbies", "旅行", "摄影", "美食", "运动", "音乐"},
            {"expected", "旅伴", "朋友", "恋人"},
            {"socialIntercourse", "微信", "QQ"},
            {"sys_report_type", "色情低俗", "诈骗", "骚扰", "虚假资料", "其他"},
            {"logout_reason", "没有遇到合适的人", "使用体验不好", "担心隐私安全", "消息打扰太多", "其他原因"},
    };
    /** tag label, kind, type (type 1: personal labels by kind; 2: hobbies; 3: expected). */
    static final Object[][] TAGS = {
            {"阳光", 1, 1}, {"温柔", 1, 1}, {"幽默", 1, 1}, {"背包客", 2, 1}, {"自驾", 2, 1},
            {"吃货", 3, 1}, {"摄影", 4, 1}, {"爬山", 0, 2}, {"潜水", 0, 2}, {"看展", 0, 2},
            {"一起旅行", 0, 3}, {"聊得来", 0, 3},
    };
    static final String[] NAVS = {"附近", "推荐", "新人", "人气"};

    StartEndpoints(State s, Router r) {
        this.s = s;
        // common
        r.post("app/basic/appVersion", this::appVersion);
        r.post("app/basic/deviceSwitch", q -> obj("flash", 1, "wechat", 1, "invite", 0,
                "default_male_avatar", "", "default_female_avatar", ""));
        r.get("app/basic/city", q -> cities());
        r.post("app/user/position", this::position);
        r.post("app/basic/navs", q -> navs());
        r.post("app/group/inviteGroup", this::inviteGroup);
        r.post("app/group/kickOut", this::kickOut);
        // uploads
        r.post("app/common/upload", q -> one(q));
        r.post("app/flower/upload", q -> one(q));
        r.post("app/common/multiple", q -> all(q));
        r.post("app/common/uploadOnly", q -> all(q));
        r.post("app/common/checkImages", q -> obj("urls", all(q)));
        r.post("app/common/match", this::match);
        // sign-in
        r.post("app/third/sms/sendLoginCaptcha", this::sms);
        r.post("app/third/sms/sendForgetCaptcha", this::sms);
        r.post("app/third/sms/sendRestPsdCaptcha", this::sms);
        r.post("app/auth/captchaLogin", this::captchaLogin);
        r.post("app/auth/passwordLogin", this::passwordLogin);
        r.post("app/auth/oauthPhone", this::oauthPhone);
        // profile
        r.post("app/auth/completing", this::completing);
        r.post("app/user/info", q -> Views.userInfo(s, q.me()));
        r.get("app/basic/dict", q -> dict());
        r.post("app/basic/dict", q -> dictOf(q.str("type")));
    }

    // ---- tables ----

    static Object[] city(int id) {
        for (Object[] a : AREAS) if ((int) a[2] == id || (int) a[0] == id) return a;
        return null;
    }

    private Map<String, Object> cities() {
        List<Object> areas = new ArrayList<>(), list = new ArrayList<>();
        Map<Integer, Map<String, Object>> byProvince = new java.util.LinkedHashMap<>();
        for (Object[] a : AREAS) {
            Map<String, Object> prov = byProvince.computeIfAbsent((Integer) a[0], k -> {
                Map<String, Object> m = obj("id", a[0], "name", a[1], "children", new ArrayList<>());
                areas.add(m);
                return m;
            });
            @SuppressWarnings("unchecked") List<Object> ch = (List<Object>) prov.get("children");
            ch.add(obj("id", a[2], "name", a[3], "latitude", a[4], "longitude", a[5]));
            list.add(obj("city", a[3], "id", a[2], "initials", a[7], "is_hot", a[6], "province_id", a[0],
                    "province", a[1], "latitude", a[4], "longitude", a[5]));
        }
        return obj("area", areas, "city", list);
    }

    private List<Object> navs() {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < NAVS.length; i++) l.add(obj("key", i + 1, "show", 1, "sort", i + 1, "title", NAVS[i], "sex", 0, "is_default", i == 1 ? 1 : 0));
        return l;
    }

    static List<Object> dictList(String type) {
        List<Object> l = new ArrayList<>();
        for (String[] d : DICT) {
            if (!d[0].equals(type)) continue;
            for (int i = 1; i < d.length; i++) l.add(obj("label", d[i], "value", i, "sex", 0));
        }
        return l;
    }

    static String dictLabel(String type, int value) {
        for (String[] d : DICT) if (d[0].equals(type) && value > 0 && value < d.length) return d[value];
        return "";
    }

    private Map<String, Object> dict() {
        return obj("dailyHobbies", dictList("dailyHobbies"), "expected", dictList("expected"), "income", dictList("income"),
                "profession", dictList("profession"), "socialIntercourse", dictList("socialIntercourse"));
    }

    /** POST app/basic/dict {type}: the list of one table; logout reasons in CancellationReason form. */
    private List<Object> dictOf(String type) {
        List<Object> l = dictList(type);
        if ("logout_reason".equals(type)) {
            for (Object o : l) {
                @SuppressWarnings("unchecked") Map<String, Object> m = (Map<String, Object>) o;
                m.put("id", m.get("value"));
                m.put("sort", m.get("value"));
                m.put("value", String.valueOf(m.get("value")));
                m.put("type", type);
                m.put("status", 1);
            }
        }
        return l;
    }

    // ---- common ----

    private Object position(Req q) {
        State.User u = q.me();
        u.lat = q.dbl("latitude", u.lat);
        u.lng = q.dbl("longitude", u.lng);
        u.p.put("position", q.str("position"));
        u.p.put("position_city", q.str("city"));
        u.p.put("adcode", q.str("adcode"));
        return obj();
    }

    /** The newest published release; with none published, the caller's own version (up to date). */
    private Object appVersion(Req q) {
        if (s.releases.isEmpty()) return obj("app_version", q.str("app_version"), "link", "", "desc", "", "force_update", false);
        return s.releases.get(s.releases.size() - 1);
    }

    /** A member invites people into a group: each gets an invitation to accept (app/group/inviteOption). */
    private Object inviteGroup(Req q) {
        State.User me = q.me();
        long tid = q.lng("tid", 0);
        Set<String> g = s.groups.get(tid);
        if (g == null || !g.contains(me.id)) throw new ApiError(1, "你不在该群中");
        for (String id : q.strs("identifications")) {
            if (s.user(id) == null || g.contains(id) || s.groupInvites.stream()
                    .anyMatch(x -> id.equals(x.get("to")) && ((Number) x.get("tid")).longValue() == tid && ((Number) x.get("status")).intValue() == 0)) continue;
            s.groupInvites.add(obj("id", s.nextId(), "from", me.id, "to", id, "tid", tid, "status", 0, "created", System.currentTimeMillis() / 1000));
        }
        return Envelope.Reply.of(obj()).msg("邀请已发送");
    }

    /** The group's owner removes members. */
    private Object kickOut(Req q) {
        State.User me = q.me();
        long tid = q.lng("tid", 0);
        Set<String> g = s.groups.get(tid);
        if (g == null) throw new ApiError(1, "群不存在");
        if (!me.id.equals(MessageEndpoints.owner(s, tid))) throw new ApiError(1, "只有群主可以移除成员");
        List<String> ids = q.strs("identification");
        ids.remove(me.id);
        g.removeAll(ids);
        return Envelope.Reply.of(obj()).msg("已移出群聊");
    }

    /** Keeps an uploaded file and answers the URL it is served at. */
    static String store(State s, Req.Upload f) {
        String safe = f.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String name = s.nextId() + "_" + (safe.isEmpty() ? "file" : safe);
        s.files.put(name, f.bytes);
        return s.baseUrl + "files/" + name;
    }

    static boolean isOurFile(State s, String url) {
        return url.startsWith(s.baseUrl + "files/") && s.files.containsKey(url.substring((s.baseUrl + "files/").length()));
    }

    private String one(Req q) {
        q.me();
        if (q.files.isEmpty()) throw new ApiError(1, "请选择文件");
        return store(s, q.files.get(0));
    }

    private List<String> all(Req q) {
        q.me();
        if (q.files.isEmpty()) throw new ApiError(1, "请选择文件");
        List<String> urls = new ArrayList<>();
        for (Req.Upload f : q.files) urls.add(store(s, f));
        return urls;
    }

    /**
     * Real-person check: liveness frames against the user's own photo. The stand-in cannot compare
     * faces; it passes when frames arrived and the photo is one uploaded here, and then marks the
     * user real-verified.
     */
    private Object match(Req q) {
        State.User u = q.me();
        if (q.files.isEmpty() || !isOurFile(s, q.str("src"))) throw new ApiError(1, "认证失败，请重新认证");
        for (Req.Upload f : q.files) store(s, f);
        u.p.put("real_status", 1);
        return true;
    }

    // ---- sign-in ----

    private Object sms(Req q) {
        String phone = q.str("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(1, "请输入正确的手机号");
        if (!q.path.endsWith("sendLoginCaptcha") && s.byPhone(phone) == null) throw new ApiError(1001, "该手机号未注册");
        s.smsCodes.put(phone, String.format("%06d", s.random.nextInt(1_000_000)));
        return Envelope.Reply.of(obj()).msg("验证码已发送");
    }

    /** Checks and uses up the last code sent to the phone. */
    static void checkCode(State s, String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiError(-1, "验证码错误");
        s.smsCodes.remove(phone);
    }

    private Map<String, Object> signIn(State.User u) {
        u.token = s.newToken();
        u.lastActive = System.currentTimeMillis();
        return obj("config", obj(), "dict", dict(), "step", u.intOf("step"), "token", u.token, "user", Views.userInfo(s, u));
    }

    private Object captchaLogin(Req q) {
        String phone = q.str("phone");
        checkCode(s, phone, q.str("captcha"));
        State.User u = s.byPhone(phone);
        return signIn(u != null ? u : s.newUser(phone));
    }

    private Object passwordLogin(Req q) {
        State.User u = s.byPhone(q.str("phone"));
        if (u == null || u.password.isEmpty() || !u.password.equals(q.str("password"))) throw new ApiError(1, "手机号或密码错误");
        return signIn(u);
    }

    private Object oauthPhone(Req q) {
        String token = q.str("token");
        String phone = s.oneKeyPhones.getOrDefault(token, token.matches("1\\d{10}") ? token : null);
        if (phone == null) throw new ApiError(1, "一键登录失败，请使用验证码登录");
        State.User u = s.byPhone(phone);
        return signIn(u != null ? u : s.newUser(phone));
    }

    // ---- profile ----

    private static final String[] PROFILE_KEYS = {"sex", "avatar", "nick_name", "birthday", "income", "resident_province",
            "resident_city", "height", "weight", "bust", "waist", "hip", "like_city", "profession", "user_sign",
            "social_media_accounts", "invitation_code"};

    /** Takes the profile fields sent and fills in the names the beans show beside the codes. */
    static void applyProfile(State.User u, Req q) {
        for (String k : PROFILE_KEYS) {
            if (!q.params.containsKey(k)) continue;
            Object v = q.params.get(k);
            if ("like_city".equals(k)) v = q.ints(k);
            else if (v instanceof Number && !(v instanceof Double)) v = ((Number) v).intValue();
            else if (v instanceof Double) v = ((Double) v).intValue();
            u.p.put(k, v);
        }
        if (q.has("adcode")) u.p.put("adcode", q.str("adcode"));
        fillNames(u);
        for (String[] k : new String[][]{{"daily_hobbies", "daily_hobbies_obj"}, {"expected_object", "expected_object_obj"}, {"labels", "labels"}}) {
            if (!q.params.containsKey(k[0])) continue;
            List<Object> tags = new ArrayList<>();
            for (Integer id : q.ints(k[0])) {
                Map<String, Object> t = tag(u, id);
                if (t != null) tags.add(t);
            }
            u.p.put(k[1], tags);
        }
    }

    /** The names the beans show beside the codes: city, province, wanted cities, profession, income. */
    static void fillNames(State.User u) {
        Object[] c = city(u.intOf("resident_city"));
        if (c != null) {
            u.p.put("resident_city_name", c[3]);
            u.p.put("resident_province_name", c[1]);
            if (u.intOf("resident_province") == 0) u.p.put("resident_province", c[0]);
        }
        if (u.p.get("like_city") instanceof List) {
            List<Object> names = new ArrayList<>();
            for (Object id : (List<?>) u.p.get("like_city")) {
                Object[] lc = city(((Number) id).intValue());
                if (lc != null) names.add(lc[3]);
            }
            u.p.put("like_city_name", names);
        }
        u.p.put("profession_name", dictLabel("profession", u.intOf("profession")));
        u.p.put("income_name", dictLabel("income", u.intOf("income")));
    }

    /** Steps 1..7 of the sign-up form; from step 7 the profile counts as complete. */
    private Object completing(Req q) {
        State.User u = q.me();
        int step = q.integer("step", 0);
        if (step < 1 || step > 8) throw new ApiError(1, "参数错误");
        if (step == 2 && q.has("nick_name")) checkNick(s, u, q.str("nick_name"));
        applyProfile(u, q);
        u.p.put("step", Math.max(u.intOf("step"), step));
        if (u.intOf("step") >= 7) u.p.put("is_complete", 1);
        return step;
    }

    static void checkNick(State s, State.User u, String nick) {
        for (State.User o : s.users.values()) {
            if (o != u && !o.cancelled && nick.equals(o.nick())) throw new ApiError(1, "昵称已被使用");
        }
    }

    static State.User other(State s, Req q) {
        State.User u = s.user(q.str("identification"));
        if (u == null) throw new ApiError(1, "用户不存在");
        return u;
    }

    // ---- tags ----

    static Map<String, Object> tag(State.User u, int id) {
        if (id >= 1 && id <= TAGS.length) {
            Object[] t = TAGS[id - 1];
            return obj("id", id, "label", t[0], "kind", t[1], "type", t[2]);
        }
        for (Map<String, Object> t : u.tags) if (((Number) t.get("id")).intValue() == id) return t;
        return null;
    }

    static int[] size(byte[] bytes) {
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            if (img != null) return new int[]{img.getWidth(), img.getHeight()};
        } catch (Exception | Error ignored) {
            // not an image the JDK reads
        }
        return new int[]{0, 0};
    }

    static boolean matches(State.User u, String key) {
        return key.isEmpty() || u.nick().contains(key) || u.id.contains(key);
    }

}
