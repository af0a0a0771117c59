// Stand-in for the app's HTTP API server (not served): endpoints of the dynamic part - posts,
// comments, likes, topics, ranking, discover, diamond photos (dynamic/api/DynamicApi.kt) and plans
// (dynamic/api/PlanApi.kt).
package com.norrovex.shetu.stub.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.norrovex.shetu.stub.server.Json.obj;

/**
 * A post is kept as {id, identification, content, type, file_type (1 text, 2 photos, 3 video),
 * files[{path, cover, width, height, star, amount}], city, position, latitude, longitude, topics,
 * can_comment, show_location, only_own, hated_by (members not interested), amount, created}; a
 * diamond (star) photo shows a pixelated copy until the viewer pays for it.
 * A plan as PlanApi's pushTravel fields plus owner, tid (its IM group) and created; its status runs
 * from its times: 1 recruiting, 2 under way, 3 ended, 5 deleted.
 */
final class DynamicEndpoints {
    private final State s;

    static final int POSTS_PER_DAY_NOT_VIP = 3;
    static final int MIN_PLAN_COINS = 10;
    static final String[] TOPICS = {"周末去哪儿", "旅行日记", "城市漫步", "美食打卡"};
    static final String[] BANNERS = {"结伴出发", "世界墙", "人气榜"};
    static final String[][] COVERS = {{"海边", "山野", "城市"}, {"聚会", "美食", "运动"}};

    DynamicEndpoints(State s, Router r) {
        this.s = s;
        for (String t : TOPICS) topic(t);
        for (int position = 1; position <= 3; position++) {
            for (int i = 0; i < BANNERS.length; i++) {
                s.banners.add(obj("id", s.nextId(), "position", position, "title", BANNERS[i], "link", "",
                        "src", Views.solidPng(s, "banner_" + i + ".png", 0xE07A5F - i * 0x201000)));
            }
        }
        r.post("app/dynamic/list", this::list);
        r.post("app/dynamic/userDynamic", this::userDynamic);
        r.post("app/dynamic/detail", q -> view(visiblePost(q, q.integer("id", 0)), q.me(), true));
        r.post("app/dynamic/push", this::push);
        r.post("app/dynamic/pushJson", this::pushJson);
        r.post("app/dynamic/del", this::delete);
        r.post("app/dynamic/private", this::setPrivate);
        r.post("app/dynamic/like", this::like);
        r.post("app/dynamic/hate", this::hate);
        r.post("app/dynamic/likes", this::likesRecord);
        r.post("app/dynamic/comment", this::comment);
        r.post("app/dynamic/commentList", this::commentList);
        r.post("app/dynamic/commentDel", this::commentDel);
        r.post("app/dynamic/commentReply", this::reply);
        r.post("app/dynamic/commentReplyList", this::replyList);
        r.post("app/dynamic/commentReplyDel", this::replyDel);
        r.post("app/record/dynamic", this::giftsOfPost);
        r.post("app/basic/userBasic", q -> obj("money_push_dynamic", 5, "photo_money", q.me().intOf("real_status") == 1));
        r.post("app/dynamic/check", this::checkDiamond);
        r.post("app/dynamic/open", this::openDiamond);
        r.post("app/dynamic/topic", this::topicList);
        r.post("app/dynamic/topicHot", q -> topicsBy(Comparator.comparingInt((Map<String, Object> t) -> topicUsage(t)).reversed()));
        r.post("app/dynamic/topicRecmd", q -> topicsBy(Comparator.comparingLong((Map<String, Object> t) -> lastUse(t)).reversed()));
        r.post("app/dynamic/topicDetail", this::topicDetail);
        r.post("app/recmd/banners", this::banners);
        r.post("app/recmd/ranking", q -> ranking(q.me(), q.integer("sex", 2), 50));
        r.post("app/recmd/discover", this::discover);
        // plans
        r.post("app/plan/config", q -> obj("minCoin", MIN_PLAN_COINS, "min_coin", MIN_PLAN_COINS));
        r.post("app/plan/background", this::covers);
        r.post("app/plan/pushTravel", this::publishPlan);
        r.post("app/plan/list", this::planList);
        r.post("app/plan/myList", this::myPlans);
        r.post("app/plan/myJoin", this::myJoin);
        r.post("app/plan/detail", this::planDetail);
        r.post("app/plan/del", this::planDel);
        r.post("app/plan/recordDel", this::planRecordDel);
        r.post("app/plan/signUp", this::signUp);
        r.post("app/plan/planSignUp", this::signUps);
        r.post("app/plan/planSignUpOption", this::signUpOption);
        r.post("app/plan/myInvitation", this::invitations);
        r.post("app/plan/check", this::check);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : 0;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> maps(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    // ---- posts ----

    Map<String, Object> post(int id) {
        for (Map<String, Object> p : s.posts) if (num(p.get("id")) == id) return p;
        return null;
    }

    /** Whether viewer may see the post: own posts always; others' unless private, hidden from viewer, or blacklisted. */
    private boolean canSee(Map<String, Object> p, State.User viewer) {
        State.User a = s.user((String) p.get("identification"));
        if (a == null || a.cancelled) return false;
        if (a == viewer) return true;
        if (Boolean.TRUE.equals(p.get("only_own"))) return false;
        return !a.hideFrom.contains(viewer.id) && !a.blacklist.contains(viewer.id) && !viewer.blacklist.contains(a.id);
    }

    private Map<String, Object> visiblePost(Req q, int id) {
        Map<String, Object> p = post(id);
        if (p == null || !canSee(p, q.me())) throw new ApiError(-1, "动态不存在或已删除");
        return p;
    }

    private List<Map<String, Object>> likesOf(int type, int id) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> k : s.likes) if (num(k.get("target_type")) == type && num(k.get("target_id")) == id) l.add(k);
        return l;
    }

    private boolean liked(int type, int id, State.User u) {
        for (Map<String, Object> k : likesOf(type, id)) if (u.id.equals(k.get("identification"))) return true;
        return false;
    }

    /** DynamicBean as viewer sees it; a star photo the viewer has not paid for is can_start false (the app blurs it). */
    Map<String, Object> view(Map<String, Object> p, State.User viewer, boolean withComments) {
        State.User a = s.user((String) p.get("identification"));
        int id = num(p.get("id"));
        boolean author = a == viewer;
        List<Object> files = new ArrayList<>();
        boolean anyStar = false, allOpen = true;
        for (Map<String, Object> f : maps(p.get("files"))) {
            boolean star = Boolean.TRUE.equals(f.get("star"));
            boolean open = !star || author || viewer.unlocked.contains("post:" + id + ":" + f.get("path"));
            anyStar |= star;
            allOpen &= open;
            String path = String.valueOf(f.get("path"));
            files.add(obj("identification", a.id, "cover", f.getOrDefault("cover", ""), "height", f.getOrDefault("height", 0),
                    "width", f.getOrDefault("width", 0), "path", path,
                    "play_time", f.getOrDefault("play_time", 0), "star", star, "can_star", open, "start", star, "can_start", open,
                    "amount", star ? num(p.get("amount")) : 0, "is_author", author ? 1 : 0));
        }
        double d = Views.distanceKm(viewer.lat, viewer.lng, ((Number) p.getOrDefault("latitude", 0.0)).doubleValue(),
                ((Number) p.getOrDefault("longitude", 0.0)).doubleValue());
        boolean showLocation = num(p.get("show_location")) != 2;
        List<Object> comments = new ArrayList<>();
        long commentCount = s.comments.stream().filter(c -> num(c.get("post_id")) == id).count();
        if (withComments) {
            for (Map<String, Object> c : s.comments) if (num(c.get("post_id")) == id && comments.size() < 3) comments.add(commentView(c, viewer));
        }
        Map<String, Object> m = obj("id", id, "lid", 0, "identification", a.id, "acc_token", "",
                "nick_name", a.nick(), "avatar", a.strOf("avatar"), "sex", a.sex(), "birthday", a.strOf("birthday"),
                "constellation", Views.constellation(a.strOf("birthday")), "vip_status", Views.vipStatus(a),
                "real_status", a.intOf("real_status"), "popularity_status", a.intOf("popularity_status"),
                "user_city", a.strOf("resident_city_name"), "content", p.get("content"),
                "city", showLocation ? p.get("city") : "", "position", showLocation ? p.get("position") : "",
                "distance", showLocation && d >= 0 ? Math.round(d * 10) / 10.0 : 0.0, "is_show_location", showLocation ? 1 : 0,
                "created_at", Views.timeText(((Number) p.get("created")).longValue()), "file_type", p.get("file_type"),
                "file_list", files, "amount", num(p.get("amount")), "audit_status", 0,
                "start", anyStar ? 1 : 0, "can_start", anyStar && allOpen ? 1 : 0, "directly", 0,
                "comment_count", commentCount, "comments", comments, "is_comment", Boolean.FALSE.equals(p.get("can_comment")) ? 0 : 1,
                "like_count", likesOf(1, id).size(), "me_like", liked(1, id, viewer) ? 1 : 0, "is_author", author ? 1 : 0,
                "gift_income", s.giftsSent.stream().filter(g -> num(g.get("type")) == 1 && num(g.get("data_id")) == id)
                        .mapToInt(g -> num(g.get("price")) * num(g.get("num"))).sum(),
                "followed", viewer.follows.contains(a.id), "is_only_own", Boolean.TRUE.equals(p.get("only_own")) ? 1 : 0);
        return m;
    }

    private List<Object> views(List<Map<String, Object>> posts, State.User viewer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : posts) out.add(view(p, viewer, false));
        return out;
    }

    private int hot(Map<String, Object> p) {
        int id = num(p.get("id"));
        return likesOf(1, id).size() + (int) s.comments.stream().filter(c -> num(c.get("post_id")) == id).count();
    }

    /**
     * type 1 followed, 2 square, 3 nearby (by distance), 4 search (topic/search text; sort 1 newest,
     * 2 hottest; file_type 1 with photos), 5 discover; filters sex, min_age/max_age, distance (when
     * the viewer's location is known), city_id, popularity, is_start (1 with diamond photos, 2 without).
     */
    private Object list(Req q) {
        State.User me = q.me();
        if (q.dbl("latitude", 0) != 0 || q.dbl("longitude", 0) != 0) {
            me.lat = q.dbl("latitude", 0);
            me.lng = q.dbl("longitude", 0);
        }
        int type = q.integer("type", 2), sex = q.integer("sex", 0);
        String text = q.has("topic") ? q.str("topic") : q.str("search");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : s.posts) {
            if (!canSee(p, me) || ((Set<?>) p.getOrDefault("hated_by", Set.of())).contains(me.id)) continue;
            State.User a = s.user((String) p.get("identification"));
            if (type == 1 && !me.follows.contains(a.id)) continue;
            if ((sex == 1 || sex == 2) && a.sex() != sex) continue;
            int age = Views.age(a.strOf("birthday"));
            if (q.integer("min_age", 0) > 0 && age < q.integer("min_age", 0) || q.integer("max_age", 0) > 0 && age > q.integer("max_age", 0)) continue;
            double d = Views.distanceKm(me.lat, me.lng, ((Number) p.getOrDefault("latitude", 0.0)).doubleValue(), ((Number) p.getOrDefault("longitude", 0.0)).doubleValue());
            if (q.dbl("distance", 0) > 0 && (me.lat != 0 || me.lng != 0) && (d < 0 || d > q.dbl("distance", 0))) continue;
            if (q.has("city_id") && q.integer("city_id", 0) > 0 && a.intOf("resident_city") != q.integer("city_id", 0)) continue;
            if (q.bool("popularity") && a.intOf("popularity_status") != 1) continue;
            boolean star = maps(p.get("files")).stream().anyMatch(f -> Boolean.TRUE.equals(f.get("star")));
            if (q.integer("is_start", 0) == 1 && !star || q.integer("is_start", 0) == 2 && star) continue;
            if (!text.isEmpty() && !String.valueOf(p.get("content")).contains(text) && !((List<?>) p.get("topics")).contains(text)) continue;
            if (q.integer("file_type", 0) == 1 && maps(p.get("files")).isEmpty()) continue;
            l.add(p);
        }
        Comparator<Map<String, Object>> newest = Comparator.comparingInt((Map<String, Object> p) -> num(p.get("id"))).reversed();
        if (type == 3) {
            l.sort(Comparator.comparingDouble((Map<String, Object> p) -> {
                double d = Views.distanceKm(me.lat, me.lng, ((Number) p.getOrDefault("latitude", 0.0)).doubleValue(), ((Number) p.getOrDefault("longitude", 0.0)).doubleValue());
                return d < 0 ? Double.MAX_VALUE : d;
            }).thenComparing(newest));
        } else if (type == 4 && q.integer("sort", 1) == 2) {
            l.sort(Comparator.comparingInt(this::hot).reversed().thenComparing(newest));
        } else {
            l.sort(newest);
        }
        return views(q.page(l), me);
    }

    private Object userDynamic(Req q) {
        State.User me = q.me();
        State.User u = q.has("identification") ? StartEndpoints.other(s, q) : me;
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : s.posts) if (u.id.equals(p.get("identification")) && canSee(p, me)) l.add(0, p);
        return views(q.page(l), me);
    }

    private void checkQuota(State.User me) {
        if (me.isVip()) return;
        long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
        long n = s.posts.stream().filter(p -> me.id.equals(p.get("identification")) && ((Number) p.get("created")).longValue() >= today).count();
        if (n >= POSTS_PER_DAY_NOT_VIP) throw new ApiError(1304, "今日发布次数已用完，开通会员可发布更多动态");
    }

    private Map<String, Object> newPost(Req q, State.User me, List<Map<String, Object>> files) {
        String content = q.str("content").trim();
        if (content.isEmpty() && files.isEmpty()) throw new ApiError(1, "请输入内容");
        checkQuota(me);
        Set<String> topics = new LinkedHashSet<>();
        for (String key : new String[]{"topic_content", "topicContentList"}) topics.addAll(q.strs(key));
        Matcher m = Pattern.compile("#(.+?)#").matcher(content);
        while (m.find()) topics.add(m.group(1));
        for (String t : topics) topic(t).put("last_use", now());
        boolean canComment = q.params.containsKey("can_comment") ? q.bool("can_comment") : !q.params.containsKey("canComment") || q.bool("canComment");
        int showLocation = q.params.containsKey("show_location") ? q.integer("show_location", 1) : (!q.params.containsKey("showLocation") || q.bool("showLocation") ? 1 : 2);
        int fileType = files.isEmpty() ? 1 : files.get(0).containsKey("play_time") ? 3 : 2;
        Map<String, Object> p = obj("id", s.nextId(), "identification", me.id, "content", content, "type", q.integer("type", 1),
                "file_type", fileType, "files", files, "city", q.str("city"), "position", q.str("position"),
                "latitude", q.dbl("latitude", me.lat), "longitude", q.dbl("longitude", me.lng),
                "topics", new ArrayList<>(topics), "can_comment", canComment, "show_location", showLocation,
                "only_own", false, "amount", Math.max(0, q.integer("amount", 0)), "created", now());
        s.posts.add(p);
        return p;
    }

    /** Multipart post: file parts (a video then its frame for type 3) and the text parts. */
    private Object push(Req q) {
        State.User me = q.me();
        List<Map<String, Object>> files = new ArrayList<>();
        if (q.integer("type", 1) == 3 && !q.files.isEmpty()) {
            String video = StartEndpoints.store(s, q.files.get(0));
            String frame = q.files.size() > 1 ? StartEndpoints.store(s, q.files.get(1)) : "";
            int[] wh = q.files.size() > 1 ? StartEndpoints.size(q.files.get(1).bytes) : new int[]{0, 0};
            files.add(obj("path", video, "cover", frame, "width", wh[0], "height", wh[1], "play_time", 0, "star", false));
        } else {
            for (Req.Upload f : q.files) {
                int[] wh = StartEndpoints.size(f.bytes);
                String url = StartEndpoints.store(s, f);
                files.add(obj("path", url, "cover", url, "width", wh[0], "height", wh[1], "star", false));
            }
            // a JSON body names files already uploaded here
            for (String src : q.strs("srcList")) if (StartEndpoints.isOurFile(s, src)) files.add(obj("path", src, "cover", src, "star", false));
        }
        newPost(q, me, files);
        return Envelope.Reply.of(obj()).msg("发布成功");
    }

    /** Post with diamond photos: photos[{url, isCover}] uploaded before; all but the cover cost amount to open. */
    private Object pushJson(Req q) {
        State.User me = q.me();
        if (me.intOf("real_status") != 1) throw new ApiError(-2, "请先完成真人认证");
        int amount = q.integer("amount", 0);
        if (amount < 5 || amount > 999) throw new ApiError(1, "钻石数量为5-999");
        List<Map<String, Object>> files = new ArrayList<>();
        for (Object o : q.list("photos")) {
            if (!(o instanceof Map)) continue;
            Map<?, ?> ph = (Map<?, ?>) o;
            Object url = ph.get("url") != null ? ph.get("url") : ph.get("src") != null ? ph.get("src") : ph.get("path");
            if (url == null || !StartEndpoints.isOurFile(s, url.toString())) throw new ApiError(1, "图片未上传");
            boolean cover = Boolean.TRUE.equals(ph.get("isCover")) || Boolean.TRUE.equals(ph.get("is_cover"));
            int[] wh = StartEndpoints.size(s.files.get(url.toString().substring((s.baseUrl + "files/").length())));
            files.add(obj("path", url.toString(), "cover", url.toString(), "width", wh[0], "height", wh[1], "star", !cover));
        }
        if (files.isEmpty()) throw new ApiError(1, "请选择图片");
        newPost(q, me, files);
        return Envelope.Reply.of(obj()).msg("发布成功");
    }

    private Map<String, Object> own(Req q) {
        Map<String, Object> p = post(q.integer("id", 0));
        if (p == null) throw new ApiError(-1, "动态不存在或已删除");
        if (!q.me().id.equals(p.get("identification"))) throw new ApiError(1, "只能操作自己的动态");
        return p;
    }

    private Object delete(Req q) {
        Map<String, Object> p = own(q);
        int id = num(p.get("id"));
        s.posts.remove(p);
        s.comments.removeIf(c -> num(c.get("post_id")) == id);
        s.likes.removeIf(k -> num(k.get("target_type")) == 1 && num(k.get("target_id")) == id);
        return Envelope.Reply.of(obj()).msg("删除成功");
    }

    /** option 1 private (only the author sees it), 2 public. */
    private Object setPrivate(Req q) {
        Map<String, Object> p = own(q);
        p.put("only_own", q.integer("option", 1) == 1);
        return Envelope.Reply.of(obj()).msg(q.integer("option", 1) == 1 ? "已设为私密" : "已设为公开");
    }

    /** {target_id, type 1 post / 2 comment / 3 reply, option 1 like / 2 unlike}, or {id}: toggles a post's like. */
    private Object like(Req q) {
        State.User me = q.me();
        int type = q.integer("type", 1), id = q.integer("target_id", q.integer("id", 0));
        if (type == 1) visiblePost(q, id);
        else if ((type == 2 ? s.comments : s.replies).stream().noneMatch(c -> num(c.get("id")) == id)) throw new ApiError(1, "评论不存在");
        boolean has = liked(type, id, me);
        int option = q.integer("option", has ? 2 : 1);
        if (option == 1 && !has) {
            s.likes.add(obj("id", s.nextId(), "target_type", type, "target_id", id, "identification", me.id, "time", now()));
        } else if (option == 2) {
            s.likes.removeIf(k -> num(k.get("target_type")) == type && num(k.get("target_id")) == id && me.id.equals(k.get("identification")));
        }
        return Envelope.Reply.of(obj()).msg(option == 1 ? "点赞成功" : "已取消点赞");
    }

    /** Not interested: the post leaves the member's feeds (hated_by) and loses their like. */
    @SuppressWarnings("unchecked")
    private Object hate(Req q) {
        State.User me = q.me();
        Map<String, Object> p = visiblePost(q, q.integer("id", 0));
        int id = num(p.get("id"));
        ((Set<String>) p.computeIfAbsent("hated_by", k -> new LinkedHashSet<String>())).add(me.id);
        s.likes.removeIf(k -> num(k.get("target_type")) == 1 && num(k.get("target_id")) == id && me.id.equals(k.get("identification")));
        return Envelope.Reply.of(obj()).msg("将减少此类内容推荐");
    }

    /**
     * Likes others gave my posts, newest first: the post with the liker's name and avatar, lid = the
     * like's id (the page from lid on, as the slide browser opens at the like tapped; without lid, the page by number).
     */
    private Object likesRecord(Req q) {
        State.User me = q.me();
        int lid = q.integer("lid", 0);
        List<Object> out = new ArrayList<>();
        for (int i = s.likes.size() - 1; i >= 0 && (lid == 0 || out.size() < q.integer("pageSize", 20)); i--) {
            Map<String, Object> k = s.likes.get(i);
            if (num(k.get("target_type")) != 1 || lid > 0 && num(k.get("id")) > lid) continue;
            Map<String, Object> p = post(num(k.get("target_id")));
            State.User liker = s.user((String) k.get("identification"));
            if (p == null || liker == null || liker == me || !me.id.equals(p.get("identification"))) continue;
            Map<String, Object> v = view(p, me, false);
            v.putAll(Views.brief(liker));
            v.put("lid", k.get("id"));
            v.put("created_at", Views.timeText(((Number) k.get("time")).longValue()));
            out.add(v);
        }
        return lid > 0 ? out : q.page(out);
    }

    // ---- comments ----

    /** Who may comment on someone else's post: VIPs; otherwise women who are real-verified. */
    private void mayComment(State.User me, Map<String, Object> p) {
        if (me.id.equals(p.get("identification")) || me.isVip()) return;
        if (me.sex() == 1) throw new ApiError(1, "开通会员后才能评论");
        if (me.intOf("real_status") != 1) throw new ApiError(1, "完成真人认证后才能评论");
    }

    private Map<String, Object> commentView(Map<String, Object> c, State.User viewer) {
        State.User a = s.user((String) c.get("identification"));
        int id = num(c.get("id"));
        Map<String, Object> p = post(num(c.get("post_id")));
        String time = Views.timeText(((Number) c.get("time")).longValue());
        return obj("is_author", p != null && a.id.equals(p.get("identification")), "id", id, "content", c.get("content"),
                "createTime", time, "created_at", time, "avatar", a.strOf("avatar"), "nick_name", a.nick(),
                "like_num", likesOf(2, id).size(), "me_like", liked(2, id, viewer),
                "reply_num", s.replies.stream().filter(r -> num(r.get("comment_id")) == id).count(), "identification", a.id);
    }

    private Object comment(Req q) {
        State.User me = q.me();
        Map<String, Object> p = visiblePost(q, q.integer("data_id", 0));
        if (Boolean.FALSE.equals(p.get("can_comment"))) throw new ApiError(1, "作者已关闭评论");
        mayComment(me, p);
        String content = q.str("content").trim();
        if (content.isEmpty()) throw new ApiError(1, "请输入评论内容");
        Map<String, Object> c = obj("id", s.nextId(), "post_id", p.get("id"), "identification", me.id,
                "to_identification", p.get("identification"), "content", content, "time", now());
        s.comments.add(c);
        return Envelope.Reply.of(commentView(c, me)).msg("评论成功");
    }

    private Object commentList(Req q) {
        State.User me = q.me();
        int id = num(visiblePost(q, q.integer("data_id", 0)).get("id"));
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : s.comments) if (num(c.get("post_id")) == id) l.add(commentView(c, me));
        return q.page(l);
    }

    /** The commenter or the post's author may delete a comment (its replies go with it). */
    private Object commentDel(Req q) {
        State.User me = q.me();
        int id = q.integer("id", 0);
        Map<String, Object> c = s.comments.stream().filter(x -> num(x.get("id")) == id).findFirst().orElseThrow(() -> new ApiError(1, "评论不存在"));
        Map<String, Object> p = post(num(c.get("post_id")));
        if (!me.id.equals(c.get("identification")) && (p == null || !me.id.equals(p.get("identification")))) throw new ApiError(1, "无权删除");
        s.comments.remove(c);
        s.replies.removeIf(r -> num(r.get("comment_id")) == id);
        return Envelope.Reply.of(obj()).msg("删除成功");
    }

    private Map<String, Object> replyView(Map<String, Object> r, State.User viewer) {
        State.User a = s.user((String) r.get("identification")), to = s.user((String) r.get("to_identification"));
        Map<String, Object> c = s.comments.stream().filter(x -> num(x.get("id")) == num(r.get("comment_id"))).findFirst().orElse(null);
        Map<String, Object> p = c == null ? null : post(num(c.get("post_id")));
        String author = p == null ? "" : String.valueOf(p.get("identification"));
        int id = num(r.get("id"));
        return obj("is_author", a.id.equals(author), "data_id", r.get("comment_id"), "id", id, "content", r.get("content"),
                "avatar", a.strOf("avatar"), "nick_name", a.nick(), "identification", a.id,
                "fromUserVip", a.isVip(), "fromUserReal", a.intOf("real_status") == 1, "fromUserGodless", false,
                "me_like", liked(3, id, viewer), "like_num", likesOf(3, id).size(),
                "toUserIcon", to == null ? "" : to.strOf("avatar"), "to_nick_name", to == null ? "" : to.nick(),
                "to_identification", to == null ? "" : to.id, "to_is_author", to != null && to.id.equals(author),
                "toUserVip", to != null && to.isVip(), "toUserReal", to != null && to.intOf("real_status") == 1, "toUserGodless", false,
                "created_at", Views.timeText(((Number) r.get("time")).longValue()));
    }

    /** {id: comment, type 2 to the comment / 3 to a reply (reply_id), content}. */
    private Object reply(Req q) {
        State.User me = q.me();
        int cid = q.integer("id", 0);
        Map<String, Object> c = s.comments.stream().filter(x -> num(x.get("id")) == cid).findFirst().orElseThrow(() -> new ApiError(1, "评论不存在"));
        Map<String, Object> p = visiblePost(q, num(c.get("post_id")));
        mayComment(me, p);
        Object to = c.get("identification");
        if (q.integer("type", 2) == 3) {
            int rid = q.integer("reply_id", 0);
            to = s.replies.stream().filter(x -> num(x.get("id")) == rid).findFirst().orElseThrow(() -> new ApiError(1, "回复不存在")).get("identification");
        }
        String content = q.str("content").trim();
        if (content.isEmpty()) throw new ApiError(1, "请输入回复内容");
        Map<String, Object> r = obj("id", s.nextId(), "comment_id", cid, "identification", me.id, "to_identification", to, "content", content, "time", now());
        s.replies.add(r);
        return Envelope.Reply.of(replyView(r, me)).msg("回复成功");
    }

    private Object replyList(Req q) {
        State.User me = q.me();
        int cid = q.integer("data_id", 0);
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> r : s.replies) if (num(r.get("comment_id")) == cid) l.add(replyView(r, me));
        return q.page(l);
    }

    private Object replyDel(Req q) {
        State.User me = q.me();
        int id = q.integer("id", 0);
        Map<String, Object> r = s.replies.stream().filter(x -> num(x.get("id")) == id).findFirst().orElseThrow(() -> new ApiError(1, "回复不存在"));
        if (!me.id.equals(r.get("identification"))) throw new ApiError(1, "无权删除");
        s.replies.remove(r);
        return Envelope.Reply.of(obj()).msg("删除成功");
    }

    /** Gifts a post received, by gift: {total, list[{icon, name, num, gift_num}]}. */
    private Object giftsOfPost(Req q) {
        int id = num(visiblePost(q, q.integer("id", 0)).get("id"));
        Map<String, Map<String, Object>> byGift = new java.util.LinkedHashMap<>();
        int total = 0;
        for (Map<String, Object> g : s.giftsSent) {
            if (num(g.get("type")) != 1 || num(g.get("data_id")) != id) continue;
            Map<String, Object> row = byGift.computeIfAbsent(String.valueOf(g.get("gift_id")),
                    k -> obj("icon", g.get("icon"), "name", g.get("name"), "num", 0, "gift_num", 0));
            row.put("num", num(row.get("num")) + num(g.get("num")));
            row.put("gift_num", num(row.get("gift_num")) + num(g.get("num")));
            total += num(g.get("num"));
        }
        return obj("total", total, "list", new ArrayList<>(byGift.values()));
    }

    // ---- diamond photos ----

    /** Photos to price: each kept and answered with its URL; only real-verified members may price photos (-2). */
    private Object checkDiamond(Req q) {
        State.User me = q.me();
        if (me.intOf("real_status") != 1) throw new ApiError(-2, "请先完成真人认证");
        if (q.files.isEmpty()) throw new ApiError(1, "请选择图片");
        List<Object> out = new ArrayList<>();
        for (Req.Upload f : q.files) out.add(obj("can", true, "src", StartEndpoints.store(s, f)));
        return out;
    }

    /** Opens one diamond photo of a post for the viewer: pays the post's amount to its author (1200 when short). */
    private Object openDiamond(Req q) {
        State.User me = q.me();
        Map<String, Object> p = visiblePost(q, q.integer("id", 0));
        String src = q.str("src");
        Map<String, Object> f = maps(p.get("files")).stream()
                .filter(x -> src.equals(x.get("path")) || src.equals(Views.lockedUrl(s, String.valueOf(x.get("path"))))).findFirst()
                .orElseThrow(() -> new ApiError(1, "照片不存在"));
        WalletEndpoints.pay(s, me, "post:" + p.get("id") + ":" + f.get("path"), Boolean.TRUE.equals(f.get("star")) ? num(p.get("amount")) : 0,
                34, "", s.user((String) p.get("identification")), num(p.get("id")));
        return true;
    }

    // ---- topics, banners, ranking, discover ----

    Map<String, Object> topic(String content) {
        for (Map<String, Object> t : s.topics) if (content.equals(t.get("content"))) return t;
        int n = s.topics.size();
        Map<String, Object> t = obj("id", s.nextId(), "content", content, "photo_url", Views.solidPng(s, "topic_" + n + ".png", 0x3A7BD5 + n * 0x101010),
                "type", 0, "last_use", 0L);
        s.topics.add(t);
        return t;
    }

    private int topicUsage(Map<String, Object> t) {
        return (int) s.posts.stream().filter(p -> ((List<?>) p.get("topics")).contains(t.get("content"))).count();
    }

    private long lastUse(Map<String, Object> t) {
        return ((Number) t.get("last_use")).longValue();
    }

    private Map<String, Object> topicView(Map<String, Object> t) {
        List<String> users = new ArrayList<>();
        for (Map<String, Object> p : s.posts) {
            State.User a = s.user((String) p.get("identification"));
            if (((List<?>) p.get("topics")).contains(t.get("content")) && a != null && !users.contains(a.strOf("avatar")) && users.size() < 3) users.add(a.strOf("avatar"));
        }
        return obj("id", t.get("id"), "content", t.get("content"), "photo_url", t.get("photo_url"), "type", t.get("type"),
                "usage", topicUsage(t), "users", users);
    }

    private List<Object> topicsBy(Comparator<Map<String, Object>> order) {
        List<Map<String, Object>> l = new ArrayList<>(s.topics);
        l.sort(order);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> t : l.subList(0, Math.min(10, l.size()))) out.add(topicView(t));
        return out;
    }

    private Object topicList(Req q) {
        q.me();
        String key = q.str("content");
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : s.topics) if (String.valueOf(t.get("content")).contains(key)) l.add(topicView(t));
        return q.page(l);
    }

    private Object topicDetail(Req q) {
        q.me();
        Map<String, Object> t = s.topics.stream().filter(x -> q.str("content").equals(x.get("content"))).findFirst()
                .orElseThrow(() -> new ApiError(1, "话题不存在"));
        int usage = topicUsage(t);
        int heat = usage + s.posts.stream().filter(p -> ((List<?>) p.get("topics")).contains(t.get("content"))).mapToInt(this::hot).sum();
        return obj("content", t.get("content"), "heat_degree", heat, "photo_url", t.get("photo_url"), "usage", usage);
    }

    /** The banners placed at the position asked (1 follow, 2 square, 3 nearby). */
    private Object banners(Req q) {
        q.me();
        int position = q.integer("position", 0);
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> b : s.banners) {
            if (num(b.get("position")) == position) l.add(obj("id", b.get("id"), "title", b.get("title"), "link", b.get("link"), "src", b.get("src")));
        }
        return l;
    }

    /** Members of one sex by score: likes their posts received plus 5 per fan. */
    private List<Object> ranking(State.User me, int sex, int limit) {
        List<State.User> l = new ArrayList<>(MainEndpoints.visible(s, me));
        if (me.sex() == sex && me.intOf("is_complete") == 1) l.add(me);
        l.removeIf(u -> u.sex() != sex);
        l.sort(Comparator.comparingInt((State.User u) -> score(u)).reversed());
        List<Object> out = new ArrayList<>();
        for (State.User u : l.subList(0, Math.min(limit, l.size()))) {
            out.add(obj("id", out.size() + 1, "identification", u.id, "avatar", u.strOf("avatar"), "vip_status", Views.vipStatus(u),
                    "real_status", u.intOf("real_status"), "popularity_status", u.intOf("popularity_status"), "nick_name", u.nick(),
                    "sex", u.sex(), "age", String.valueOf(Views.age(u.strOf("birthday"))), "score", score(u),
                    "constellation", Views.constellation(u.strOf("birthday"))));
        }
        return out;
    }

    private int score(State.User u) {
        int likes = 0;
        for (Map<String, Object> p : s.posts) if (u.id.equals(p.get("identification"))) likes += likesOf(1, num(p.get("id"))).size();
        return likes + 5 * (int) Views.fans(s, u);
    }

    /** The discover cards: latest plans and photo posts, both rankings; *_new = added in the last day. */
    private Object discover(Req q) {
        State.User me = q.me();
        long dayAgo = now() - 86400;
        List<Object> plans = new ArrayList<>();
        int plansNew = 0;
        for (int i = s.plans.size() - 1; i >= 0; i--) {
            Map<String, Object> p = s.plans.get(i);
            if (planStatus(p) != 1) continue;
            if (plans.size() < 3) plans.add(planView(p, me));
            if (((Number) p.get("created_at")).longValue() > dayAgo) plansNew++;
        }
        List<Object> posts = new ArrayList<>();
        int postsNew = 0;
        for (int i = s.posts.size() - 1; i >= 0; i--) {
            Map<String, Object> p = s.posts.get(i);
            if (!canSee(p, me) || maps(p.get("files")).isEmpty()) continue;
            if (posts.size() < 3) posts.add(view(p, me, false));
            if (((Number) p.get("created")).longValue() > dayAgo) postsNew++;
        }
        List<Object> female = ranking(me, 2, 3), male = ranking(me, 1, 3);
        return obj("plans", plans, "plans_new", plansNew, "dynamics", posts, "dynamics_new", postsNew,
                "ranking_female", female, "ranking_female_new", 0, "ranking_male", male, "ranking_male_new", 0);
    }

    // ---- plans ----

    private Object covers(Req q) {
        q.me();
        String[] labels = COVERS[q.integer("type", 1) == 2 ? 1 : 0];
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < labels.length; i++) {
            List<String> images = new ArrayList<>();
            for (int j = 0; j < 3; j++) images.add(Views.solidPng(s, "cover_" + q.integer("type", 1) + "_" + i + "_" + j + ".png", 0x2A9D8F + i * 0x300000 + j * 0x3030));
            l.add(obj("id", i + 1, "label", labels[i], "images", images));
        }
        return l;
    }

    Map<String, Object> plan(int id) {
        for (Map<String, Object> p : s.plans) if (num(p.get("id")) == id) return p;
        return null;
    }

    static int planStatus(Map<String, Object> p) {
        if (Boolean.TRUE.equals(p.get("deleted"))) return 5;
        long now = now();
        return now < num(p.get("start")) ? 1 : now < num(p.get("end")) ? 2 : 3;
    }

    private List<Map<String, Object>> signUpsOf(int planId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : s.signUps) if (num(x.get("plan_id")) == planId) l.add(x);
        return l;
    }

    private Map<String, Object> userBean(State.User u, int checkStatus) {
        return obj("identification", u.id, "sex", u.sex(), "avatar", u.strOf("avatar"), "nick_name", u.nick(),
                "vip_status", Views.vipStatus(u), "real_status", u.intOf("real_status"), "popularity_status", u.intOf("popularity_status"),
                "check_status", checkStatus, "age", String.valueOf(Views.age(u.strOf("birthday"))), "constellation", Views.constellation(u.strOf("birthday")));
    }

    private boolean checkedIn(Map<String, Object> p, String id) {
        return maps(p.get("checks")).stream().anyMatch(c -> id.equals(c.get("identification")));
    }

    /** PlanBean (a superset of PlanListBean) as viewer sees it. */
    Map<String, Object> planView(Map<String, Object> p, State.User viewer) {
        State.User o = s.user((String) p.get("identification"));
        int id = num(p.get("id"));
        List<Map<String, Object>> ups = signUpsOf(id);
        List<Object> users = new ArrayList<>(), avatars = new ArrayList<>();
        int myStatus = 0;
        for (Map<String, Object> x : ups) {
            State.User u = s.user((String) x.get("identification"));
            if (u == viewer) myStatus = num(x.get("status"));
            if (u != null && num(x.get("status")) == 2) {
                users.add(userBean(u, checkedIn(p, u.id) ? 1 : 0));
                avatars.add(u.strOf("avatar"));
            }
        }
        boolean anonymous = num(p.get("anonymous")) == 1 && o != viewer;
        int status = planStatus(p);
        boolean allIn = !users.isEmpty() && users.stream().allMatch(u -> num(((Map<?, ?>) u).get("check_status")) == 1);
        Object[] dep = StartEndpoints.city(num(p.get("departure"))), dest = StartEndpoints.city(num(p.get("destination")));
        Map<String, Object> m = new java.util.LinkedHashMap<>(p);
        m.remove("checks");
        m.remove("deleted");
        m.remove("hidden_by");
        m.putAll(obj("identification", o.id, "sex", o.sex(), "avatar", anonymous ? "" : o.strOf("avatar"),
                "nick_name", anonymous ? "匿名用户" : o.nick(), "age", String.valueOf(Views.age(o.strOf("birthday"))),
                "constellation", Views.constellation(o.strOf("birthday")), "user_sign", o.strOf("user_sign"),
                "vip_status", Views.vipStatus(o), "real_status", o.intOf("real_status"), "popularity_status", o.intOf("popularity_status"),
                "departure_name", dep == null ? "" : dep[3], "destination_name", dest == null ? "" : dest[3],
                "status", status, "id_match", 0, "audit_status", 0, "already", users.size(),
                "applicants", ups.stream().filter(x -> num(x.get("status")) == 1 || num(x.get("status")) == 2).count(),
                "users", users, "avatars", avatars, "my_status", myStatus, "is_author", o == viewer ? 1 : 0, "be_invited", 0,
                "check_status", status == 2 ? (allIn ? 4 : 2) : status == 3 && allIn ? 4 : 0,
                "check_time", maps(p.get("checks")).stream().mapToLong(c -> ((Number) c.get("time")).longValue()).min().orElse(0),
                "qr_link", ""));
        return m;
    }

    private Map<String, Object> livePlan(Req q, int id) {
        Map<String, Object> p = plan(id);
        if (p == null || Boolean.TRUE.equals(p.get("deleted"))) throw new ApiError(1603, "该活动已被删除");
        return p;
    }

    /** A plan time as the app sends it ("yyyy-MM-dd HH:mm:ss", local time) or as epoch seconds; 0 when neither. */
    private static long planTime(Req q, String k) {
        try {
            return java.time.LocalDateTime.parse(q.str(k).trim().replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        } catch (java.time.format.DateTimeParseException e) {
            return q.lng(k, 0);
        }
    }

    /** Publishes a plan; the reward, coins for each member, is paid from the balance at once (1200 when short). Opens its group. */
    private Object publishPlan(Req q) {
        State.User me = q.me();
        if (q.str("theme").trim().isEmpty()) throw new ApiError(1, "请输入活动主题");
        long start = planTime(q, "start"), end = planTime(q, "end");
        if (start <= now() || end <= start) throw new ApiError(1, "请选择正确的活动时间");
        if (q.integer("num", 0) < 1) throw new ApiError(1, "请选择活动人数");
        int coins = q.integer("coins", 0);
        if (coins > 0 && coins < MIN_PLAN_COINS) throw new ApiError(1, "自定义钻石数量不得低于" + MIN_PLAN_COINS);
        int id = s.nextId();
        if (coins > 0) WalletEndpoints.pay(s, me, "plan:" + id, coins * q.integer("num", 1), 1101, q.str("theme").trim(), null, id);
        long tid = 9_000_000_000L + s.nextId();
        Map<String, Object> p = obj("id", id, "identification", me.id, "type", q.integer("type", 1),
                "attractions", q.strs("attractions"), "address", q.str("address"), "theme", q.str("theme").trim(), "desc", q.str("desc"),
                "bg", q.str("bg"), "start", start, "end", end, "num", q.integer("num", 1), "bill", q.integer("bill", 0),
                "ticket", q.integer("ticket", 0), "hotel", q.integer("hotel", 0), "anonymous", q.integer("anonymous", 0),
                "gift_id", q.integer("gift_id", 0), "coins", coins, "limit_sex", q.integer("limit_sex", 0),
                "limit_pop", q.integer("limit_pop", 0), "limit_real", q.integer("limit_real", 0), "limit_vip", q.integer("limit_vip", 0),
                "departure", q.integer("departure", 0), "destination", q.integer("destination", 0), "tid", tid,
                "created_at", now(), "checks", new ArrayList<>(), "deleted", false, "hidden_by", new ArrayList<>());
        Map<String, Object> g = WalletEndpoints.gift(s, q.integer("gift_id", 0));
        if (g != null) p.put("gift", g);
        s.plans.add(p);
        s.groups.put(tid, new LinkedHashSet<>(List.of(me.id)));
        return Envelope.Reply.of(obj()).msg("发布成功");
    }

    /**
     * {type 0 all / 1 travel / 2 party}: plans still recruiting, newest first; sign_data beside them
     * holds my plans under way that wait for my check-in (the owner's: a partner not checked in yet).
     */
    private Object planList(Req q) {
        State.User me = q.me();
        int type = q.integer("type", 0);
        List<Object> l = new ArrayList<>(), sign = new ArrayList<>();
        for (int i = s.plans.size() - 1; i >= 0; i--) {
            Map<String, Object> p = s.plans.get(i);
            State.User o = s.user((String) p.get("identification"));
            boolean owner = o == me, partner = signUpsOf(num(p.get("id"))).stream().anyMatch(x -> me.id.equals(x.get("identification")) && num(x.get("status")) == 2);
            if (planStatus(p) == 2 && (owner ? signUpsOf(num(p.get("id"))).stream().anyMatch(x -> num(x.get("status")) == 2 && !checkedIn(p, (String) x.get("identification")))
                    : partner && !checkedIn(p, me.id))) sign.add(planView(p, me));
            if (planStatus(p) != 1 || (type != 0 && num(p.get("type")) != type) || o.blacklist.contains(me.id) || me.blacklist.contains(o.id)) continue;
            l.add(planView(p, me));
        }
        return Envelope.Reply.of(q.page(l)).with("sign_data", sign);
    }

    private Object myPlans(Req q) {
        State.User me = q.me();
        List<Object> l = new ArrayList<>();
        for (int i = s.plans.size() - 1; i >= 0; i--) {
            Map<String, Object> p = s.plans.get(i);
            if (me.id.equals(p.get("identification")) && !Boolean.TRUE.equals(p.get("deleted"))) l.add(planView(p, me));
        }
        return q.page(l);
    }

    private Object myJoin(Req q) {
        State.User me = q.me();
        List<Object> l = new ArrayList<>();
        for (int i = s.signUps.size() - 1; i >= 0; i--) {
            Map<String, Object> x = s.signUps.get(i);
            Map<String, Object> p = plan(num(x.get("plan_id")));
            if (p == null || !me.id.equals(x.get("identification")) || ((List<?>) p.get("hidden_by")).contains(me.id)) continue;
            l.add(planView(p, me));
        }
        return q.page(l);
    }

    /** Detail by id (or by its group's tid), with the check-ins as sign_data (and evaluate_data, none kept) beside data. */
    private Object planDetail(Req q) {
        State.User me = q.me();
        int id = q.integer("id", 0);
        if (id == 0 && q.has("tid")) {
            for (Map<String, Object> x : s.plans) if (((Number) x.get("tid")).longValue() == q.lng("tid", 0)) id = num(x.get("id"));
        }
        Map<String, Object> p = livePlan(q, id);
        List<Object> sign = new ArrayList<>();
        for (Map<String, Object> c : maps(p.get("checks"))) {
            State.User u = s.user((String) c.get("identification"));
            if (u == null) continue;
            Map<String, Object> b = userBean(u, 1);
            b.putAll(obj("id", c.get("id"), "type", c.get("type"), "created_at", c.get("time"), "users", List.of(userBean(u, 1))));
            sign.add(b);
        }
        return Envelope.Reply.of(planView(p, me)).with("sign_data", sign).with("evaluate_data", new ArrayList<>());
    }

    private Object planDel(Req q) {
        State.User me = q.me();
        Map<String, Object> p = livePlan(q, q.integer("id", 0));
        if (!me.id.equals(p.get("identification"))) throw new ApiError(1, "只能删除自己发布的活动");
        p.put("deleted", true);
        s.groups.remove(((Number) p.get("tid")).longValue());
        return Envelope.Reply.of(obj()).msg("删除成功");
    }

    @SuppressWarnings("unchecked")
    private Object planRecordDel(Req q) {
        State.User me = q.me();
        Map<String, Object> p = plan(q.integer("id", 0));
        if (p == null) throw new ApiError(1603, "该活动已被删除");
        ((List<Object>) p.get("hidden_by")).add(me.id);
        return Envelope.Reply.of(obj()).msg("删除成功");
    }

    /** Sign-up checks: 1010 blacklisted by the owner, 1506 real-verified only, 1507 VIP only, 1508 popularity only. */
    private Object signUp(Req q) {
        State.User me = q.me();
        Map<String, Object> p = livePlan(q, q.integer("id", 0));
        State.User o = s.user((String) p.get("identification"));
        if (o == me) throw new ApiError(1, "不能报名自己发布的活动");
        if (planStatus(p) != 1) throw new ApiError(1, "活动报名已结束");
        if (o.blacklist.contains(me.id) || me.blacklist.contains(o.id)) throw new ApiError(1010, "你们之间存在拉黑关系，无法报名");
        if (num(p.get("limit_sex")) != 0 && num(p.get("limit_sex")) != me.sex()) throw new ApiError(1, "该活动限制了报名性别");
        if (num(p.get("limit_real")) == 1 && me.intOf("real_status") != 1) throw new ApiError(1506, "该活动仅限真人认证用户报名");
        if (num(p.get("limit_vip")) == 1 && !me.isVip()) throw new ApiError(1507, "该活动仅限会员报名");
        if (num(p.get("limit_pop")) == 1 && me.intOf("popularity_status") != 1) throw new ApiError(1508, "该活动仅限人气认证用户报名");
        List<Map<String, Object>> ups = signUpsOf(num(p.get("id")));
        if (ups.stream().anyMatch(x -> me.id.equals(x.get("identification")) && num(x.get("status")) != 0)) throw new ApiError(1, "你已报名该活动");
        if (ups.stream().filter(x -> num(x.get("status")) == 2).count() >= num(p.get("num"))) throw new ApiError(1, "活动人数已满");
        s.signUps.add(obj("id", s.nextId(), "plan_id", p.get("id"), "identification", me.id, "status", 1,
                "arrival_type", q.integer("arrival_type", 1), "ticket", q.integer("ticket", 0), "hotel", q.integer("hotel", 0),
                "msg", q.str("msg"), "created_at", now(), "read", false, "dismissed", false));
        return Envelope.Reply.of(obj()).msg("报名成功，等待发起人通过");
    }

    /** A sign-up as PlanSignUpBean / ReceivedSignUpInfoBean: the applicant, the sign-up and its plan. */
    private Map<String, Object> signUpView(Map<String, Object> x) {
        State.User u = s.user((String) x.get("identification"));
        Map<String, Object> p = plan(num(x.get("plan_id")));
        Object[] dep = StartEndpoints.city(num(p.get("departure"))), dest = StartEndpoints.city(num(p.get("destination")));
        return obj("id", x.get("id"), "plan_id", x.get("plan_id"), "identification", u.id, "sex", u.sex(), "avatar", u.strOf("avatar"),
                "nick_name", u.nick(), "vip_status", Views.vipStatus(u), "real_status", u.intOf("real_status"),
                "popularity_status", u.intOf("popularity_status"), "status", x.get("status"), "other_status", planStatus(p),
                "msg", x.get("msg"), "arrival_type", x.get("arrival_type"), "ticket", x.get("ticket"), "hotel", x.get("hotel"),
                "created_at", x.get("created_at"), "theme", p.get("theme"), "type", p.get("type"), "address", p.get("address"),
                "departure", p.get("departure"), "destination", p.get("destination"), "departure_name", dep == null ? "" : dep[3],
                "destination_name", dest == null ? "" : dest[3], "bg", p.get("bg"), "start", p.get("start"), "end", p.get("end"),
                "bill", p.get("bill"), "anonymous", p.get("anonymous"), "del_flag", Boolean.TRUE.equals(p.get("deleted")) ? 2 : 0);
    }

    private Object signUps(Req q) {
        State.User me = q.me();
        Map<String, Object> p = livePlan(q, q.integer("id", 0));
        if (!me.id.equals(p.get("identification"))) throw new ApiError(1, "只有发起人可以查看报名详情");
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : signUpsOf(num(p.get("id")))) if (num(x.get("status")) != 0) l.add(signUpView(x));
        return q.page(l);
    }

    /**
     * Owner: option 1 agree (joins the plan's group), 2 reject, 3 close the notice; a sign-up no
     * longer waiting answers 1605. Applicant: any option withdraws the sign-up.
     */
    @SuppressWarnings("unchecked")
    private Object signUpOption(Req q) {
        State.User me = q.me();
        int id = q.integer("id", 0), option = q.integer("option", 0);
        Map<String, Object> x = s.signUps.stream().filter(y -> num(y.get("id")) == id).findFirst().orElseThrow(() -> new ApiError(1605, "报名不存在"));
        Map<String, Object> p = plan(num(x.get("plan_id")));
        if (me.id.equals(x.get("identification"))) {
            x.put("status", 0);
            Set<String> g = s.groups.get(((Number) p.get("tid")).longValue());
            if (g != null) g.remove(me.id);
            return Envelope.Reply.of(obj()).msg("已取消报名");
        }
        if (p == null || !me.id.equals(p.get("identification"))) throw new ApiError(1, "无权操作");
        x.put("read", true);
        if (option == 3) {
            x.put("dismissed", true);
            return obj();
        }
        if (num(x.get("status")) != 1) throw new ApiError(1605, "该报名已处理");
        if (option == 1) {
            if (signUpsOf(num(p.get("id"))).stream().filter(y -> num(y.get("status")) == 2).count() >= num(p.get("num"))) throw new ApiError(1, "活动人数已满");
            x.put("status", 2);
            s.groups.computeIfAbsent(((Number) p.get("tid")).longValue(), k -> new LinkedHashSet<>()).add((String) x.get("identification"));
            return Envelope.Reply.of(obj()).msg("已同意");
        }
        if (option != 2) throw new ApiError(1, "参数错误");
        x.put("status", 3);
        return Envelope.Reply.of(obj()).msg("已拒绝");
    }

    /** {type 2: sign-ups to my plans / 1: my own sign-ups, status 1: only waiting ones}: ReceivedSignUpBean. */
    private Object invitations(Req q) {
        State.User me = q.me();
        boolean received = q.integer("type", 2) == 2;
        List<Map<String, Object>> l = new ArrayList<>();
        int unRead = 0, unOption = 0;
        for (int i = s.signUps.size() - 1; i >= 0; i--) {
            Map<String, Object> x = s.signUps.get(i);
            Map<String, Object> p = plan(num(x.get("plan_id")));
            if (p == null || Boolean.TRUE.equals(p.get("deleted"))) continue;
            boolean mine = received ? me.id.equals(p.get("identification")) : me.id.equals(x.get("identification"));
            if (!mine || num(x.get("status")) == 0 || Boolean.TRUE.equals(x.get("dismissed"))) continue;
            if (q.integer("status", 0) == 1 && num(x.get("status")) != 1) continue;
            if (!Boolean.TRUE.equals(x.get("read"))) unRead++;
            if (num(x.get("status")) == 1) unOption++;
            l.add(x);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : q.page(l)) out.add(signUpView(x));
        if (q.integer("read", 0) == 1) for (Map<String, Object> x : l) x.put("read", true);
        return obj("un_read", unRead, "un_option", unOption, "list", out);
    }

    /**
     * Check-in (打卡) while a plan is about to start or under way: the owner checks in the
     * identification(s) given, a participant checks in themself; confirm 3 records a reason (and
     * a remark) for not coming.
     */
    @SuppressWarnings("unchecked")
    private Object check(Req q) {
        State.User me = q.me();
        Map<String, Object> p = livePlan(q, q.integer("plan_id", 0));
        int status = planStatus(p);
        if (status == 3 || status == 1 && num(p.get("start")) - now() > 2 * 3600) throw new ApiError(1, "不在签到时间内");
        boolean owner = me.id.equals(p.get("identification"));
        List<String> ids = owner ? q.strs("identification") : List.of(me.id);
        List<Map<String, Object>> ups = signUpsOf(num(p.get("id")));
        for (String id : ids) {
            if (ups.stream().noneMatch(x -> id.equals(x.get("identification")) && num(x.get("status")) == 2)) throw new ApiError(1, "该用户未参加活动");
        }
        List<Map<String, Object>> checks = (List<Map<String, Object>>) p.get("checks");
        for (String id : ids) {
            if (checkedIn(p, id)) continue;
            checks.add(obj("id", s.nextId(), "identification", id, "by", me.id, "type", q.integer("type", owner ? 1 : 2),
                    "confirm", q.integer("confirm", 1), "reason", q.str("reason"), "remark", q.str("remark"), "latitude", q.dbl("latitude", 0),
                    "longitude", q.dbl("longitude", 0), "time", now()));
        }
        return Envelope.Reply.of(obj()).msg("签到成功");
    }
}
