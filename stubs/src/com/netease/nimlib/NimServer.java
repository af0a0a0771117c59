// Stand-in for the NetEase NIM SDK (not served): the in-memory IM server behind the SDK stand-in.
// It keeps users, teams, friends and every message, and per account the session state (unread
// counts, pins, hidden and cleared sessions, mute flags). The SDK services work for the logged-in
// account (login/logout through IMKitClient). The backend stand-in and tests use the public
// methods marked "server side" to put users, teams and friendships in, and to deliver messages
// from other accounts (for example the notice accounts).
package com.netease.nimlib;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NimServer {
    /** Session state of one account. */
    public static final class Account {
        final Set<String> friends = new HashSet<>();
        final Set<String> blackList = new HashSet<>();
        final Set<String> notifyOff = new HashSet<>();
        final Map<String, TeamMessageNotifyTypeEnum> teamNotify = new HashMap<>();
        final Map<String, StickTopSessionInfo> stickTop = new LinkedHashMap<>();
        final Map<String, Integer> unread = new HashMap<>();
        /** Sessions hidden from the recent list, with the time they were hidden. */
        final Map<String, Long> hidden = new HashMap<>();
        /** Sessions whose history was cleared, with the time it was cleared. */
        final Map<String, Long> cleared = new HashMap<>();
        final Set<String> knownUsers = new HashSet<>();
        boolean pushShowNoDetail;

        public boolean isFriend(String account) {
            synchronized (NimServer.class) {
                return friends.contains(account);
            }
        }

        public boolean isBlackListed(String account) {
            synchronized (NimServer.class) {
                return blackList.contains(account);
            }
        }

        public boolean isNotifyOn(String account) {
            synchronized (NimServer.class) {
                return !notifyOff.contains(account);
            }
        }

        public void setNotify(String account, boolean on) {
            synchronized (NimServer.class) {
                if (on) notifyOff.remove(account);
                else notifyOff.add(account);
            }
        }

        public TeamMessageNotifyTypeEnum teamNotify(String tid) {
            synchronized (NimServer.class) {
                return teamNotify.get(tid);
            }
        }

        public void setTeamNotify(String tid, TeamMessageNotifyTypeEnum type) {
            synchronized (NimServer.class) {
                teamNotify.put(tid, type);
            }
        }

        public boolean pushShowNoDetail() {
            synchronized (NimServer.class) {
                return pushShowNoDetail;
            }
        }

        public void setPushShowNoDetail(boolean noDetail) {
            synchronized (NimServer.class) {
                pushShowNoDetail = noDetail;
            }
        }

        public StickTopSessionInfo stickTop(String sessionId, SessionTypeEnum type) {
            synchronized (NimServer.class) {
                return stickTop.get(key(sessionId, type));
            }
        }

        public StickTopSessionInfo setStickTop(String sessionId, SessionTypeEnum type, String ext, boolean top) {
            synchronized (NimServer.class) {
                if (!top) return stickTop.remove(key(sessionId, type));
                StickTopSessionInfo info = new StickTopSessionInfo(sessionId, type, ext, now());
                stickTop.put(key(sessionId, type), info);
                return info;
            }
        }

        public void clearUnread(String sessionId, SessionTypeEnum type) {
            synchronized (NimServer.class) {
                unread.remove(key(sessionId, type));
            }
        }

        /** Hides the session from the recent list until a newer message comes. */
        public void hide(String sessionId, SessionTypeEnum type) {
            synchronized (NimServer.class) {
                hidden.put(key(sessionId, type), now());
                unread.remove(key(sessionId, type));
            }
        }

        /** Clears the session's history for this account. */
        public void clearHistory(String sessionId, SessionTypeEnum type) {
            synchronized (NimServer.class) {
                cleared.put(key(sessionId, type), now());
                unread.remove(key(sessionId, type));
            }
        }
    }

    private static final Map<String, NimUserInfo> users = new HashMap<>();
    private static final Map<String, Team> teams = new LinkedHashMap<>();
    private static final Map<String, Set<String>> teamMembers = new HashMap<>();
    private static final List<IMMessage> messages = new ArrayList<>();
    private static final Map<String, Account> accounts = new HashMap<>();
    private static final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private static final List<Observer<List<RecentContact>>> recentObservers = new ArrayList<>();
    private static String current;
    private static long lastTime;

    static {
        reset();
    }

    private NimServer() {
    }

    /** Server side: forget everything, keeping only the official notice accounts. */
    public static synchronized void reset() {
        users.clear();
        teams.clear();
        teamMembers.clear();
        messages.clear();
        accounts.clear();
        receiveObservers.clear();
        recentObservers.clear();
        current = null;
        String[][] official = {{"office_notice", "官方客服"}, {"system_notice", "系统通知"},
                {"wallet_notice", "钱包通知"}, {"dynamic_notice", "互动通知"},
                {"gift_notice", "礼物通知"}, {"plan_notices", "计划通知"}};
        for (String[] o : official) putUser(o[0], o[1], "", GenderEnum.UNKNOWN, null);
    }

    // ---- server side ----

    /** Server side: adds or replaces a user; a null extension is kept as an empty JSON object. */
    public static synchronized void putUser(String account, String name, String avatar, GenderEnum gender, String extension) {
        users.put(account, new NimUserInfo(account, name, avatar, gender, extension == null ? "{}" : extension));
    }

    public static synchronized Team putTeam(String tid, String name, String icon, String creator, List<String> members) {
        Team team = new Team(tid, name, icon, creator);
        teams.put(tid, team);
        Set<String> set = new HashSet<>(members);
        set.add(creator);
        teamMembers.put(tid, set);
        return team;
    }

    public static synchronized void addTeamMember(String tid, String account) {
        Set<String> set = teamMembers.get(tid);
        if (set != null) set.add(account);
    }

    public static synchronized void removeTeamMember(String tid, String account) {
        Set<String> set = teamMembers.get(tid);
        if (set != null) set.remove(account);
    }

    public static synchronized void dismissTeam(String tid) {
        teams.remove(tid);
        teamMembers.remove(tid);
    }

    public static synchronized void setFriends(String a, String b, boolean friends) {
        if (friends) {
            account(a).friends.add(b);
            account(b).friends.add(a);
        } else {
            account(a).friends.remove(b);
            account(b).friends.remove(a);
        }
    }

    public static synchronized void setBlackListed(String owner, String account, boolean black) {
        if (black) account(owner).blackList.add(account);
        else account(owner).blackList.remove(account);
    }

    /** Server side: delivers a message from its fromAccount, as if that account had sent it. */
    public static void deliver(IMMessage msg) {
        List<Observer<List<IMMessage>>> receive;
        List<Observer<List<RecentContact>>> recent;
        List<RecentContact> changed = new ArrayList<>();
        boolean received;
        synchronized (NimServer.class) {
            if (msg.getFromNick() == null && users.containsKey(msg.getFromAccount())) {
                msg.setFromNick(users.get(msg.getFromAccount()).getName());
            }
            messages.add(msg);
            for (String a : participants(msg)) {
                if (a.equals(msg.getFromAccount())) continue;
                String key = key(msg.getSessionId().equals(a) ? msg.getFromAccount() : msg.getSessionId(), msg.getSessionType());
                Account acc = account(a);
                acc.unread.put(key, acc.unread.getOrDefault(key, 0) + 1);
                acc.knownUsers.add(msg.getFromAccount());
            }
            received = current != null && !current.equals(msg.getFromAccount()) && participants(msg).contains(current);
            if (current != null && participants(msg).contains(current)) {
                RecentContact rc = recent(current, peer(current, msg), msg.getSessionType());
                if (rc != null) changed.add(rc);
            }
            receive = new ArrayList<>(receiveObservers);
            recent = new ArrayList<>(recentObservers);
        }
        if (received) for (Observer<List<IMMessage>> o : receive) o.onEvent(Collections.singletonList(msg));
        if (!changed.isEmpty()) for (Observer<List<RecentContact>> o : recent) o.onEvent(changed);
    }

    public static synchronized List<IMMessage> allMessages() {
        return new ArrayList<>(messages);
    }

    /** A clock that never gives the same time twice, so message order is the time order. */
    public static synchronized long now() {
        lastTime = Math.max(lastTime + 1, System.currentTimeMillis());
        return lastTime;
    }

    // ---- SDK side (used by the service stand-ins) ----

    /** Logs an account in; an account the server does not know yet gets a bare record. */
    public static synchronized void login(String account) {
        if (!users.containsKey(account)) putUser(account, account, "", GenderEnum.UNKNOWN, null);
        current = account;
        account(account).knownUsers.add(account);
    }

    public static synchronized void logout() {
        current = null;
    }

    /** The logged-in account, or null. */
    public static synchronized String current() {
        return current;
    }

    /** The logged-in account's state (an empty throwaway one when nobody is logged in). */
    public static synchronized Account me() {
        return current == null ? new Account() : account(current);
    }

    public static synchronized Account account(String account) {
        Account a = accounts.get(account);
        if (a == null) {
            a = new Account();
            accounts.put(account, a);
        }
        return a;
    }

    public static String key(String sessionId, SessionTypeEnum type) {
        return type + "/" + sessionId;
    }

    public static synchronized NimUserInfo localUser(String account) {
        return me().knownUsers.contains(account) ? users.get(account) : null;
    }

    public static synchronized NimUserInfo fetchUser(String account) {
        NimUserInfo u = users.get(account);
        if (u != null) me().knownUsers.add(account);
        return u;
    }

    public static synchronized Team team(String tid) {
        return teams.get(tid);
    }

    public static synchronized List<String> teamMembers(String tid) {
        Set<String> set = teamMembers.get(tid);
        return set == null ? new ArrayList<>() : new ArrayList<>(set);
    }

    /** The teams the logged-in account belongs to. */
    public static synchronized List<Team> myTeams() {
        List<Team> list = new ArrayList<>();
        for (Team t : teams.values()) if (isMember(t.getId(), current)) list.add(t);
        return list;
    }

    public static synchronized boolean isMember(String tid, String account) {
        Set<String> set = teamMembers.get(tid);
        return set != null && account != null && set.contains(account);
    }

    public static void addReceiveObserver(Observer<List<IMMessage>> o, boolean register) {
        synchronized (NimServer.class) {
            if (register) receiveObservers.add(o);
            else receiveObservers.remove(o);
        }
    }

    public static void addRecentObserver(Observer<List<RecentContact>> o, boolean register) {
        synchronized (NimServer.class) {
            if (register) recentObservers.add(o);
            else recentObservers.remove(o);
        }
    }

    /** Tells the recent-contact observers that a session of the logged-in account changed. */
    public static void notifyRecent(String sessionId, SessionTypeEnum type) {
        RecentContact rc;
        List<Observer<List<RecentContact>>> recent;
        synchronized (NimServer.class) {
            if (current == null) return;
            rc = recent(current, sessionId, type);
            recent = new ArrayList<>(recentObservers);
        }
        List<RecentContact> list = rc == null ? new ArrayList<>() : Collections.singletonList(rc);
        for (Observer<List<RecentContact>> o : recent) o.onEvent(list);
    }

    /** The accounts that see a message: both ends of a P2P message, or the team's members. */
    private static Set<String> participants(IMMessage m) {
        Set<String> set = new HashSet<>();
        if (m.getSessionType() == SessionTypeEnum.Team) {
            Set<String> members = teamMembers.get(m.getSessionId());
            if (members != null) set.addAll(members);
        } else {
            set.add(m.getSessionId());
        }
        if (m.getFromAccount() != null) set.add(m.getFromAccount());
        return set;
    }

    /** The session id of a message as the given account sees it. */
    public static String peer(String account, IMMessage m) {
        if (m.getSessionType() == SessionTypeEnum.P2P && m.getSessionId().equals(account)) return m.getFromAccount();
        return m.getSessionId();
    }

    /** The messages of one session visible to the logged-in account, oldest first. */
    public static synchronized List<IMMessage> sessionMessages(String sessionId, SessionTypeEnum type) {
        List<IMMessage> list = new ArrayList<>();
        if (current == null) return list;
        Long clearedAt = account(current).cleared.get(key(sessionId, type));
        for (IMMessage m : messages) {
            if (m.getSessionType() != type || !participants(m).contains(current)) continue;
            if (!peer(current, m).equals(sessionId)) continue;
            if (clearedAt != null && m.getTime() <= clearedAt) continue;
            list.add(m);
        }
        return list;
    }

    /** Every message visible to the logged-in account, oldest first. */
    public static synchronized List<IMMessage> myMessages() {
        List<IMMessage> list = new ArrayList<>();
        if (current == null) return list;
        Account me = account(current);
        for (IMMessage m : messages) {
            if (!participants(m).contains(current)) continue;
            Long clearedAt = me.cleared.get(key(peer(current, m), m.getSessionType()));
            if (clearedAt == null || m.getTime() > clearedAt) list.add(m);
        }
        return list;
    }

    /** The conversation of the logged-in account with a session, or null when it has none. */
    public static synchronized RecentContact recent(String account, String sessionId, SessionTypeEnum type) {
        if (!account.equals(current)) return null;
        List<IMMessage> list = sessionMessages(sessionId, type);
        if (list.isEmpty()) return null;
        IMMessage last = list.get(list.size() - 1);
        Account acc = account(account);
        Long hiddenAt = acc.hidden.get(key(sessionId, type));
        if (hiddenAt != null && last.getTime() <= hiddenAt) return null;
        return new RecentContact(sessionId, type, last, acc.unread.getOrDefault(key(sessionId, type), 0));
    }

    /** The logged-in account's conversations, newest first. */
    public static synchronized List<RecentContact> recentContacts() {
        Map<String, RecentContact> map = new LinkedHashMap<>();
        if (current == null) return new ArrayList<>();
        for (IMMessage m : myMessages()) {
            String peer = peer(current, m);
            String k = key(peer, m.getSessionType());
            if (!map.containsKey(k)) map.put(k, recent(current, peer, m.getSessionType()));
        }
        List<RecentContact> list = new ArrayList<>();
        for (RecentContact rc : map.values()) if (rc != null) list.add(rc);
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }
}
