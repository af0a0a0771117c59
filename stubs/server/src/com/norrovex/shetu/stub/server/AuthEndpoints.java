// Stand-in for the app's HTTP API server (not served): endpoints of the auth part, the
// popularity ("goddess") auth (auth/api/AuthApi.kt). Real-person auth is app/common/match.
package com.norrovex.shetu.stub.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norrovex.shetu.stub.server.Json.obj;

/**
 * Per member one record: status 0 none, 1 rated high enough to apply, 2 submitted and being voted
 * on, 4 rated too low (cooldown), 7 passed, 9 voted down. The rating has no face model: the
 * stand-in scores a photo from a hash of its bytes. A submission is decided by members' votes:
 * after VOTES_TO_DECIDE votes it passes with 60% yes.
 */
final class AuthEndpoints {
    private final State s;

    static final int RATES_PER_DAY = 3;
    static final long RATE_COOLDOWN = 24 * 3600;
    static final int VOTES_PER_DAY = 5, VIP_VOTES_PER_DAY = 10, VOTES_TO_DECIDE = 5;

    AuthEndpoints(State s, Router r) {
        this.s = s;
        r.post("app/user/popularity/beauty", this::rate);
        r.post("app/user/popularity/beautyLast", this::lastRate);
        r.post("app/user/popularity/result", q -> result(q.me()));
        r.post("app/user/popularity/upload", this::upload);
        r.post("app/user/popularity/choose", this::voteList);
        r.post("app/user/popularity/vote", this::vote);
    }

    private Map<String, Object> rec(State.User u) {
        return s.popularity.computeIfAbsent(u.id, k -> obj("id", s.nextId(), "status", 0, "level", "", "score", 0, "percent", 0.0,
                "img_url", "", "rated_day", "", "rates_today", 0, "until", 0L, "photos", new ArrayList<>(), "video", obj(),
                "votes", new ArrayList<>(), "desc", "", "has_times", 1));
    }

    private static int num(Object o) {
        return DynamicEndpoints.num(o);
    }

    static String level(int score) {
        return score >= 90 ? "S+" : score >= 80 ? "S" : score >= 70 ? "A+" : "A";
    }

    /** {path}: a photo uploaded here; RATES_PER_DAY tries a day (-2); level A starts a cooldown (status 4). */
    private Object rate(Req q) {
        State.User me = q.me();
        Map<String, Object> r = rec(me);
        String path = q.str("path");
        if (!StartEndpoints.isOurFile(s, path)) throw new ApiError(1, "请先上传照片");
        int status = num(r.get("status"));
        if (status == 2 || status == 7) throw new ApiError(1, status == 7 ? "你已通过人气认证" : "认证审核中");
        String today = LocalDate.now().toString();
        if (!today.equals(r.get("rated_day"))) {
            r.put("rated_day", today);
            r.put("rates_today", 0);
        }
        if (num(r.get("rates_today")) >= RATES_PER_DAY) throw new ApiError(-2, "今日评分次数已用完，请明天再试");
        if (status == 4 && ((Number) r.get("until")).longValue() > DynamicEndpoints.now()) throw new ApiError(1, "请在倒计时结束后再试");
        r.put("rates_today", num(r.get("rates_today")) + 1);
        byte[] bytes = s.files.get(path.substring((s.baseUrl + "files/").length()));
        int score = 60 + Math.floorMod(java.util.Arrays.hashCode(bytes), 40);
        String level = level(score);
        r.putAll(obj("score", score, "level", level, "percent", Math.min(99.0, score + 0.5), "img_url", path));
        if ("A".equals(level)) {
            r.put("status", 4);
            r.put("until", DynamicEndpoints.now() + RATE_COOLDOWN);
        } else {
            r.put("status", 1);
        }
        return rateBean(r);
    }

    private Map<String, Object> rateBean(Map<String, Object> r) {
        String level = String.valueOf(r.get("level"));
        return obj("img_url", r.get("img_url"), "level", level, "percent", r.get("percent"),
                "word", "A".equals(level) ? "再接再厉" : "颜值出众，快去申请人气认证吧");
    }

    private Object lastRate(Req q) {
        Map<String, Object> r = rec(q.me());
        if (String.valueOf(r.get("level")).isEmpty()) throw new ApiError(1, "暂无评分记录");
        return rateBean(r);
    }

    /** QueryGoddessAuthResultBean. */
    private Object result(State.User me) {
        Map<String, Object> r = rec(me);
        long left = Math.max(0, ((Number) r.get("until")).longValue() - DynamicEndpoints.now());
        return obj("id", r.get("id"), "status", r.get("status"), "seconds", num(r.get("status")) == 4 || num(r.get("status")) == 5 ? left : 0,
                "hasTimes", r.get("has_times"), "level", r.get("level"), "rateScoreLevel", r.get("level"), "score", r.get("score"),
                "percent", r.get("percent"), "photos", r.get("photos"), "video", r.get("video"), "desc", r.get("desc"));
    }

    static boolean isVideo(Req.Upload f) {
        String n = f.filename.toLowerCase();
        return f.contentType.startsWith("video/") || n.endsWith(".mp4") || n.endsWith(".mov") || n.endsWith(".3gp") || n.endsWith(".avi");
    }

    /**
     * Multipart: photos (URLs kept from an earlier try, comma separated), id, sync_album, cover
     * (video frame), file x n (photos and one video). Needs status 1 (or 9 to try again); 3 photos and
     * a video in all. Submitted: status 2, voted on by members.
     */
    @SuppressWarnings("unchecked")
    private Object upload(Req q) {
        State.User me = q.me();
        Map<String, Object> r = rec(me);
        int status = num(r.get("status"));
        if (status != 1 && status != 9) throw new ApiError(1, status == 2 ? "认证审核中" : "请先完成颜值评分");
        List<Map<String, Object>> photos = new ArrayList<>();
        for (String url : q.strs("photos")) if (StartEndpoints.isOurFile(s, url)) photos.add(obj("path", url, "audit", true));
        Map<String, Object> video = null;
        String cover = "";
        for (Req.Upload f : q.files) {
            if ("cover".equals(f.name)) cover = StartEndpoints.store(s, f);
        }
        for (Req.Upload f : q.files) {
            if ("cover".equals(f.name)) continue;
            String url = StartEndpoints.store(s, f);
            if (isVideo(f)) video = obj("path", url, "cover", cover, "audit", true);
            else photos.add(obj("path", url, "audit", true));
        }
        if (photos.size() < 3 || video == null) throw new ApiError(1, "请上传3张照片和1段视频");
        r.putAll(obj("status", 2, "photos", photos, "video", video, "votes", new ArrayList<>(), "submitted", DynamicEndpoints.now()));
        if ("1".equals(q.str("sync_album")) || q.bool("sync_album")) {
            for (Map<String, Object> p : photos) {
                me.photos.add(obj("id", s.nextId(), "src", p.get("path"), "file_type", 1, "sort", me.photos.size() + 1, "type", 0, "amount", 0, "audit_status", 0));
            }
        }
        return Envelope.Reply.of(obj("video", false, "md5Key", List.of())).msg("提交成功，等待审核");
    }

    private int[] votesLeft(State.User me) {
        String today = LocalDate.now().toString();
        long used = s.votes.stream().filter(v -> me.id.equals(v.get("voter")) && today.equals(v.get("day"))).count();
        int free = (int) Math.max(0, VOTES_PER_DAY - used);
        int vip = me.isVip() ? (int) Math.max(0, VOTES_PER_DAY + VIP_VOTES_PER_DAY - used) - free : 0;
        return new int[]{free, vip};
    }

    /** Submissions of others being voted on that I have not voted on yet; voted / vip_voted = votes left today. */
    @SuppressWarnings("unchecked")
    private Object voteList(Req q) {
        State.User me = q.me();
        List<Object> l = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : s.popularity.entrySet()) {
            Map<String, Object> r = e.getValue();
            State.User u = s.user(e.getKey());
            if (u == null || u == me || u.cancelled || num(r.get("status")) != 2) continue;
            List<Map<String, Object>> votes = (List<Map<String, Object>>) r.get("votes");
            if (votes.stream().anyMatch(v -> me.id.equals(v.get("voter")))) continue;
            List<String> avatars = new ArrayList<>();
            for (Map<String, Object> v : votes) {
                State.User voter = s.user((String) v.get("voter"));
                if (num(v.get("result")) == 1 && voter != null) avatars.add(voter.strOf("avatar"));
            }
            List<Object> photos = new ArrayList<>();
            for (Map<String, Object> p : (List<Map<String, Object>>) r.get("photos")) photos.add(obj("path", p.get("path"), "width", 0, "height", 0));
            Map<String, Object> video = (Map<String, Object>) r.get("video");
            l.add(obj("id", r.get("id"), "age", String.valueOf(Views.age(u.strOf("birthday"))), "avatars", avatars, "level", r.get("level"),
                    "nick_name", u.nick(), "constellation", Views.constellation(u.strOf("birthday")), "photos", photos,
                    "position", u.strOf("resident_city_name"), "profession", u.strOf("profession_name"), "score", num(r.get("score")),
                    "video", obj("cover", video.getOrDefault("cover", ""), "path", video.getOrDefault("path", ""), "width", 0, "height", 0),
                    "voted", avatars.size()));
        }
        int[] left = votesLeft(me);
        return obj("list", q.page(l), "voted", left[0], "vip_voted", left[1]);
    }

    /** {id, result 1 yes / 2 no}: 1002 when a member who is not VIP has no votes left, 1003 when a VIP has none. */
    @SuppressWarnings("unchecked")
    private Object vote(Req q) {
        State.User me = q.me();
        int id = q.integer("id", 0), result = q.integer("result", 0);
        if (result != 1 && result != 2) throw new ApiError(1, "参数错误");
        Map.Entry<String, Map<String, Object>> e = s.popularity.entrySet().stream().filter(x -> num(x.getValue().get("id")) == id)
                .findFirst().orElseThrow(() -> new ApiError(1, "认证不存在"));
        Map<String, Object> r = e.getValue();
        if (e.getKey().equals(me.id)) throw new ApiError(1, "不能给自己投票");
        if (num(r.get("status")) != 2) throw new ApiError(1, "该认证已结束投票");
        List<Map<String, Object>> votes = (List<Map<String, Object>>) r.get("votes");
        if (votes.stream().anyMatch(v -> me.id.equals(v.get("voter")))) throw new ApiError(1, "你已投过票");
        int[] left = votesLeft(me);
        if (left[0] + left[1] <= 0) throw me.isVip() ? new ApiError(1003, "今日票数已用完") : new ApiError(1002, "今日票数已用完，开通会员可获得更多票数");
        Map<String, Object> v = obj("voter", me.id, "result", result, "day", LocalDate.now().toString(), "submission", id);
        votes.add(v);
        s.votes.add(v);
        if (votes.size() >= VOTES_TO_DECIDE) {
            long yes = votes.stream().filter(x -> num(x.get("result")) == 1).count();
            boolean passed = yes * 10 >= votes.size() * 6L;
            r.put("status", passed ? 7 : 9);
            r.put("desc", passed ? "" : "投票未通过");
            State.User u = s.user(e.getKey());
            if (passed && u != null) u.p.put("popularity_status", 1);
        }
        return Envelope.Reply.of(obj()).msg("投票成功");
    }
}
