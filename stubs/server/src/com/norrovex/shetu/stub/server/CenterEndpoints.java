// Stand-in for the app's HTTP API server (not served): endpoints of the center part (blacklist,
// hiding, privacy settings, mask contacts from user/api/UserInfoApi.kt; visitors, records,
// passwords, account cancellation, flower wallet from center/api/CenterApi.kt; the web pages of
// flower records its links open).
package com.norrovex.shetu.stub.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norrovex.shetu.stub.server.Json.obj;

/** Privacy switches that hide a member (value 1) are for VIPs only, as are mask contacts. */
final class CenterEndpoints {
    private final State s;

    CenterEndpoints(State s, Router r) {
        this.s = s;
        r.post("app/setting/blacklist", this::blacklist);
        r.post("app/setting/blacklistSet", this::blacklistSet);
        r.post("app/setting/hide", this::hide);
        r.post("app/setting/search", this::hideList);
        r.post("app/user/set", q -> privateSet(q.me()));
        r.post("app/user/setting", this::setting);
        r.post("app/setting/myContacts", q -> new ArrayList<>(q.me().contacts));
        r.post("app/setting/contacts", this::contacts);
        // center/api/CenterApi.kt
        r.post("app/record/visitor", this::visitors);
        r.post("app/dynamic/unlocks", this::unlocks);
        r.post("app/gift/record", this::giftRecord);
        r.post("app/auth/forgotPassword", this::forgotPassword);
        r.post("app/user/password", this::password);
        r.post("app/chat/noticeUsers", q -> noticeUsers(s));
        r.post("app/user/getChangePhoneCaptcha", this::cancelCaptcha);
        r.post("app/user/cancel", this::cancel);
        r.post("app/flower/wallet", this::flowerWallet);
        r.get("web/flower", this::flowerPage);
    }

    /** The app's notice accounts (IM accounts the server writes from). */
    static final String[][] NOTICE_ACCOUNTS = {{"system_notice", "系统"}, {"wallet_notice", "钱包"}, {"gift_notice", "礼物"},
            {"dynamic_notice", "互动"}, {"plan_notices", "结伴"}, {"office_notice", "客服"}};

    static List<Object> noticeUsers(State s) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < NOTICE_ACCOUNTS.length; i++) {
            l.add(obj("id", i + 1, "name", NOTICE_ACCOUNTS[i][1], "accid", NOTICE_ACCOUNTS[i][0],
                    "icon", Views.solidPng(s, "notice_" + i + ".png", 0x6D597A + i * 0x0F0F00)));
        }
        return l;
    }

    /**
     * type 2 who visited me, 1 whom I visited; one row per person (times, last). Who visited me:
     * a member who is not VIP sees only the first two; the rest come without name, avatar or id.
     */
    private Object visitors(Req q) {
        State.User me = q.me();
        boolean visitedMe = q.integer("type", 2) == 2;
        if (q.dbl("latitude", 0) != 0 || q.dbl("longitude", 0) != 0) {
            me.lat = q.dbl("latitude", 0);
            me.lng = q.dbl("longitude", 0);
        }
        Map<String, Map<String, Object>> rows = new java.util.LinkedHashMap<>();
        for (int i = s.visits.size() - 1; i >= 0; i--) {
            Map<String, Object> v = s.visits.get(i);
            if (!me.id.equals(v.get(visitedMe ? "owner" : "visitor"))) continue;
            State.User o = s.user((String) v.get(visitedMe ? "visitor" : "owner"));
            if (o == null || o.cancelled) continue;
            Map<String, Object> row = rows.get(o.id);
            if (row == null) {
                double d = Views.distanceKm(me, o);
                boolean hideDistance = o.privacyOf("hide_distance") == 1 && o.isVip(), hideOnline = o.privacyOf("hide_online") == 1 && o.isVip();
                row = obj("identification", o.id, "avatar", o.strOf("avatar"), "user_sign", o.strOf("user_sign"), "nick_name", o.nick(),
                        "sex", o.sex(), "birthday", o.strOf("birthday"), "constellation", Views.constellation(o.strOf("birthday")),
                        "resident_province", o.intOf("resident_province"), "resident_city", o.intOf("resident_city"),
                        "city", o.strOf("resident_city_name"), "real_status", o.intOf("real_status"), "vip_status", Views.vipStatus(o),
                        "popularity_status", o.intOf("popularity_status"), "is_new", System.currentTimeMillis() - o.createdAt < 7L * 86400000 ? 1 : 0,
                        "online", hideOnline ? 0 : o.lastActive / 1000, "last", v.get("time"), "distance", hideDistance || d < 0 ? 0 : (float) d,
                        "created_at", o.createdAt / 1000, "hide_distance", hideDistance ? 1 : 0, "hide_online", hideOnline ? 1 : 0,
                        "times", 0, "hide", me.hideFrom.contains(o.id) ? 1 : 0);
                rows.put(o.id, row);
            }
            row.put("times", ((Number) row.get("times")).intValue() + 1);
            if (visitedMe) v.put("new", false);
        }
        List<Map<String, Object>> l = new ArrayList<>(rows.values());
        if (visitedMe && !me.isVip()) {
            for (Map<String, Object> row : l.subList(Math.min(2, l.size()), l.size())) {
                row.put("identification", "");
                row.put("nick_name", "");
                row.put("avatar", "");
                row.put("user_sign", "");
            }
        }
        return q.page(l);
    }

    /** Posts whose diamond photos I paid to open, newest first. */
    private Object unlocks(Req q) {
        State.User me = q.me();
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = s.posts.size() - 1; i >= 0; i--) {
            Map<String, Object> p = s.posts.get(i);
            String prefix = "post:" + p.get("id") + ":";
            if (me.unlocked.stream().noneMatch(k -> k.startsWith(prefix))) continue;
            State.User a = s.user((String) p.get("identification"));
            List<Object> files = new ArrayList<>();
            for (Map<String, Object> f : DynamicEndpoints.maps(p.get("files"))) {
                boolean star = Boolean.TRUE.equals(f.get("star"));
                boolean open = !star || me.unlocked.contains(prefix + f.get("path"));
                String path = String.valueOf(f.get("path"));
                files.add(obj("amount", star ? p.get("amount") : 0, "can_start", open, "cover", f.getOrDefault("cover", ""),
                        "height", f.getOrDefault("height", 0), "width", f.getOrDefault("width", 0), "is_author", 0, "nick_name", a.nick(),
                        "path", open ? path : Views.lockedUrl(s, path), "play_time", f.getOrDefault("play_time", 0), "start", star));
            }
            l.add(obj("id", p.get("id"), "data_id", p.get("id"), "amount", p.get("amount"), "avatar", a.strOf("avatar"), "can_start", 1,
                    "content", p.get("content"), "file_list", files, "file_type", p.get("file_type"), "gift_income", 0,
                    "identification", a.id, "is_comment", Boolean.FALSE.equals(p.get("can_comment")) ? 0 : 1, "like_count",
                    s.likes.stream().filter(k -> DynamicEndpoints.num(k.get("target_type")) == 1 && DynamicEndpoints.num(k.get("target_id")) == DynamicEndpoints.num(p.get("id"))).count(),
                    "nick_name", a.nick(), "popularity_status", a.intOf("popularity_status"), "real_status", a.intOf("real_status"),
                    "sex", a.sex(), "type", p.get("type"), "user_status", a.cancelled ? 2 : 1, "vip_status", Views.vipStatus(a), "del_flag", 0));
        }
        return q.page(l);
    }

    /** Gifts I sent, newest first, with the receiver and (for a post) the post's first file. */
    private Object giftRecord(Req q) {
        State.User me = q.me();
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = s.giftsSent.size() - 1; i >= 0; i--) {
            Map<String, Object> g = s.giftsSent.get(i);
            if (!me.id.equals(g.get("from"))) continue;
            State.User to = s.user((String) g.get("to"));
            int dataId = DynamicEndpoints.num(g.get("data_id"));
            Map<String, Object> post = DynamicEndpoints.num(g.get("type")) == 1 ? s.posts.stream()
                    .filter(p -> DynamicEndpoints.num(p.get("id")) == dataId).findFirst().orElse(null) : null;
            Map<String, Object> f = post == null || DynamicEndpoints.maps(post.get("files")).isEmpty() ? Map.of() : DynamicEndpoints.maps(post.get("files")).get(0);
            l.add(obj("id", g.get("id"), "identification", to.id, "avatar", to.strOf("avatar"), "nick_name", to.nick(), "sex", to.sex(),
                    "user_sign", to.strOf("user_sign"), "vip_status", Views.vipStatus(to), "real_status", to.intOf("real_status"),
                    "popularity_status", to.intOf("popularity_status"), "name", g.get("name"), "path", g.get("icon"), "num", g.get("num"),
                    "gift_num", g.get("num"), "data_id", dataId, "created_at", Views.timeText(((Number) g.get("time")).longValue()),
                    "del_flag", DynamicEndpoints.num(g.get("type")) == 1 && post == null ? 2 : 0, "data_status", 0,
                    "file_type", post == null ? 0 : post.get("file_type"), "way", g.get("type"),
                    "file", obj("path", f.getOrDefault("path", ""), "width", f.getOrDefault("width", 0), "height", f.getOrDefault("height", 0),
                            "play_time", f.getOrDefault("play_time", 0), "cover", f.getOrDefault("cover", ""),
                            "star", Boolean.TRUE.equals(f.get("star")), "can_star", true)));
        }
        return q.page(l);
    }

    static void checkPassword(String pwd) {
        if (!pwd.matches("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,16}")) throw new ApiError(1, "请输入8-16位的数字和字母混合密码");
    }

    private Object forgotPassword(Req q) {
        State.User u = s.byPhone(q.str("phone"));
        if (u == null) throw new ApiError(1001, "该手机号未注册");
        StartEndpoints.checkCode(s, u.phone, q.str("captcha"));
        checkPassword(q.str("password"));
        u.password = q.str("password");
        u.token = "";
        return Envelope.Reply.of(obj()).msg("密码已重置，请重新登录");
    }

    /** {old, pwd1, pwd2}: old is asked only when a password is set; old alone (no new pair) only verifies it. */
    private Object password(Req q) {
        State.User me = q.me();
        if (!me.password.isEmpty() && !me.password.equals(q.str("old"))) throw new ApiError(1, "原密码错误");
        if (!me.password.isEmpty() && q.str("pwd1").isEmpty() && q.str("pwd2").isEmpty()) return Envelope.Reply.of(obj()).msg("验证成功");
        if (!q.str("pwd1").equals(q.str("pwd2"))) throw new ApiError(1, "两次输入的密码不一致");
        checkPassword(q.str("pwd1"));
        me.password = q.str("pwd1");
        return Envelope.Reply.of(obj()).msg("密码设置成功");
    }

    private Object cancelCaptcha(Req q) {
        State.User me = q.me();
        if (!me.phone.equals(q.str("phone"))) throw new ApiError(1, "请输入当前账号绑定的手机号");
        // The code is only kept in memory, where a test reads it through
        // BackendServer.lastSmsCode; this stub texts nothing to the phone, unlike the real server,
        // which sends the code by SMS, though both reply that it was sent.
        s.smsCodes.put(me.phone, String.format("%06d", s.random.nextInt(1_000_000)));
        return Envelope.Reply.of(obj()).msg("验证码已发送");
    }

    /** Cancels the account after the SMS check: signed out, gone from lists, the phone free to sign up anew. */
    private Object cancel(Req q) {
        State.User me = q.me();
        if (!me.phone.equals(q.str("phone"))) throw new ApiError(1, "请输入当前账号绑定的手机号");
        StartEndpoints.checkCode(s, me.phone, q.str("captcha"));
        me.p.put("cancel_reason", q.str("reason"));
        me.p.put("cancel_say", q.str("say"));
        me.cancelled = true;
        me.token = "";
        return Envelope.Reply.of(obj()).msg("账号已注销");
    }

    /** CouponCenterBean: diamonds, flowers (income from gifts and unlocks) and their totals from the bills. */
    private Object flowerWallet(Req q) {
        State.User me = q.me();
        float gifts = 0, plans = 0, all = 0;
        int coins = 0;
        for (Map<String, Object> b : s.bills) {
            if (!me.id.equals(b.get("identification"))) continue;
            int amount = ((Number) b.get("amount")).intValue(), source = ((Number) b.get("source")).intValue();
            if ("income".equals(b.get("kind"))) {
                all += amount;
                if (source == 31 || source == 32 || source == 33 || source == 38) gifts += amount;
                if (source == 1102 || source == 1103) plans += amount;
            }
            if ("recharge".equals(b.get("kind"))) coins += amount;
        }
        String page = s.baseUrl + "web/flower?ticket=" + ticket(me) + "&kind=";
        return obj("grand_coin", coins, "grand_flower", all, "grand_income", all, "balance", me.balance,
                "flower", (float) me.flower, "pending_flower", 0f, "grand_gift", gifts, "grand_invite", 0f, "grand_plan", plans,
                "rebate", 0, "invite_rebate", 0, "max_rebate", 0, "billing_link", page + "bill", "share_link", "", "gift_link", page + "gift",
                "invite_link", page + "invite", "plan_link", page + "plan", "wallet_link", "");
    }

    /** The member's key to their own web pages (a WebView sends no session header). */
    private String ticket(State.User me) {
        for (Map.Entry<String, String> e : s.webTickets.entrySet()) if (e.getValue().equals(me.id)) return e.getKey();
        String t = s.newToken();
        s.webTickets.put(t, me.id);
        return t;
    }

    /** The page of the ticket holder's flower income: kind bill all of it, gift, invite or plan that source only. */
    private Object flowerPage(Req q) {
        State.User me = s.user(s.webTickets.get(q.str("ticket")));
        if (me == null) throw new ApiError(401, "链接已失效");
        String kind = q.str("kind");
        StringBuilder rows = new StringBuilder();
        for (int i = s.bills.size() - 1; i >= 0; i--) {
            Map<String, Object> b = s.bills.get(i);
            if (!me.id.equals(b.get("identification")) || !"income".equals(b.get("kind"))) continue;
            int source = ((Number) b.get("source")).intValue();
            boolean gift = source == 31 || source == 32 || source == 33 || source == 38, plan = source == 1102 || source == 1103;
            if (!kind.equals("bill") && !(kind.equals("gift") && gift) && !(kind.equals("plan") && plan)) continue;
            State.User o = s.user((String) b.get("other"));
            rows.append("<tr><td>").append(Views.timeText(((Number) b.get("time")).longValue())).append("</td><td>")
                    .append(html(o == null ? "" : o.nick())).append("</td><td>").append(html(String.valueOf(b.get("text"))))
                    .append("</td><td>+").append(b.get("amount")).append("</td></tr>");
        }
        String title = kind.equals("gift") ? "礼物收益" : kind.equals("invite") ? "邀请收益" : kind.equals("plan") ? "活动收益" : "收益明细";
        return new Envelope.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + (rows.length() == 0 ? "<p>暂无记录</p>" : "<table>" + rows + "</table>") + "</body></html>");
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private State.User other(Req q) {
        return StartEndpoints.other(s, q);
    }

    /** type 1 the blacklist (added 0: still on it); 2 the people hidden from (added 2: hidden). */
    private Object blacklist(Req q) {
        State.User me = q.me();
        boolean hidden = q.integer("type", 1) == 2;
        List<Object> l = new ArrayList<>();
        for (String id : hidden ? me.hideFrom : me.blacklist) {
            State.User o = s.user(id);
            if (o == null) continue;
            Map<String, Object> m = obj("identification", o.id, "avatar", o.strOf("avatar"), "user_sign", o.strOf("user_sign"),
                    "nick_name", o.nick(), "sex", o.sex(), "added", hidden ? 2 : 0, "vip_status", Views.vipStatus(o),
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
            if (o != null && StartEndpoints.matches(o, key)) l.add(Views.followItem(o, me, me.hideFrom.contains(id) ? 2 : 1));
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
}
