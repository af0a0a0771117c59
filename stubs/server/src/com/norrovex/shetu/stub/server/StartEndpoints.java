// Stand-in for the app's HTTP API server (not served): endpoints of the start, common, login and
// user parts (common/api/CommonApi.kt, common/api/UploadApi.kt, user/api/UserInfoApi.kt).
package com.norrovex.shetu.stub.server;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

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
            {"logout_reason", "我不想再玩了", "我还会玩，想换一个账号"},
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
        r.post("app/basic/appVersion", q -> obj("app_version", q.str("app_version"), "link", "", "desc", "", "force_update", false));
        r.post("app/basic/deviceSwitch", q -> obj("flash", 1, "wechat", 1, "invite", 0,
                "default_male_avatar", "", "default_female_avatar", ""));
        r.get("app/basic/city", q -> cities());
        r.post("app/user/position", this::position);
        r.post("app/basic/navs", q -> navs());
        r.post("app/group/inviteGroup", q -> {
            q.me();
            s.groups.computeIfAbsent(q.lng("tid", 0), k -> new LinkedHashSet<>()).addAll(q.strs("identifications"));
            return obj();
        });
        r.post("app/group/kickOut", q -> {
            Map<Long, java.util.Set<String>> g = s.groups;
            if (!g.containsKey(q.lng("tid", 0))) throw new ApiError(1, "群不存在");
            g.get(q.lng("tid", 0)).removeAll(q.strs("identification"));
            return obj();
        });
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
        r.post("app/other/info", this::otherInfo);
        r.post("app/user/edit", this::edit);
        r.get("app/basic/dict", q -> dict());
        r.post("app/basic/dict", q -> dictOf(q.str("type")));
        r.post("app/user/labels", this::labels);
        r.post("app/user/labelAdd", this::labelAdd);
        // album
        r.post("app/user/photos", q -> album(q.me(), q.me(), q));
        r.post("app/user/otherPhotos", q -> album(other(q), q.me(), q));
        r.post("app/user/photoUpload", this::photoUpload);
        r.post("app/user/photoDel", q -> {
            List<String> ids = q.strs("ids");
            q.me().photos.removeIf(p -> ids.contains(String.valueOf(p.get("id"))));
            return obj();
        });
        r.post("app/user/photoSet", this::photoSet);
        r.post("app/user/photoSort", this::photoSort);
        r.post("app/other/unlock", this::unlockPhoto);
        r.post("app/other/unlockWechat", this::unlockWechat);
        // relations and settings
        r.post("app/user/follow", this::follow);
        r.post("app/record/follows", q -> follows(q, false));
        r.post("app/record/fans", q -> follows(q, true));
        r.post("app/setting/blacklist", this::blacklist);
        r.post("app/setting/blacklistSet", this::blacklistSet);
        r.post("app/setting/hide", this::hide);
        r.post("app/setting/search", this::hideList);
        r.post("app/user/set", q -> privateSet(q.me()));
        r.post("app/user/setting", this::setting);
        r.post("app/setting/myContacts", q -> new ArrayList<>(q.me().contacts));
        r.post("app/setting/contacts", this::contacts);
        r.post("app/setting/report", this::report);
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
        s.smsCodes.put(phone, String.format("%06d", s.random.nextInt(1_000_000)));
        return Envelope.Reply.of(obj()).msg("验证码已发送");
    }

    /** Checks and uses up the last code sent to the phone. */
    static void checkCode(State s, String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new ApiError(1, "验证码错误");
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
    private void applyProfile(State.User u, Req q) {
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
        if (step == 2 && q.has("nick_name")) checkNick(u, q.str("nick_name"));
        applyProfile(u, q);
        u.p.put("step", Math.max(u.intOf("step"), step));
        if (u.intOf("step") >= 7) u.p.put("is_complete", 1);
        return step;
    }

    private void checkNick(State.User u, String nick) {
        for (State.User o : s.users.values()) {
            if (o != u && !o.cancelled && nick.equals(o.nick())) throw new ApiError(1, "昵称已被使用");
        }
    }

    /** Profile edits: normal members 3 a month, VIPs 10 more. */
    private Object edit(Req q) {
        State.User u = q.me();
        String month = YearMonth.now().toString();
        if (!month.equals(u.p.get("edit_month"))) {
            u.p.put("edit_month", month);
            u.p.put("edit_times_used", 0);
        }
        int allowed = 3 + (u.isVip() ? 10 : 0);
        if (u.intOf("edit_times_used") >= allowed) throw new ApiError(1, "本月修改次数已用完");
        if (q.has("nick_name") && !q.str("nick_name").equals(u.nick())) checkNick(u, q.str("nick_name"));
        applyProfile(u, q);
        u.p.put("edit_times_used", u.intOf("edit_times_used") + 1);
        return Envelope.Reply.of(obj()).msg("保存成功");
    }

    /** Another member's profile; a visit is recorded unless the viewer hides footprints (VIP). */
    private Object otherInfo(Req q) {
        State.User me = q.me(), u = other(q);
        if (u.cancelled) throw new ApiError(1, "该用户已注销");
        if (!me.id.equals(u.id) && !(me.privacyOf("hide_footprint") == 1 && me.isVip())) {
            s.visits.add(obj("owner", u.id, "visitor", me.id, "time", System.currentTimeMillis() / 1000, "new", true));
        }
        return Views.personInfo(s, u, me);
    }

    static State.User other(State s, Req q) {
        State.User u = s.user(q.str("identification"));
        if (u == null) throw new ApiError(1, "用户不存在");
        return u;
    }

    private State.User other(Req q) {
        return other(s, q);
    }

    // ---- tags ----

    private Map<String, Object> tag(State.User u, int id) {
        if (id >= 1 && id <= TAGS.length) {
            Object[] t = TAGS[id - 1];
            return obj("id", id, "label", t[0], "kind", t[1], "type", t[2]);
        }
        for (Map<String, Object> t : u.tags) if (((Number) t.get("id")).intValue() == id) return t;
        return null;
    }

    private Object labels(Req q) {
        State.User u = q.me();
        int kind = q.integer("kind", 0), type = q.integer("type", 1);
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < TAGS.length; i++) {
            if ((int) TAGS[i][1] == kind && (int) TAGS[i][2] == type) l.add(tag(u, i + 1));
        }
        for (Map<String, Object> t : u.tags) {
            if (((Number) t.get("kind")).intValue() == kind && ((Number) t.get("type")).intValue() == type) l.add(t);
        }
        return q.page(l);
    }

    private Object labelAdd(Req q) {
        State.User u = q.me();
        String label = q.str("label").trim();
        if (label.isEmpty() || label.length() > 10) throw new ApiError(1, "标签为1-10个字");
        Map<String, Object> t = obj("id", s.nextId(), "label", label, "kind", q.integer("kind", 0), "type", q.integer("type", 1));
        u.tags.add(t);
        return t;
    }

    // ---- album ----

    private Object album(State.User owner, State.User viewer, Req q) {
        List<Map<String, Object>> l = new ArrayList<>();
        int type = q.integer("type", -1);
        for (Map<String, Object> ph : Views.sortedPhotos(owner)) {
            if (type == -1 || ((Number) ph.getOrDefault("type", 0)).intValue() == type) l.add(Views.photo(s, ph, owner, viewer));
        }
        return obj("reals", owner.photos.stream().filter(p -> ((Number) p.getOrDefault("type", 0)).intValue() == 3).count(),
                "audit_real", 0, "data", q.page(l));
    }

    /**
     * Album upload. The stand-in cannot look at faces: a real-verified uploader's photos are taken
     * as their own (type 3), others' as plain photos (type 0).
     */
    private Object photoUpload(Req q) {
        State.User u = q.me();
        if (q.files.isEmpty()) throw new ApiError(1, "请选择照片");
        List<Object> out = new ArrayList<>();
        for (Req.Upload f : q.files) {
            int[] wh = size(f.bytes);
            int id = s.nextId();
            int type = u.intOf("real_status") == 1 ? 3 : 0;
            String url = store(s, f);
            u.photos.add(obj("id", id, "src", url, "file_type", 1, "sort", u.photos.size() + 1, "type", type, "amount", 0, "audit_status", 0));
            out.add(obj("path", url, "width", wh[0], "height", wh[1], "type", type, "id", id));
        }
        return out;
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

    /** Sets the type and unlock price of chosen photos. */
    private Object photoSet(Req q) {
        State.User u = q.me();
        List<String> ids = q.strs("ids");
        for (Map<String, Object> p : u.photos) {
            if (!ids.contains(String.valueOf(p.get("id")))) continue;
            if (q.has("type")) p.put("type", q.integer("type", 0));
            if (q.has("amount")) p.put("amount", Math.max(0, q.integer("amount", 0)));
        }
        return obj();
    }

    private Object photoSort(Req q) {
        State.User u = q.me();
        for (Object o : q.list("data")) {
            if (!(o instanceof Map)) continue;
            Map<?, ?> m = (Map<?, ?>) o;
            for (Map<String, Object> p : u.photos) {
                if (String.valueOf(p.get("id")).equals(num(m.get("id")))) p.put("sort", Integer.parseInt(num(m.get("sort"))));
            }
        }
        return obj();
    }

    private static String num(Object o) {
        return o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o);
    }

    /** Pays diamonds for something once; VIP does not waive a price. */
    static void pay(State s, State.User u, String what, int price, String title, State.User to) {
        if (u.unlocked.contains(what)) return;
        if (price > 0) {
            if (u.balance < price) throw new ApiError(1200, "钻石余额不足");
            u.balance -= price;
            long now = System.currentTimeMillis() / 1000;
            s.bills.add(obj("id", s.nextId(), "identification", u.id, "kind", "expense", "title", title, "amount", price, "time", now));
            if (to != null) {
                to.balance += price;
                s.bills.add(obj("id", s.nextId(), "identification", to.id, "kind", "income", "title", title, "amount", price, "time", now));
            }
        }
        u.unlocked.add(what);
    }

    private Object unlockPhoto(Req q) {
        State.User me = q.me(), u = other(q);
        String src = q.str("src");
        Map<String, Object> ph = u.photos.stream()
                .filter(p -> src.equals(p.get("src")) || src.equals(Views.lockedUrl(s, String.valueOf(p.get("src"))))).findFirst()
                .orElseThrow(() -> new ApiError(1, "照片不存在"));
        pay(s, me, "photo:" + ph.get("src"), ((Number) ph.getOrDefault("amount", 0)).intValue(), "解锁照片", u);
        return Envelope.Reply.of(obj()).msg("解锁成功");
    }

    private Object unlockWechat(Req q) {
        State.User me = q.me(), u = other(q);
        if (u.privacyOf("display_wechat") != 1 || u.strOf("social_media_accounts").isEmpty()) throw new ApiError(1, "对方未展示社交账号");
        pay(s, me, "wechat:" + u.id, u.privacyOf("wechat_price"), "解锁社交账号", u);
        return u.strOf("social_media_accounts");
    }

    // ---- relations ----

    static final int FOLLOW_LIMIT = 50;

    /** option 1 follow, 2 unfollow; members who are not VIP may follow at most FOLLOW_LIMIT people (1005). */
    private Object follow(Req q) {
        State.User me = q.me(), u = other(q);
        if (me.id.equals(u.id)) throw new ApiError(1, "不能关注自己");
        if (q.integer("option", 0) == 1) {
            if (u.blacklist.contains(me.id)) throw new ApiError(1, "对方已将你拉黑");
            if (!me.isVip() && me.follows.size() >= FOLLOW_LIMIT) throw new ApiError(1005, "关注人数已达上限");
            me.follows.add(u.id);
            return Envelope.Reply.of(obj()).msg("关注成功");
        }
        if (q.integer("option", 0) != 2) throw new ApiError(1, "参数错误");
        me.follows.remove(u.id);
        return Envelope.Reply.of(obj()).msg("已取消关注");
    }

    static boolean matches(State.User u, String key) {
        return key.isEmpty() || u.nick().contains(key) || u.id.contains(key);
    }

    /** follows {key, hide}: hide 1 marks (added 2) those hidden from; fans: who follows me. */
    private Object follows(Req q, boolean fans) {
        State.User me = q.me();
        String key = q.str("key");
        List<Object> l = new ArrayList<>();
        if (fans) {
            for (State.User o : s.users.values()) {
                if (!o.cancelled && o.follows.contains(me.id) && matches(o, key)) l.add(Views.followItem(o, me, 0));
            }
        } else {
            for (String id : me.follows) {
                State.User o = s.user(id);
                if (o != null && !o.cancelled && matches(o, key)) {
                    l.add(Views.followItem(o, me, q.integer("hide", 0) > 0 ? (me.hideFrom.contains(id) ? 2 : 1) : 0));
                }
            }
        }
        return q.page(l);
    }

    private Object blacklist(Req q) {
        State.User me = q.me();
        List<Object> l = new ArrayList<>();
        for (String id : me.blacklist) {
            State.User o = s.user(id);
            if (o == null) continue;
            Map<String, Object> m = obj("identification", o.id, "avatar", o.strOf("avatar"), "user_sign", o.strOf("user_sign"),
                    "nick_name", o.nick(), "sex", o.sex(), "added", 2, "vip_status", Views.vipStatus(o),
                    "popularity_status", o.intOf("popularity_status"), "real_status", o.intOf("real_status"),
                    "is_new", 0, "birthday", o.strOf("birthday"), "status", 1);
            l.add(m);
        }
        return q.page(l);
    }

    /** option 1 add to the blacklist (and stop following each other), 2 take off. */
    private Object blacklistSet(Req q) {
        State.User me = q.me(), u = other(q);
        if (q.integer("option", 0) == 1) {
            me.blacklist.add(u.id);
            me.follows.remove(u.id);
            u.follows.remove(me.id);
            return Envelope.Reply.of(obj()).msg("已拉黑");
        }
        me.blacklist.remove(u.id);
        return Envelope.Reply.of(obj()).msg("已移出黑名单");
    }

    /** option 1 hide from identification(s), 2 show again. */
    private Object hide(Req q) {
        State.User me = q.me();
        List<String> ids = q.has("identification") ? List.of(q.str("identification")) : q.strs("identifications");
        for (String id : ids) {
            if (s.user(id) == null) continue;
            if (q.integer("option", 0) == 1) me.hideFrom.add(id);
            else me.hideFrom.remove(id);
        }
        return Envelope.Reply.of(obj()).msg(q.integer("option", 0) == 1 ? "已隐藏" : "已取消隐藏");
    }

    /** follow 0: the people hidden from; otherwise the people followed, added 2 when hidden from. */
    private Object hideList(Req q) {
        State.User me = q.me();
        String key = q.str("key");
        List<Object> l = new ArrayList<>();
        boolean hiddenOnly = q.integer("follow", 0) == 0;
        for (String id : hiddenOnly ? me.hideFrom : me.follows) {
            State.User o = s.user(id);
            if (o != null && matches(o, key)) l.add(Views.followItem(o, me, me.hideFrom.contains(id) ? 2 : 1));
        }
        return q.page(l);
    }

    static final String[] PRIVACY = {"shield_contacts", "hide_distance", "hide_online", "display_wechat", "wechat_coin",
            "wechat_price", "same_sex_chat", "same_sex_info", "open_ai", "hide_footprint", "hide_recommend"};
    /** Settings only VIPs may switch on (value 1). */
    static final List<String> VIP_ONLY = List.of("shield_contacts", "hide_distance", "hide_online", "hide_footprint", "hide_recommend");

    private Object privateSet(State.User u) {
        Map<String, Object> m = obj();
        for (String k : PRIVACY) m.put(k, u.privacy.getOrDefault(k, k.startsWith("hide") || k.equals("shield_contacts") ? 2 : 0));
        m.put("min", 0);
        m.put("max", 1000);
        return m;
    }

    private Object setting(Req q) {
        State.User u = q.me();
        for (String k : PRIVACY) {
            if (!q.has(k)) continue;
            int v = q.integer(k, 0);
            if (v == 1 && VIP_ONLY.contains(k) && !u.isVip()) throw new ApiError(1, "开通会员后才能使用该功能");
            u.privacy.put(k, v);
        }
        return Envelope.Reply.of(obj()).msg("设置成功");
    }

    /** Mask contacts: rows {shield, phone, mark}; a phone sent again replaces its row. VIP only. */
    private Object contacts(Req q) {
        State.User u = q.me();
        if (!u.isVip()) throw new ApiError(1, "开通会员后才能使用该功能");
        for (Object o : q.list("contacts")) {
            if (!(o instanceof Map)) continue;
            Map<?, ?> c = (Map<?, ?>) o;
            String phone = String.valueOf(c.get("phone"));
            u.contacts.removeIf(m -> phone.equals(m.get("phone")));
            int shield = c.get("shield") instanceof Number ? ((Number) c.get("shield")).intValue() : 1;
            if (shield == 1) u.contacts.add(obj("shield", shield, "phone", phone, "mark", c.get("mark") == null ? "" : String.valueOf(c.get("mark"))));
        }
        return Envelope.Reply.of(obj()).msg("保存成功");
    }

    private Object report(Req q) {
        State.User me = q.me();
        if (!q.has("data_id") || q.integer("cause", 0) <= 0) throw new ApiError(1, "请选择举报原因");
        List<String> images = new ArrayList<>();
        for (Req.Upload f : q.files) images.add(store(s, f));
        s.reports.add(obj("id", s.nextId(), "reporter", me.id, "type", q.integer("type", 0), "data_id", q.str("data_id"),
                "cause", q.integer("cause", 0), "mark", q.str("mark"), "images", images));
        return Envelope.Reply.of(obj()).msg("举报成功，我们会尽快处理");
    }
}
