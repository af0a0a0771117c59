// Stand-in for the app's HTTP API server (not served): endpoints of the wallet part - orders,
// price lists, bills, gifts (wallet/api/WalletApi.kt) - and the diamond payments other parts make.
package com.norrovex.shetu.stub.server;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.norrovex.shetu.stub.server.Json.obj;

/**
 * Orders paid through WeChat or Alipay stay unpaid (status 1) until a test calls
 * BackendServer.markOrderPaid; only then are diamonds credited or VIP time granted. Members may pay
 * a membership from their diamond balance (way 4). Diamonds spent on others (gifts, unlocks) become
 * the receiver's flower income. Bills keep the app's source codes (1 recharge, 2 VIP by diamonds,
 * 31-38 gifts and unlocks, 1101 plan reward).
 */
final class WalletEndpoints {
    private final State s;

    /** id, diamonds, price (yuan), bonus diamonds. */
    static final int[][] DIAMONDS = {{1, 60, 6, 0}, {2, 300, 30, 30}, {3, 980, 98, 120}};
    /** id, length, unit (1 day, 2 month, 3 year), price (yuan), price in diamonds, original price. */
    static final int[][] MEMBERS = {{1, 1, 2, 30, 300, 45}, {2, 3, 2, 78, 780, 135}, {3, 1, 3, 238, 2380, 540}};
    static final String[][] RIGHTS = {{"尊贵标识", "会员专属标识"}, {"无限关注", "关注不受人数限制"}, {"隐身访问", "隐藏足迹、距离和在线状态"},
            {"更多票数", "每天多" + AuthEndpoints.VIP_VOTES_PER_DAY + "票"}, {"谁看过我", "查看全部访客"}};
    /** id, name, price in diamonds. */
    static final Object[][] GIFTS = {{1, "玫瑰", 1}, {2, "咖啡", 10}, {3, "蛋糕", 52}, {4, "跑车", 520}};

    WalletEndpoints(State s, Router r) {
        this.s = s;
        r.post("app/vip/integral", q -> diamondPrices());
        r.post("app/vip/list", q -> memberPrices());
        r.post("app/order/order", this::order);
        r.post("app/order/orderCheck", this::orderCheck);
        r.post("app/record/incomes", q -> bills(q, "income"));
        r.post("app/record/expense", q -> bills(q, "expense"));
        r.post("app/record/recharge", this::recharges);
        r.post("app/gift/list", q -> gifts(s));
        r.post("app/gift/send", this::sendGift);
        r.post("app/gift/sends", this::sendGifts);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static List<Object> gifts(State s) {
        List<Object> l = new ArrayList<>();
        for (Object[] g : GIFTS) l.add(gift(s, (int) g[0]));
        return l;
    }

    /** GiftBean {id, name, num (price), path (icon)}, or null. */
    static Map<String, Object> gift(State s, int id) {
        for (Object[] g : GIFTS) {
            if ((int) g[0] == id) return obj("id", id, "name", g[1], "num", g[2], "path", Views.solidPng(s, "gift_" + id + ".png", 0xD62828 + id * 0x002A10));
        }
        return null;
    }

    private List<Object> diamondPrices() {
        List<Object> l = new ArrayList<>();
        for (int[] d : DIAMONDS) {
            l.add(obj("id", d[0], "num", d[1], "amount", (float) d[2], "give", d[3], "first", 0, "text", d[3] > 0 ? "送" + d[3] + "钻石" : "",
                    "product_id", "diamond_" + d[1], "way", List.of(1, 2)));
        }
        return l;
    }

    private Object memberPrices() {
        List<Object> l = new ArrayList<>(), rights = new ArrayList<>();
        for (int[] m : MEMBERS) {
            l.add(obj("id", m[0], "date_num", m[1], "date_type", m[2], "money", (float) m[3], "amount", m[4], "original_money", m[5],
                    "discount", Math.round(m[3] * 100.0 / m[5]) / 100.0, "chat", 0, "top", m[0] == 2 ? 1 : 0, "order_num", 0,
                    "product_id", "vip_" + m[0], "text", m[1] + (m[2] == 1 ? "天" : m[2] == 2 ? "个月" : "年"), "way", List.of(1, 2, 4)));
        }
        for (int i = 0; i < RIGHTS.length; i++) {
            rights.add(obj("title", RIGHTS[i][0], "text", RIGHTS[i][1], "icon", Views.solidPng(s, "vip_right_" + i + ".png", 0xC9A227 + i * 0x0A0A00)));
        }
        return obj("list", l, "auths", rights, "auth", "");
    }

    /** A bill row of one member (kind income, expense or recharge). */
    static void bill(State s, State.User owner, String kind, int source, int amount, State.User other, int dataId, String text, Map<String, Object> gift, int num) {
        s.bills.add(obj("id", s.nextId(), "identification", owner.id, "kind", kind, "source", source, "amount", amount,
                "other", other == null ? "" : other.id, "data_id", dataId, "text", text, "gift_icon", gift == null ? "" : gift.get("path"),
                "gift_num", num, "time", now()));
    }

    /**
     * Pays price diamonds for something once (what); VIP does not waive a price. 1200 when the
     * balance is short. The receiver, if any, gets it as flower income.
     */
    static void pay(State s, State.User u, String what, int price, int source, String text, State.User to, int dataId) {
        if (u.unlocked.contains(what)) return;
        if (price > 0) {
            if (u.balance < price) throw new ApiError(1200, "钻石余额不足");
            u.balance -= price;
            bill(s, u, "expense", source, price, to, dataId, text, null, 0);
            if (to != null) {
                to.flower += price;
                bill(s, to, "income", source, price, u, dataId, text, null, 0);
            }
        }
        u.unlocked.add(what);
    }

    private Map<String, Object> orderView(Map<String, Object> o) {
        return obj("id", o.get("id"), "sn", o.get("sn"), "status", o.get("status"), "type", o.get("type"), "way", o.get("way"),
                "amount", o.get("amount"), "actual_amount", o.get("actual_amount"), "integral", o.get("integral"),
                "created_at", Views.timeText(((Number) o.get("created")).longValue()));
    }

    /**
     * {type 1 membership / 2 diamonds, way 1 WeChat / 2 Alipay / 4 balance, data_id}. WeChat and
     * Alipay orders wait unpaid (status 1); result is what the pay SDK is handed. A membership
     * paid from the balance completes at once (status 0 in this answer: nothing left to pay).
     */
    private Object order(Req q) {
        State.User me = q.me();
        int type = q.integer("type", 0), way = q.integer("way", 0), dataId = q.integer("data_id", 0);
        int[] product = null;
        for (int[] p : type == 1 ? MEMBERS : type == 2 ? DIAMONDS : new int[0][]) if (p[0] == dataId) product = p;
        if (product == null) throw new ApiError(1, "商品不存在");
        if (way != 1 && way != 2 && !(way == 4 && type == 1)) throw new ApiError(1, "不支持的支付方式");
        int id = s.nextId();
        String sn = "SN" + now() + id;
        float money = type == 1 ? product[3] : product[2];
        Map<String, Object> o = obj("id", id, "sn", sn, "owner", me.id, "type", type, "way", way, "product", dataId,
                "amount", money, "actual_amount", (int) money, "integral", type == 2 ? product[1] + product[3] : 0, "status", 1, "created", now());
        if (way == 4) {
            if (me.balance < product[4]) throw new ApiError(1200, "钻石余额不足");
            me.balance -= product[4];
            bill(s, me, "expense", 2, product[4], null, id, "", null, 0);
            s.orders.put(String.valueOf(id), o);
            grant(s, o);
            Map<String, Object> v = orderView(o);
            v.put("status", 0);
            return obj("order", v, "result", "");
        }
        s.orders.put(String.valueOf(id), o);
        String result = way == 2
                ? "app_id=stand-in&biz_content={\"out_trade_no\":\"" + sn + "\",\"total_amount\":\"" + money + "\"}&method=alipay.trade.app.pay"
                : Json.write(obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", sn, "package", "Sign=WXPay",
                "noncestr", sn, "timestamp", String.valueOf(now()), "sign", ""));
        return obj("order", orderView(o), "result", result);
    }

    /**
     * Marks paid and gives what was bought: diamonds (with the bonus) or VIP time added to what is left.
     * Paid with money, it is a recharge record: type 1 a membership, 2 diamonds (the app's RechargeRecordBean.type).
     */
    private static void grant(State s, Map<String, Object> o) {
        State.User u = s.user((String) o.get("owner"));
        o.put("status", 2);
        int product = ((Number) o.get("product")).intValue();
        if (((Number) o.get("type")).intValue() == 2) {
            for (int[] d : DIAMONDS) {
                if (d[0] != product) continue;
                u.balance += d[1] + d[3];
                s.bills.add(obj("id", s.nextId(), "identification", u.id, "kind", "recharge", "source", 1, "amount", d[1], "give", d[3],
                        "money", d[2], "text", d[1] + "钻石", "type", 2, "time", now()));
            }
        } else {
            for (int[] m : MEMBERS) {
                if (m[0] != product) continue;
                ZonedDateTime from = ZonedDateTime.now();
                if (u.isVip()) from = java.time.Instant.ofEpochMilli(u.vipExpireMillis).atZone(from.getZone());
                ZonedDateTime to = m[2] == 1 ? from.plusDays(m[1]) : m[2] == 2 ? from.plusMonths(m[1]) : from.plusYears(m[1]);
                u.vipExpireMillis = to.toInstant().toEpochMilli();
                if (((Number) o.get("way")).intValue() != 4) {
                    s.bills.add(obj("id", s.nextId(), "identification", u.id, "kind", "recharge", "source", 1, "amount", 0, "give", 0,
                            "money", m[3], "text", m[1] + (m[2] == 1 ? "天" : m[2] == 2 ? "个月" : "年") + "会员", "type", 1, "time", now()));
                }
            }
        }
    }

    /** BackendServer.markOrderPaid: a test's own call; false when there is no such unpaid order. */
    static boolean markPaid(State s, String orderId) {
        Map<String, Object> o = s.orders.get(orderId);
        if (o == null || ((Number) o.get("status")).intValue() != 1) return false;
        grant(s, o);
        return true;
    }

    private Object orderCheck(Req q) {
        State.User me = q.me();
        Map<String, Object> o = s.orders.get(q.str("id"));
        if (o == null || !me.id.equals(o.get("owner"))) throw new ApiError(1, "订单不存在");
        return orderView(o);
    }

    /** BillDetailIncomeBean rows: the other member, the source, and for gifts the gift. */
    private Object bills(Req q, String kind) {
        State.User me = q.me();
        List<Object> l = new ArrayList<>();
        for (int i = s.bills.size() - 1; i >= 0; i--) {
            Map<String, Object> b = s.bills.get(i);
            if (!me.id.equals(b.get("identification")) || !kind.equals(b.get("kind"))) continue;
            State.User o = s.user((String) b.get("other"));
            Map<String, Object> row = obj("id", b.get("id"), "source", b.get("source"), "amount", b.get("amount"), "text", b.get("text"),
                    "data_id", b.get("data_id"), "data_type", b.get("source"), "data_status", 0, "gift_icon", b.get("gift_icon"),
                    "gift_num", b.get("gift_num"), "gift_total", b.get("gift_num"), "type", kind.equals("income") ? 1 : 2,
                    "created_at", Views.timeText(((Number) b.get("time")).longValue()), "path", obj());
            if (o != null) {
                row.putAll(obj("identification", o.id, "avatar", o.strOf("avatar"), "nick_name", o.nick(), "sex", o.sex(),
                        "birthday", o.strOf("birthday"), "constellation", Views.constellation(o.strOf("birthday")),
                        "user_sign", o.strOf("user_sign"), "vip_status", Views.vipStatus(o), "real_status", o.intOf("real_status"),
                        "popularity_status", o.intOf("popularity_status"), "resident_city", o.intOf("resident_city"),
                        "resident_province", o.intOf("resident_province")));
            }
            l.add(row);
        }
        return q.page(l);
    }

    private Object recharges(Req q) {
        State.User me = q.me();
        List<Object> l = new ArrayList<>();
        for (int i = s.bills.size() - 1; i >= 0; i--) {
            Map<String, Object> b = s.bills.get(i);
            if (!me.id.equals(b.get("identification")) || !"recharge".equals(b.get("kind"))) continue;
            l.add(obj("id", b.get("id"), "amount", b.get("amount"), "money", b.get("money"), "give", b.get("give"), "text", b.get("text"),
                    "type", b.get("type"), "created_at", Views.timeText(((Number) b.get("time")).longValue())));
        }
        return q.page(l);
    }

    /** A gift's receiver by type: 1 a post's author (data_id = post), 5 group members, otherwise data_id is the member. */
    private State.User receiver(int type, String dataId) {
        if (type == 1) {
            Map<String, Object> p = s.posts.stream().filter(x -> String.valueOf(x.get("id")).equals(dataId)).findFirst()
                    .orElseThrow(() -> new ApiError(-1, "动态不存在或已删除"));
            return s.user((String) p.get("identification"));
        }
        State.User u = s.user(dataId);
        if (u == null || u.cancelled) throw new ApiError(1, "用户不存在");
        return u;
    }

    private static int source(int type) {
        return type == 1 ? 31 : type == 2 ? 33 : type == 3 ? 38 : 32;
    }

    /** Sends num of a gift to each receiver: the whole price first (1200 when short), then each receiver's income. */
    private Object give(Req q, List<String> dataIds) {
        State.User me = q.me();
        Map<String, Object> g = gift(s, q.integer("gift_id", 0));
        if (g == null) throw new ApiError(1, "礼物不存在");
        int type = q.integer("type", 4), num = Math.max(1, q.integer("num", 1)), price = (int) g.get("num");
        List<State.User> to = new ArrayList<>();
        for (String id : dataIds) to.add(receiver(type, id));
        if (to.isEmpty()) throw new ApiError(1, "请选择赠送对象");
        for (State.User u : to) if (u == me) throw new ApiError(1, "不能给自己送礼物");
        int total = price * num * to.size();
        if (me.balance < total) throw new ApiError(1200, "钻石余额不足");
        me.balance -= total;
        for (int i = 0; i < to.size(); i++) {
            State.User u = to.get(i);
            int dataId = type == 1 ? Integer.parseInt(dataIds.get(i)) : 0;
            u.flower += price * num;
            bill(s, me, "expense", source(type), price * num, u, dataId, String.valueOf(g.get("name")), g, num);
            bill(s, u, "income", source(type), price * num, me, dataId, String.valueOf(g.get("name")), g, num);
            s.giftsSent.add(obj("id", s.nextId(), "from", me.id, "to", u.id, "gift_id", g.get("id"), "name", g.get("name"), "icon", g.get("path"),
                    "price", price, "num", num, "type", type, "data_id", type == 1 ? dataId : Integer.parseInt(u.id), "tid", q.lng("tid", 0), "time", now()));
        }
        return Envelope.Reply.of(obj()).msg("赠送成功");
    }

    private Object sendGift(Req q) {
        return give(q, List.of(q.str("data_id")));
    }

    private Object sendGifts(Req q) {
        return give(q, q.strs("data_id"));
    }
}
