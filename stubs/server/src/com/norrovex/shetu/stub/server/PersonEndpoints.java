// Stand-in for the app's HTTP API server (not served): endpoints of the person part (the
// UserInfoApi calls of person/: profiles, profile edits, tags, albums, follows, unlocks, reports).
package com.norrovex.shetu.stub.server;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norrovex.shetu.stub.server.Json.obj;

/** Paid unlocks (a photo's amount, a social account's wechat_price) move diamonds from viewer to owner; 1200 when short. */
final class PersonEndpoints {
    private final State s;

    PersonEndpoints(State s, Router r) {
        this.s = s;
        r.post("app/other/info", this::otherInfo);
        r.post("app/user/edit", this::edit);
        r.post("app/user/labels", this::labels);
        r.post("app/user/labelAdd", this::labelAdd);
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
        r.post("app/user/follow", this::follow);
        r.post("app/record/follows", q -> follows(q, false));
        r.post("app/record/fans", q -> follows(q, true));
        r.post("app/setting/report", this::report);
    }

    private State.User other(Req q) {
        return StartEndpoints.other(s, q);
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
        if (q.has("nick_name") && !q.str("nick_name").equals(u.nick())) StartEndpoints.checkNick(s, u, q.str("nick_name"));
        StartEndpoints.applyProfile(u, q);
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

    private Object labels(Req q) {
        State.User u = q.me();
        int kind = q.integer("kind", 0), type = q.integer("type", 1);
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < StartEndpoints.TAGS.length; i++) {
            if ((int) StartEndpoints.TAGS[i][1] == kind && (int) StartEndpoints.TAGS[i][2] == type) l.add(StartEndpoints.tag(u, i + 1));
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

    /**
     * Photo types: 1 (or 0) plain, 2 star, 3 lightning. The list's type asks for the whole album (1),
     * or for the photos that may be set as star (2: not lightning) or lightning (3: not star) photos.
     */
    private Object album(State.User owner, State.User viewer, Req q) {
        List<Map<String, Object>> l = new ArrayList<>();
        int type = q.integer("type", -1);
        for (Map<String, Object> ph : Views.sortedPhotos(owner)) {
            int t = ((Number) ph.getOrDefault("type", 0)).intValue();
            if (type != 2 && type != 3 || t != 5 - type) l.add(Views.photo(s, ph, owner, viewer));
        }
        return obj("reals", owner.photos.stream().filter(p -> Integer.valueOf(1).equals(p.get("real"))).count(),
                "audit_real", 0, "data", q.page(l));
    }

    /**
     * Album upload. The stand-in cannot look at faces: a real-verified uploader's photos are taken
     * as their own (real; the result's type 3), others' not. Each is stored as a plain photo (type 1).
     */
    private Object photoUpload(Req q) {
        State.User u = q.me();
        if (q.files.isEmpty()) throw new ApiError(1, "请选择照片");
        List<Object> out = new ArrayList<>();
        for (Req.Upload f : q.files) {
            int[] wh = StartEndpoints.size(f.bytes);
            int id = s.nextId();
            int real = u.intOf("real_status") == 1 ? 1 : 0, type = real == 1 ? 3 : 0;
            String url = StartEndpoints.store(s, f);
            u.photos.add(obj("id", id, "src", url, "file_type", 1, "sort", u.photos.size() + 1, "type", 1, "amount", 0, "audit_status", 0, "real", real));
            out.add(obj("path", url, "width", wh[0], "height", wh[1], "type", type, "id", id));
        }
        return out;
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

    /**
     * A drag: data holds the dragged photo {id, sort} and the neighbour it was dropped next to (none
     * when it went to the top), each with its sort from before the drag. A dragged sort above the
     * neighbour's means it moved up, so it goes just before the neighbour, else just after it.
     */
    private Object photoSort(Req q) {
        State.User u = q.me();
        List<Map<?, ?>> d = new ArrayList<>();
        for (Object o : q.list("data")) if (o instanceof Map) d.add((Map<?, ?>) o);
        List<Map<String, Object>> order = Views.sortedPhotos(u);
        Map<String, Object> moved = d.isEmpty() ? null : photoOf(order, d.get(0));
        if (moved == null) throw new ApiError(1, "照片不存在");
        order.remove(moved);
        int at = 0;
        if (d.size() > 1) {
            Map<String, Object> next = photoOf(order, d.get(1));
            if (next == null) throw new ApiError(1, "照片不存在");
            boolean up = Double.parseDouble(num(d.get(0).get("sort"))) > Double.parseDouble(num(d.get(1).get("sort")));
            at = order.indexOf(next) + (up ? 0 : 1);
        }
        order.add(at, moved);
        for (int i = 0; i < order.size(); i++) order.get(i).put("sort", i + 1);
        return obj();
    }

    private static Map<String, Object> photoOf(List<Map<String, Object>> photos, Map<?, ?> m) {
        return photos.stream().filter(p -> String.valueOf(p.get("id")).equals(num(m.get("id")))).findFirst().orElse(null);
    }

    private static String num(Object o) {
        return o instanceof Number ? String.valueOf(((Number) o).longValue()) : String.valueOf(o);
    }

    private Object unlockPhoto(Req q) {
        State.User me = q.me(), u = other(q);
        String src = q.str("src");
        Map<String, Object> ph = u.photos.stream()
                .filter(p -> src.equals(p.get("src")) || src.equals(Views.lockedUrl(s, String.valueOf(p.get("src"))))).findFirst()
                .orElseThrow(() -> new ApiError(1, "照片不存在"));
        WalletEndpoints.pay(s, me, "photo:" + ph.get("src"), ((Number) ph.getOrDefault("amount", 0)).intValue(), 34, "", u, ((Number) ph.get("id")).intValue());
        return Envelope.Reply.of(obj()).msg("解锁成功");
    }

    private Object unlockWechat(Req q) {
        State.User me = q.me(), u = other(q);
        if (u.privacyOf("display_wechat") != 1 || u.strOf("social_media_accounts").isEmpty()) throw new ApiError(1, "对方未展示社交账号");
        WalletEndpoints.pay(s, me, "wechat:" + u.id, u.privacyOf("wechat_price"), 36, "", u, 0);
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

    /** follows {key, hide}: hide 1 marks (added 2) those hidden from; fans: who follows me. */
    private Object follows(Req q, boolean fans) {
        State.User me = q.me();
        String key = q.str("key");
        List<Object> l = new ArrayList<>();
        if (fans) {
            for (State.User o : s.users.values()) {
                if (!o.cancelled && o.follows.contains(me.id) && StartEndpoints.matches(o, key)) l.add(Views.followItem(o, me, 0));
            }
        } else {
            for (String id : me.follows) {
                State.User o = s.user(id);
                if (o != null && !o.cancelled && StartEndpoints.matches(o, key)) {
                    l.add(Views.followItem(o, me, q.integer("hide", 0) > 0 ? (me.hideFrom.contains(id) ? 2 : 1) : 0));
                }
            }
        }
        return q.page(l);
    }

    private Object report(Req q) {
        State.User me = q.me();
        if (!q.has("data_id") || q.integer("cause", 0) <= 0) throw new ApiError(1, "请选择举报原因");
        List<String> images = new ArrayList<>();
        for (Req.Upload f : q.files) images.add(StartEndpoints.store(s, f));
        s.reports.add(obj("id", s.nextId(), "reporter", me.id, "type", q.integer("type", 0), "data_id", q.str("data_id"),
                "cause", q.integer("cause", 0), "mark", q.str("mark"), "images", images));
        return Envelope.Reply.of(obj()).msg("举报成功，我们会尽快处理");
    }
}
