// Stand-in for the app's HTTP API server (not served): endpoints of the message part - friends,
// chat access, group invitations and members. The app's interface for them (app.api.GroupFriendApi)
// is missing from the first commit, with no paths; these are the paths this server answers:
//   sendFriendRequest   POST app/friend/apply        {identification, msg}
//   respondFriendRequest POST app/friend/option      {id, option 1 agree / 2 refuse}
//   getFriendRequests   POST app/friend/requests     {current, pageSize, type 1 sent / 2 received, read?}
//   getFriendList       POST app/friend/list         {current, pageSize, key, status?}
//   getTotalCount       POST app/friend/total
//   openChat            POST app/chat/open           {identification, amount: true diamonds / false free}
//   getFriendChatConfig POST app/chat/config         {identification}
//   getChatUserInfo     POST app/chat/userInfo       {identification}
//   getNoticeUsers      POST app/chat/noticeUser     {accid}
//   getPlanDetails      POST app/plan/detail         {id | tid}   (the PlanApi path)
//   getGroupInvites     POST app/group/invites       {current, pageSize, type 1 sent / 2 received}
//   respondGroupInvite  POST app/group/inviteOption  {id, option 1 agree / 2 refuse}
//   getInviteMembers    POST app/group/members       {tid}
//   leaveGroup          POST app/group/quit          {tid}
//   removeGroupMember   POST app/group/dissolve      {tid}
// After the answers that change members, groups or friendships it tells the IM stand-in (NimServer).
package com.norrovex.shetu.stub.server;

import com.netease.nimlib.NimServer;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.norrovex.shetu.stub.server.Json.obj;

/**
 * A friend request is {id, from, to, msg, status 0 waiting / 1 agreed / 2 refused / 3 ended,
 * created, read}; two members are friends while an agreed request joins them. Chatting with
 * someone who is not a friend needs the chat opened: free (FREE_CHATS a day, VIP_FREE_CHATS for
 * VIPs) or for CHAT_OPEN_PRICE diamonds. Friend requests have a daily quota (1014 when used up).
 */
final class MessageEndpoints {
    private final State s;

    static final int CHAT_OPEN_PRICE = 20, FREE_CHATS = 1, VIP_FREE_CHATS = 5;
    static final int FRIEND_REQUESTS = 2, REAL_EXTRA = 1, POPULARITY_EXTRA = 2, VIP_EXTRA = 5;

    MessageEndpoints(State s, Router r) {
        this.s = s;
        r.post("app/friend/apply", this::apply);
        r.post("app/friend/option", this::option);
        r.post("app/friend/requests", this::requests);
        r.post("app/friend/list", this::friends);
        r.post("app/friend/total", this::total);
        r.post("app/chat/open", this::openChat);
        r.post("app/chat/config", this::config);
        r.post("app/chat/userInfo", this::chatUser);
        r.post("app/chat/noticeUser", q -> {
            q.me();
            for (Object n : CenterEndpoints.noticeUsers(s)) if (q.str("accid").equals(((Map<?, ?>) n).get("accid"))) return n;
            throw new ApiError(1, "账号不存在");
        });
        r.post("app/group/invites", this::invites);
        r.post("app/group/inviteOption", this::inviteOption);
        r.post("app/group/members", this::members);
        r.post("app/group/quit", this::quit);
        r.post("app/group/dissolve", this::dissolve);
        for (String path : IM_PATHS) {
            Router.Handler h = r.find("POST", path);
            r.post(path, q -> {
                Object out = h.handle(q);
                syncIm();
                return out;
            });
        }
    }

    /** Answers after which the IM server must know the members, groups and friendships as this server keeps them. */
    private static final String[] IM_PATHS = {"app/auth/captchaLogin", "app/auth/passwordLogin", "app/auth/oauthPhone",
            "app/auth/completing", "app/user/info", "app/user/edit", "app/plan/pushTravel", "app/plan/del",
            "app/plan/planSignUpOption", "app/group/kickOut", "app/group/inviteOption", "app/group/quit",
            "app/group/dissolve", "app/friend/option"};
    /** Group ids this server has put in the IM server. */
    private final Set<Long> imTeams = new HashSet<>();

    /** IM accounts are the members' identifications, IM teams the groups' tids. */
    private void syncIm() {
        for (State.User u : s.users.values()) {
            NimServer.putUser(u.id, u.nick(), u.strOf("avatar"), GenderEnum.genderOfValue(u.sex()), null);
        }
        for (Map.Entry<Long, Set<String>> g : s.groups.entrySet()) {
            String tid = String.valueOf(g.getKey()), owner = owner(s, g.getKey());
            if (owner == null) continue;
            if (NimServer.team(tid) == null) {
                NimServer.putTeam(tid, groupName(s, g.getKey()), "", owner, new ArrayList<>(g.getValue()));
            } else {
                for (String m : NimServer.teamMembers(tid)) if (!g.getValue().contains(m)) NimServer.removeTeamMember(tid, m);
                for (String m : g.getValue()) NimServer.addTeamMember(tid, m);
            }
            imTeams.add(g.getKey());
        }
        imTeams.removeIf(tid -> !s.groups.containsKey(tid) && dismiss(tid));
        for (Map<String, Object> x : s.friendRequests) {
            NimServer.setFriends((String) x.get("from"), (String) x.get("to"), num(x.get("status")) == 1);
        }
    }

    private static boolean dismiss(long tid) {
        NimServer.dismissTeam(String.valueOf(tid));
        return true;
    }

    private static int num(Object o) {
        return DynamicEndpoints.num(o);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String dateTime(long sec) {
        return java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                .format(java.time.LocalDateTime.ofEpochSecond(sec, 0, java.time.ZoneOffset.ofHours(8)));
    }

    /** The latest request between two members, either way, or null. */
    private Map<String, Object> between(State.User a, State.User b) {
        for (int i = s.friendRequests.size() - 1; i >= 0; i--) {
            Map<String, Object> x = s.friendRequests.get(i);
            if (a.id.equals(x.get("from")) && b.id.equals(x.get("to")) || b.id.equals(x.get("from")) && a.id.equals(x.get("to"))) return x;
        }
        return null;
    }

    boolean friends(State.User a, State.User b) {
        Map<String, Object> x = between(a, b);
        return x != null && num(x.get("status")) == 1;
    }

    private long sentToday(State.User me) {
        long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        return s.friendRequests.stream().filter(x -> me.id.equals(x.get("from")) && ((Number) x.get("created")).longValue() >= today).count();
    }

    /** FriendTimes: the day's allowances of each kind (as the rules state them) and what is left of this member's free
     *  (surplus) and VIP (surplus_vip) parts. */
    private Map<String, Object> friendTimes(State.User me) {
        int real = me.intOf("real_status") == 1 ? REAL_EXTRA : 0, pop = me.intOf("popularity_status") == 1 ? POPULARITY_EXTRA : 0;
        int free = FRIEND_REQUESTS + real + pop, vip = me.isVip() ? VIP_EXTRA : 0;
        long used = sentToday(me);
        return obj("member", FRIEND_REQUESTS, "real", REAL_EXTRA, "popularity", POPULARITY_EXTRA, "vip", VIP_EXTRA,
                "surplus", (int) Math.max(0, free - used), "surplus_vip", (int) Math.max(0, vip - Math.max(0, used - free)));
    }

    private int freeChatsLeft(State.User me) {
        String today = LocalDate.now().toString();
        long used = s.openedChats.stream().filter(k -> k.startsWith(me.id + ":") && k.endsWith(":free:" + today)).count();
        return (int) Math.max(0, (me.isVip() ? VIP_FREE_CHATS : FREE_CHATS) - used);
    }

    private boolean chatOpened(State.User me, State.User u) {
        return s.openedChats.stream().anyMatch(k -> k.startsWith(me.id + ":" + u.id + ":"));
    }

    /** 7 I blocked them, 8 they blocked me, 10 cancelled, 3 friends, 6 chat opened, 2 request waiting, 4 refused, 5 ended, 1 strangers. */
    private int relation(State.User me, State.User u) {
        if (me.blacklist.contains(u.id)) return 7;
        if (u.blacklist.contains(me.id)) return 8;
        if (u.cancelled) return 10;
        Map<String, Object> x = between(me, u);
        int st = x == null ? -1 : num(x.get("status"));
        if (st == 1) return 3;
        if (chatOpened(me, u)) return 6;
        if (st == 0) return 2;
        if (st == 2) return 4;
        if (st == 3) return 5;
        return 1;
    }

    private State.User other(Req q) {
        return StartEndpoints.other(s, q);
    }

    /** Same-sex chat: refused when the other side switched it off (same_sex_chat 2). */
    private void sameSexAllowed(State.User me, State.User u) {
        if (me.sex() == u.sex() && u.privacyOf("same_sex_chat") == 2) throw new ApiError(1, "对方已设置同性用户无法私聊");
    }

    private Object apply(Req q) {
        State.User me = q.me(), u = other(q);
        if (u == me) throw new ApiError(1, "不能添加自己");
        int rel = relation(me, u);
        if (rel == 7 || rel == 8 || rel == 10) throw new ApiError(1010, "无法添加对方为好友");
        if (rel == 3) throw new ApiError(1, "你们已经是好友");
        if (rel == 2 && me.id.equals(between(me, u).get("from"))) throw new ApiError(1, "已发送好友申请，请等待对方通过");
        sameSexAllowed(me, u);
        Map<String, Object> t = friendTimes(me);
        if (num(t.get("surplus")) + num(t.get("surplus_vip")) <= 0) throw new ApiError(1014, "今日好友申请次数已用完");
        s.friendRequests.add(obj("id", s.nextId(), "from", me.id, "to", u.id, "msg", q.str("msg"), "status", 0, "created", now(), "read", false));
        return Envelope.Reply.of(obj()).msg("好友申请已发送");
    }

    /** The receiver agrees (1) or refuses (2) a waiting request. */
    private Object option(Req q) {
        State.User me = q.me();
        int id = q.integer("id", 0), option = q.integer("option", 0);
        Map<String, Object> x = s.friendRequests.stream().filter(y -> num(y.get("id")) == id).findFirst().orElseThrow(() -> new ApiError(1, "申请不存在"));
        if (!me.id.equals(x.get("to"))) throw new ApiError(1, "无权操作");
        if (num(x.get("status")) != 0) throw new ApiError(1, "该申请已处理");
        if (option != 1 && option != 2) throw new ApiError(1, "参数错误");
        x.put("status", option);
        x.put("read", true);
        return Envelope.Reply.of(obj()).msg(option == 1 ? "已同意" : "已拒绝");
    }

    /** MessageBannerBean {list}: type 1 requests I sent, 2 I received (read 1: waiting ones only, then marked read); status as the app counts: 1 waiting, 2 agreed, 3 refused, 4 ended. */
    private Object requests(Req q) {
        State.User me = q.me();
        boolean sent = q.integer("type", 2) == 1;
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = s.friendRequests.size() - 1; i >= 0; i--) {
            Map<String, Object> x = s.friendRequests.get(i);
            if (!me.id.equals(x.get(sent ? "from" : "to"))) continue;
            if (q.integer("read", 0) == 1 && num(x.get("status")) != 0) continue;
            l.add(x);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : q.page(l)) {
            State.User o = s.user((String) x.get(sent ? "to" : "from"));
            if (o == null) continue;
            out.add(obj("id", x.get("id"), "identification", o.id, "avatar", o.strOf("avatar"), "nick_name", o.nick(), "nickname", o.nick(),
                    "sex", o.sex(), "vip_status", Views.vipStatus(o), "real_status", o.intOf("real_status"),
                    "popularity_status", o.intOf("popularity_status"), "msg", x.get("msg"), "status", num(x.get("status")) + 1,
                    "created_at", dateTime(((Number) x.get("created")).longValue())));
            if (!sent) x.put("read", true);
        }
        return obj("list", out, "total", l.size());
    }

    /** FriendAddBean rows of my friends whose name or id contains key; each row's key is the index letter of the name, the rows in its order ("#" last). */
    private Object friends(Req q) {
        State.User me = q.me();
        String key = q.str("key");
        List<Map<String, Object>> l = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (u == me || u.cancelled || !friends(me, u) || !StartEndpoints.matches(u, key)) continue;
            Map<String, Object> x = between(me, u);
            l.add(obj("id", x.get("id"), "identification", u.id, "avatar", u.strOf("avatar"), "nick_name", u.nick(),
                    "created_at", x.get("created"), "expired_at", 0, "key", indexLetter(u.nick())));
        }
        l.sort(java.util.Comparator.comparing(x -> "#".equals(x.get("key")) ? "~" : (String) x.get("key")));
        return q.page(l);
    }

    /** Where each initial's characters start in GB2312's first level, which is in pinyin order. */
    private static final int[] PINYIN_STARTS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC,
            0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1};
    private static final String PINYIN_INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /** A name's index letter: its first Latin letter upper-cased, or the pinyin initial of its first Chinese character; "#" otherwise. */
    static String indexLetter(String name) {
        if (name == null || name.isEmpty()) return "#";
        char c = name.charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        byte[] b = String.valueOf(c).getBytes(java.nio.charset.Charset.forName("GB2312"));
        int code = b.length == 2 ? (b[0] & 0xFF) << 8 | (b[1] & 0xFF) : 0;
        if (code < PINYIN_STARTS[0] || code > 0xD7F9) return "#";
        int i = PINYIN_STARTS.length - 1;
        while (code < PINYIN_STARTS[i]) i--;
        return String.valueOf(PINYIN_INITIALS.charAt(i));
    }

    /** Waiting things for the badge: friend requests, plan sign-ups and group invitations I received. */
    private Object total(Req q) {
        State.User me = q.me();
        long friend = s.friendRequests.stream().filter(x -> me.id.equals(x.get("to")) && num(x.get("status")) == 0).count();
        long group = s.groupInvites.stream().filter(x -> me.id.equals(x.get("to")) && num(x.get("status")) == 0).count();
        long plan = s.signUps.stream().filter(x -> num(x.get("status")) == 1 && s.plans.stream()
                .anyMatch(p -> num(p.get("id")) == num(x.get("plan_id")) && me.id.equals(p.get("identification")))).count();
        return obj("friend", friend, "plan", plan, "group", group);
    }

    /** amount true: pays CHAT_OPEN_PRICE diamonds to the other member; false: uses one of the day's free chats. */
    private Object openChat(Req q) {
        State.User me = q.me(), u = other(q);
        int rel = relation(me, u);
        if (rel == 7 || rel == 8 || rel == 10) throw new ApiError(1, "无法发起私聊");
        sameSexAllowed(me, u);
        if (rel == 3 || rel == 6) return Envelope.Reply.of(obj()).msg("已开启私聊");
        String today = LocalDate.now().toString();
        if (q.bool("amount")) {
            WalletEndpoints.pay(s, me, "chat:" + u.id, CHAT_OPEN_PRICE, 35, "", u, 0);
            s.openedChats.add(me.id + ":" + u.id + ":paid:" + today);
        } else {
            if (freeChatsLeft(me) <= 0) throw new ApiError(1, me.isVip() ? "今日免费私聊次数已用完" : "今日免费私聊次数已用完，开通会员可获得更多次数");
            s.openedChats.add(me.id + ":" + u.id + ":free:" + today);
        }
        return Envelope.Reply.of(obj()).msg("已开启私聊");
    }

    private Object config(Req q) {
        State.User me = q.me(), u = other(q);
        int rel = relation(me, u);
        Map<String, Object> x = between(me, u);
        return obj("chat_open_price", CHAT_OPEN_PRICE, "chat_times", freeChatsLeft(me), "friend_times", friendTimes(me),
                "relation", rel, "black", me.blacklist.contains(u.id) ? 1 : 0, "user", u.cancelled ? 2 : 1,
                "request", x != null && num(x.get("status")) == 0 ? 1 : 0, "friend", rel == 3 ? 1 : 0,
                "same_sex", u.privacyOf("same_sex_chat") == 2 ? 2 : 1, "same_sex_info", u.privacyOf("same_sex_info") == 2 ? 2 : 1, "sex", u.sex());
    }

    /** ChatUserInfo: the other member as the chat settings show them. */
    private Object chatUser(Req q) {
        State.User me = q.me(), u = other(q);
        Map<String, Object> p = Views.personInfo(s, u, me);
        List<Object> labels = new ArrayList<>();
        Object ls = u.p.get("labels");
        if (ls instanceof List) for (Object t : (List<?>) ls) if (t instanceof Map) labels.add(((Map<?, ?>) t).get("label"));
        return obj("identification", u.id, "avatar", u.strOf("avatar"), "nick_name", u.nick(), "sex", u.sex(),
                "real_status", u.intOf("real_status"), "vip_status", Views.vipStatus(u), "popularity_status", u.intOf("popularity_status"),
                "birthday", u.strOf("birthday"), "age", Views.age(u.strOf("birthday")), "constellation", Views.constellation(u.strOf("birthday")),
                "position", u.strOf("position"), "city", u.strOf("resident_city_name"), "height", u.intOf("height"), "weight", u.intOf("weight"),
                "bust", u.intOf("bust"), "waist", u.intOf("waist"), "hip", u.intOf("hip"), "labels", labels, "photos", p.get("photos"),
                "distance", p.get("distance"), "online", p.get("online_timestamp"), "blacklist", u.blacklist.contains(me.id) ? 1 : 0,
                "hide", u.hideFrom.contains(me.id) ? 1 : 0, "me_hide", me.hideFrom.contains(u.id) ? 1 : 0,
                "me_blacklist", me.blacklist.contains(u.id) ? 1 : 0, "hide_distance", p.get("is_hide_distance"), "hide_online", p.get("is_hide_online"));
    }

    // ---- groups ----

    /** A group's owner: its plan's owner, else whoever is first in it. */
    static String owner(State s, long tid) {
        for (Map<String, Object> p : s.plans) if (((Number) p.get("tid")).longValue() == tid) return (String) p.get("identification");
        Set<String> g = s.groups.get(tid);
        return g == null || g.isEmpty() ? null : g.iterator().next();
    }

    static String groupName(State s, long tid) {
        for (Map<String, Object> p : s.plans) if (((Number) p.get("tid")).longValue() == tid) return String.valueOf(p.get("theme"));
        return "群聊";
    }

    private Set<String> group(Req q) {
        Set<String> g = s.groups.get(q.lng("tid", 0));
        if (g == null) throw new ApiError(1, "群不存在");
        return g;
    }

    /** GroupInviteBean: type 1 invitations I sent, 2 I received (status as the app counts: 1 waiting, 2 agreed, 3 refused); received = how many wait for me. */
    private Object invites(Req q) {
        State.User me = q.me();
        boolean sent = q.integer("type", 2) == 1;
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = s.groupInvites.size() - 1; i >= 0; i--) {
            Map<String, Object> x = s.groupInvites.get(i);
            if (me.id.equals(x.get(sent ? "from" : "to"))) l.add(x);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : q.page(l)) {
            State.User o = s.user((String) x.get(sent ? "to" : "from"));
            if (o == null) continue;
            out.add(obj("id", x.get("id"), "identification", o.id, "avatar", o.strOf("avatar"), "nick_name", o.nick(), "status", num(x.get("status")) + 1,
                    "real_status", o.intOf("real_status"), "vip_status", Views.vipStatus(o), "popularity_status", o.intOf("popularity_status"),
                    "sex", o.sex(), "created_at", x.get("created"), "group_name", groupName(s, ((Number) x.get("tid")).longValue()), "tid", x.get("tid")));
        }
        long received = s.groupInvites.stream().filter(x -> me.id.equals(x.get("to")) && num(x.get("status")) == 0).count();
        return obj("received", received, "list", out);
    }

    private Object inviteOption(Req q) {
        State.User me = q.me();
        int id = q.integer("id", 0), option = q.integer("option", 0);
        Map<String, Object> x = s.groupInvites.stream().filter(y -> num(y.get("id")) == id).findFirst().orElseThrow(() -> new ApiError(1, "邀请不存在"));
        if (!me.id.equals(x.get("to"))) throw new ApiError(1, "无权操作");
        if (num(x.get("status")) != 0) throw new ApiError(1, "该邀请已处理");
        Set<String> g = s.groups.get(((Number) x.get("tid")).longValue());
        if (option == 1 && g == null) throw new ApiError(1, "群已解散");
        x.put("status", option == 1 ? 1 : 2);
        if (option == 1) g.add(me.id);
        return Envelope.Reply.of(obj()).msg(option == 1 ? "已加入群聊" : "已拒绝");
    }

    /** MemberEntity rows to invite from: members and my friends (status 1 may be invited, 2 in the group, 3 invitation waiting), the owner marked as admin. */
    private Object members(Req q) {
        State.User me = q.me();
        long tid = q.lng("tid", 0);
        Set<String> g = group(q);
        String owner = owner(s, tid);
        List<Object> l = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (!g.contains(u.id) && (u.cancelled || !friends(me, u))) continue;
            boolean waiting = s.groupInvites.stream().anyMatch(x -> u.id.equals(x.get("to"))
                    && ((Number) x.get("tid")).longValue() == tid && num(x.get("status")) == 0);
            l.add(obj("identification", u.id, "avatar", u.strOf("avatar"), "nick_name", u.nick(), "isAdmin", u.id.equals(owner),
                    "status", g.contains(u.id) ? 2 : waiting ? 3 : 1));
        }
        return l;
    }

    private Object quit(Req q) {
        State.User me = q.me();
        Set<String> g = group(q);
        if (me.id.equals(owner(s, q.lng("tid", 0)))) throw new ApiError(1, "群主不能退出群聊，请解散群聊");
        if (!g.remove(me.id)) throw new ApiError(1, "你不在该群中");
        return Envelope.Reply.of(obj()).msg("已退出群聊");
    }

    private Object dissolve(Req q) {
        State.User me = q.me();
        group(q);
        if (!me.id.equals(owner(s, q.lng("tid", 0)))) throw new ApiError(1, "只有群主可以解散群聊");
        s.groups.remove(q.lng("tid", 0));
        return Envelope.Reply.of(obj()).msg("群聊已解散");
    }
}
