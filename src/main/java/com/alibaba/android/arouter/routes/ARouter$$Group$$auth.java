/*
 * Registers the auth group's screens with ARouter. loadInto fills the map it is given with one
 * RouteMeta per path, pairing each path string with the class to open, its kind (activity or
 * fragment) and the extras it declares, each as a name with an integer type code. Lookups go by
 * the path key, so the key, the path passed to build and the group name "auth" must agree for an
 * entry to be found. The type codes are kept as plain numbers and are not checked here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovex.shetu.auth.ui.AuthActivity;
import com.norrovex.shetu.auth.ui.AuthFailReasonActivity;
import com.norrovex.shetu.auth.ui.AuthSucInfoActivity;
import com.norrovex.shetu.auth.ui.GoddessAuthActivity;
import com.norrovex.shetu.auth.ui.GoddessAuthResultActivity;
import com.norrovex.shetu.auth.ui.GoddessAuthVoteActivity;
import com.norrovex.shetu.auth.ui.GoddessAuthVoteActivity1;
import com.norrovex.shetu.auth.ui.RateScoreFirstActivity;
import com.norrovex.shetu.auth.ui.RateScoreResultActivity;
import com.norrovex.shetu.auth.ui.RateScoreSecondActivity;
import com.norrovex.shetu.auth.ui.RateScoreThirdActivity;
import com.norrovex.shetu.auth.ui.RealAuthActivity;
import com.norrovex.shetu.auth.ui.RealAuthFragment;
import com.norrovex.shetu.auth.ui.RealAuthResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$auth implements IRouteGroup {
  /**
   * Each put uses the path as key and repeats it as the RouteMeta path. Map.put replaces any entry
   * already under that key, so a path listed twice would keep only the later one. Every entry
   * passes -1 and Integer.MIN_VALUE as its last two ints.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null param map means the route declares no extras. Entries that do declare extras build
    // their maps with a double-brace HashMap, an anonymous subclass filled in its instance
    // initializer.
    atlas.put("/auth/auth/act", RouteMeta.build(RouteType.ACTIVITY, AuthActivity.class, "/auth/auth/act", "auth", null, -1, -2147483648));
    // Each key is an extra name and its value is that extra's type code; "data" carries 10 here
    // and in every other "data" entry in this group.
    atlas.put("/auth/auth/fail/reason/act", RouteMeta.build(RouteType.ACTIVITY, AuthFailReasonActivity.class, "/auth/auth/fail/reason/act", "auth", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/auth/auth/suc/info/act", RouteMeta.build(RouteType.ACTIVITY, AuthSucInfoActivity.class, "/auth/auth/suc/info/act", "auth", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/auth/goddess/auth/act", RouteMeta.build(RouteType.ACTIVITY, GoddessAuthActivity.class, "/auth/goddess/auth/act", "auth", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/auth/goddess/auth/result/act", RouteMeta.build(RouteType.ACTIVITY, GoddessAuthResultActivity.class, "/auth/goddess/auth/result/act", "auth", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    // The vote routes declare two extras with different codes, "data" as 10 and "is_preview_mode"
    // as 0; the vote1 route below repeats the same pair for a separate class.
    atlas.put("/auth/goddess/auth/vote/act", RouteMeta.build(RouteType.ACTIVITY, GoddessAuthVoteActivity.class, "/auth/goddess/auth/vote/act", "auth", new HashMap<String, Integer>() {{put("data", 10); put("is_preview_mode", 0); }}, -1, -2147483648));
    atlas.put("/auth/goddess/auth/vote1/act", RouteMeta.build(RouteType.ACTIVITY, GoddessAuthVoteActivity1.class, "/auth/goddess/auth/vote1/act", "auth", new HashMap<String, Integer>() {{put("data", 10); put("is_preview_mode", 0); }}, -1, -2147483648));
    atlas.put("/auth/rate/score/first/act", RouteMeta.build(RouteType.ACTIVITY, RateScoreFirstActivity.class, "/auth/rate/score/first/act", "auth", null, -1, -2147483648));
    atlas.put("/auth/rate/score/result/act", RouteMeta.build(RouteType.ACTIVITY, RateScoreResultActivity.class, "/auth/rate/score/result/act", "auth", new HashMap<String, Integer>() {{put("rate_score", 10); }}, -1, -2147483648));
    atlas.put("/auth/rate/score/second/act", RouteMeta.build(RouteType.ACTIVITY, RateScoreSecondActivity.class, "/auth/rate/score/second/act", "auth", null, -1, -2147483648));
    atlas.put("/auth/rate/score/third/act", RouteMeta.build(RouteType.ACTIVITY, RateScoreThirdActivity.class, "/auth/rate/score/third/act", "auth", new HashMap<String, Integer>() {{put("avatar", 8); }}, -1, -2147483648));
    atlas.put("/auth/real/auth/act", RouteMeta.build(RouteType.ACTIVITY, RealAuthActivity.class, "/auth/real/auth/act", "auth", null, -1, -2147483648));
    // The only FRAGMENT entry in this group: the RouteType argument sets the kind, not the path
    // suffix, and its keys reuse codes 8 and 0 seen on activity routes.
    atlas.put("/auth/real/auth/frag", RouteMeta.build(RouteType.FRAGMENT, RealAuthFragment.class, "/auth/real/auth/frag", "auth", new HashMap<String, Integer>() {{put("avatar", 8); put("is_male", 0); }}, -1, -2147483648));
    // Three extras here; the map is keyed by name, so the order of the put calls inside the
    // initializer has no effect.
    atlas.put("/auth/real/auth/result/act", RouteMeta.build(RouteType.ACTIVITY, RealAuthResultActivity.class, "/auth/real/auth/result/act", "auth", new HashMap<String, Integer>() {{put("is_real_auth_success_icon", 8); put("is_from_register_page", 0); put("is_real_auth_success", 0); }}, -1, -2147483648));
  }
}
