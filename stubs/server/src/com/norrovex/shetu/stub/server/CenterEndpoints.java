// Stand-in for the app's HTTP API server (not served): endpoints of the center part (blacklist,
// hiding, privacy settings, mask contacts; center/api/CenterApi.kt).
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
    }

    private State.User other(Req q) {
        return StartEndpoints.other(s, q);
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
