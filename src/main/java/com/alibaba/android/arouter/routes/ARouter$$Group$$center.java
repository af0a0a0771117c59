/*
 * Registers the center group's screens with ARouter by putting one RouteMeta per path into the map
 * passed to loadInto. Each entry ties a path to an activity or fragment class and, where given, a
 * map from extra names to integer type codes. The account-cancellation and password entries share
 * key names such as "phone", "code" and "say" across steps, each declared on every route that
 * reads it. Lookups go by path string, so the path, not the class name, is what callers must
 * match.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovex.shetu.center.TestEntranceActivity;
import com.norrovex.shetu.center.ui.AboutActivity;
import com.norrovex.shetu.center.ui.AccountCancellationActivity;
import com.norrovex.shetu.center.ui.AccountCancellationConfirmActivity;
import com.norrovex.shetu.center.ui.AccountCancellationConfirmCodeActivity;
import com.norrovex.shetu.center.ui.AccountCancellationConfirmResultActivity;
import com.norrovex.shetu.center.ui.AccountCancellationReasonActivity;
import com.norrovex.shetu.center.ui.AccountSafeActivity;
import com.norrovex.shetu.center.ui.BlackListActivity;
import com.norrovex.shetu.center.ui.ContactBookListActivity;
import com.norrovex.shetu.center.ui.CouponCenterActivity;
import com.norrovex.shetu.center.ui.FriendSettingsActivity;
import com.norrovex.shetu.center.ui.HideMemberActivity;
import com.norrovex.shetu.center.ui.InteractRecordActivity;
import com.norrovex.shetu.center.ui.MaskContactActivity;
import com.norrovex.shetu.center.ui.MineFragment;
import com.norrovex.shetu.center.ui.MsgNoticeSettingsActivity;
import com.norrovex.shetu.center.ui.PasswordForgetActivity;
import com.norrovex.shetu.center.ui.PasswordForgetCodeActivity;
import com.norrovex.shetu.center.ui.PasswordSettingActivity;
import com.norrovex.shetu.center.ui.PhoneSetActivity;
import com.norrovex.shetu.center.ui.SecretActivity;
import com.norrovex.shetu.center.ui.SettingsActivity;
import com.norrovex.shetu.center.ui.VisitorActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$center implements IRouteGroup {
  /**
   * Fills the caller's map; each key equals the path passed to build and every group argument is
   * "center". The last two ints are -1 and Integer.MIN_VALUE on every entry.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null param maps, as here, declare no extras for the route.
    atlas.put("/center/about/act", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/center/about/act", "center", null, -1, -2147483648));
    atlas.put("/center/account/cancellation/act", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationActivity.class, "/center/account/cancellation/act", "center", null, -1, -2147483648));
    // The path ends in "checkout/code" while the class is AccountCancellationConfirmCodeActivity;
    // only the path string is matched, so renaming the class leaves the route unchanged but
    // editing this string breaks existing callers. All five extras use code 8.
    atlas.put("/center/account/cancellation/checkout/code", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationConfirmCodeActivity.class, "/center/account/cancellation/checkout/code", "center", new HashMap<String, Integer>() {{put("reason", 8); put("code", 8); put("phone", 8); put("say", 8); put("type", 8); }}, -1, -2147483648));
    // Declares "reason", "say" and "type", three of the five keys the code step above declares,
    // all with code 8.
    atlas.put("/center/account/cancellation/checkout/phone", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationConfirmActivity.class, "/center/account/cancellation/checkout/phone", "center", new HashMap<String, Integer>() {{put("reason", 8); put("say", 8); put("type", 8); }}, -1, -2147483648));
    // The cancellation result step declares just "phone", with the same code 8 the earlier steps
    // use for it.
    atlas.put("/center/account/cancellation/checkout/result", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationConfirmResultActivity.class, "/center/account/cancellation/checkout/result", "center", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    atlas.put("/center/account/cancellation/reason/act", RouteMeta.build(RouteType.ACTIVITY, AccountCancellationReasonActivity.class, "/center/account/cancellation/reason/act", "center", null, -1, -2147483648));
    atlas.put("/center/account/safe/act", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/center/account/safe/act", "center", null, -1, -2147483648));
    atlas.put("/center/black/act", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/center/black/act", "center", null, -1, -2147483648));
    // "data" takes code 9 here, while the auth group declares "data" with 10; codes are set per
    // route, so the same key name can carry different codes.
    atlas.put("/center/contact/book/member/act", RouteMeta.build(RouteType.ACTIVITY, ContactBookListActivity.class, "/center/contact/book/member/act", "center", new HashMap<String, Integer>() {{put("data", 9); }}, -1, -2147483648));
    atlas.put("/center/coupon/center/act", RouteMeta.build(RouteType.ACTIVITY, CouponCenterActivity.class, "/center/coupon/center/act", "center", null, -1, -2147483648));
    atlas.put("/center/friend/settings/act", RouteMeta.build(RouteType.ACTIVITY, FriendSettingsActivity.class, "/center/friend/settings/act", "center", null, -1, -2147483648));
    // "type" uses code 3, unlike the code-8 "type" on the cancellation routes above.
    atlas.put("/center/hide/set/act", RouteMeta.build(RouteType.ACTIVITY, HideMemberActivity.class, "/center/hide/set/act", "center", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/center/interact/record/act", RouteMeta.build(RouteType.ACTIVITY, InteractRecordActivity.class, "/center/interact/record/act", "center", null, -1, -2147483648));
    atlas.put("/center/mask/contact/set/act", RouteMeta.build(RouteType.ACTIVITY, MaskContactActivity.class, "/center/mask/contact/set/act", "center", null, -1, -2147483648));
    // The only FRAGMENT entry in this group; every other route here is an ACTIVITY.
    atlas.put("/center/mine/frag", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/center/mine/frag", "center", null, -1, -2147483648));
    atlas.put("/center/msg/notice/settings/act", RouteMeta.build(RouteType.ACTIVITY, MsgNoticeSettingsActivity.class, "/center/msg/notice/settings/act", "center", null, -1, -2147483648));
    atlas.put("/center/password/forget/act", RouteMeta.build(RouteType.ACTIVITY, PasswordForgetActivity.class, "/center/password/forget/act", "center", null, -1, -2147483648));
    // The code step of the forgotten-password flow declares "phone" with code 8.
    atlas.put("/center/password/forget/code/act", RouteMeta.build(RouteType.ACTIVITY, PasswordForgetCodeActivity.class, "/center/password/forget/code/act", "center", new HashMap<String, Integer>() {{put("phone", 8); }}, -1, -2147483648));
    // Mixes codes on one route: "is_password_set" is 3, while "code" and "phone" are 8, matching
    // the codes those two keys have on the cancellation routes.
    atlas.put("/center/password/setting/act", RouteMeta.build(RouteType.ACTIVITY, PasswordSettingActivity.class, "/center/password/setting/act", "center", new HashMap<String, Integer>() {{put("is_password_set", 3); put("code", 8); put("phone", 8); }}, -1, -2147483648));
    atlas.put("/center/phone/set/act", RouteMeta.build(RouteType.ACTIVITY, PhoneSetActivity.class, "/center/phone/set/act", "center", null, -1, -2147483648));
    atlas.put("/center/secret/set/act", RouteMeta.build(RouteType.ACTIVITY, SecretActivity.class, "/center/secret/set/act", "center", null, -1, -2147483648));
    atlas.put("/center/settings/act", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/center/settings/act", "center", null, -1, -2147483648));
    // This TestEntranceActivity comes from the center package; the dynamic group registers a
    // different class of the same simple name under its own path, so the two keys never collide.
    atlas.put("/center/test/entrance/act", RouteMeta.build(RouteType.ACTIVITY, TestEntranceActivity.class, "/center/test/entrance/act", "center", null, -1, -2147483648));
    // The path says "visitor/record" while the class is VisitorActivity; only the path is matched.
    atlas.put("/center/visitor/record/act", RouteMeta.build(RouteType.ACTIVITY, VisitorActivity.class, "/center/visitor/record/act", "center", null, -1, -2147483648));
  }
}
