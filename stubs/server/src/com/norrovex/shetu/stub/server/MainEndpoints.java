// Stand-in for the app's HTTP API server (not served): endpoints of the main part (home user
// lists, online strip, user search; the UserInfoApi calls main/vm and main/ui make).
package com.norrovex.shetu.stub.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.norrovex.shetu.stub.server.Json.obj;

/** Lists are computed from the members the server holds, filtered as the home filter asks. */
final class MainEndpoints {
    private final State s;

    MainEndpoints(State s, Router r) {
        this.s = s;
        r.post("app/recmd/list", this::list);
        r.post("app/recmd/precise", this::precise);
        r.post("app/recmd/search", this::search);
    }

    /** Members a viewer may see in lists: not self, not cancelled, complete, no blacklist either way, not hidden. */
    static List<State.User> visible(State s, State.User me) {
        List<State.User> l = new ArrayList<>();
        for (State.User u : s.users.values()) {
            if (u == me || u.cancelled || u.intOf("is_complete") != 1) continue;
            if (me.blacklist.contains(u.id) || u.blacklist.contains(me.id) || u.hideFrom.contains(me.id)) continue;
            l.add(u);
        }
        return l;
    }

    /**
     * user_type 1 nearby (by distance), 2 recommended (recently active), 3 new (newest), 4 popular
     * (most fans); filters sex, min_age/max_age, distance (km), constellation, popularity /
     * goddess_status / real_status / vip_status, city_id, like_city.
     */
    private Object list(Req q) {
        State.User me = q.me();
        if (q.dbl("latitude", 0) != 0 || q.dbl("longitude", 0) != 0) {
            me.lat = q.dbl("latitude", 0);
            me.lng = q.dbl("longitude", 0);
        }
        int type = q.integer("user_type", 2), sex = q.integer("sex", 0);
        int minAge = q.integer("min_age", 0), maxAge = q.integer("max_age", 0);
        double distance = q.dbl("distance", 0);
        List<Integer> likeCity = q.ints("like_city");
        List<State.User> l = new ArrayList<>();
        for (State.User u : visible(s, me)) {
            if (u.privacyOf("hide_recommend") == 1 && u.isVip()) continue;
            if ((sex == 1 || sex == 2) && u.sex() != sex) continue;
            int age = Views.age(u.strOf("birthday"));
            if (minAge > 0 && age < minAge || maxAge > 0 && age > maxAge) continue;
            double d = Views.distanceKm(me, u);
            if (distance > 0 && (d < 0 || d > distance)) continue;
            if (q.has("constellation") && !q.str("constellation").equals(Views.constellation(u.strOf("birthday")))) continue;
            if ((q.bool("popularity") || q.bool("goddess_status")) && u.intOf("popularity_status") != 1) continue;
            if (q.bool("real_status") && u.intOf("real_status") != 1) continue;
            if (q.bool("vip_status") && !u.isVip()) continue;
            if (q.has("city_id") && u.intOf("resident_city") != q.integer("city_id", 0)) continue;
            if (q.params.containsKey("like_city") && !likeCity.isEmpty() && !sharesCity(u, likeCity)) continue;
            if (type == 3 && System.currentTimeMillis() - u.createdAt > 7L * 24 * 3600 * 1000) continue;
            l.add(u);
        }
        Comparator<State.User> order;
        switch (type) {
            case 1:
                order = Comparator.comparingDouble(u -> {
                    double d = Views.distanceKm(me, u);
                    return d < 0 ? Double.MAX_VALUE : d;
                });
                break;
            case 3:
                order = Comparator.comparingLong((State.User u) -> u.createdAt).reversed();
                break;
            case 4:
                order = Comparator.comparingLong((State.User u) -> Views.fans(s, u)).reversed();
                break;
            default:
                order = Comparator.comparingLong((State.User u) -> u.lastActive).reversed();
        }
        l.sort(order);
        List<Object> out = new ArrayList<>();
        for (State.User u : q.page(l)) out.add(Views.listItem(s, u, me));
        return out;
    }

    private static boolean sharesCity(State.User u, List<Integer> cities) {
        if (cities.contains(u.intOf("resident_city"))) return true;
        Object lc = u.p.get("like_city");
        if (lc instanceof List) for (Object c : (List<?>) lc) if (c instanceof Number && cities.contains(((Number) c).intValue())) return true;
        return false;
    }

    /** Online members of the other sex who live in or want to go to one of like_city (any city when empty). */
    private Object precise(Req q) {
        State.User me = q.me();
        List<Integer> cities = q.ints("like_city");
        List<State.User> l = new ArrayList<>();
        for (State.User u : visible(s, me)) {
            if (Views.online(u) != 1 || (u.privacyOf("hide_online") == 1 && u.isVip())) continue;
            if (me.sex() != 0 && u.sex() == me.sex()) continue;
            if (!cities.isEmpty() && !sharesCity(u, cities)) continue;
            l.add(u);
        }
        l.sort(Comparator.comparingLong((State.User u) -> u.lastActive).reversed());
        List<Object> out = new ArrayList<>();
        for (State.User u : q.page(l)) {
            long mins = (System.currentTimeMillis() - u.lastActive) / 60000;
            out.add(obj("avatar", u.strOf("avatar"), "identification", u.id, "nick_name", u.nick(), "online", 1,
                    "online_time", mins < 1 ? "刚刚" : mins + "分钟前", "online_time_stamp", u.lastActive / 1000, "sex", u.sex()));
        }
        return obj("list", out, "total", l.size());
    }

    /** Members whose nickname or identification contains key. */
    private Object search(Req q) {
        State.User me = q.me();
        String key = q.str("key").trim();
        if (key.isEmpty()) return List.of();
        List<State.User> l = new ArrayList<>();
        for (State.User u : visible(s, me)) if (StartEndpoints.matches(u, key)) l.add(u);
        List<Map<String, Object>> out = new ArrayList<>();
        for (State.User u : q.page(l)) out.add(Views.listItem(s, u, me));
        return out;
    }
}
