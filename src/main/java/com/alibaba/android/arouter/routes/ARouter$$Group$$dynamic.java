/*
 * Registers the dynamic group's screens with ARouter by putting one RouteMeta per path into the
 * map passed to loadInto. Entries pair a path with an activity or fragment class, the fragment
 * kind also covering dialog classes, plus a map from extra names to integer type codes when the
 * target reads extras. Several keys recur across routes with one code each, such as "position",
 * "type" and "data_id" as 3 and "topic" as 8, so a caller can pass the same values to any route
 * that declares them. Entries are sorted by path string; lookups go by key, so this order has no
 * effect.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norrovex.shetu.dynamic.TestEntranceActivity;
import com.norrovex.shetu.dynamic.dialog.PublishDialog;
import com.norrovex.shetu.dynamic.ui.AddTopicActivity;
import com.norrovex.shetu.dynamic.ui.BigPictureDialogFragment;
import com.norrovex.shetu.dynamic.ui.CommentListFragment;
import com.norrovex.shetu.dynamic.ui.DynamicDetailActivity;
import com.norrovex.shetu.dynamic.ui.DynamicListFragment;
import com.norrovex.shetu.dynamic.ui.DynamicListMyActivity;
import com.norrovex.shetu.dynamic.ui.EditTextActivity;
import com.norrovex.shetu.dynamic.ui.FilterActivity;
import com.norrovex.shetu.dynamic.ui.FindListFragment;
import com.norrovex.shetu.dynamic.ui.MyPlanActivity;
import com.norrovex.shetu.dynamic.ui.PlanDetailsActivity;
import com.norrovex.shetu.dynamic.ui.PlanGiftActivity;
import com.norrovex.shetu.dynamic.ui.PlanListActivity;
import com.norrovex.shetu.dynamic.ui.PlanSignUpActivity;
import com.norrovex.shetu.dynamic.ui.PlanSignUpDetailsActivity;
import com.norrovex.shetu.dynamic.ui.PublishDynamicActivity;
import com.norrovex.shetu.dynamic.ui.PublishPanResultActivity;
import com.norrovex.shetu.dynamic.ui.PublishPlanActivity;
import com.norrovex.shetu.dynamic.ui.RankingActivity;
import com.norrovex.shetu.dynamic.ui.RankingListFragment;
import com.norrovex.shetu.dynamic.ui.SearchLocationActivity;
import com.norrovex.shetu.dynamic.ui.SearchTopicActivity;
import com.norrovex.shetu.dynamic.ui.SearchTopicDynamicActivity;
import com.norrovex.shetu.dynamic.ui.SlideActivity;
import com.norrovex.shetu.dynamic.ui.SocialFragment;
import com.norrovex.shetu.dynamic.ui.ThemeCoverActivity;
import com.norrovex.shetu.dynamic.ui.WorldWallActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$dynamic implements IRouteGroup {
  /**
   * Each key equals the path passed to build and every group argument is "dynamic"; the trailing
   * ints are -1 and Integer.MIN_VALUE on every entry, and a null param map declares no extras.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dynamic/add/topic/act", RouteMeta.build(RouteType.ACTIVITY, AddTopicActivity.class, "/dynamic/add/topic/act", "dynamic", null, -1, -2147483648));
    // The path ends in "/act" but the entry is a FRAGMENT, because the RouteType argument sets the
    // kind and the class is a dialog fragment. It declares "position" with code 3 and
    // "big_pictures" with 9.
    atlas.put("/dynamic/big/picture/act", RouteMeta.build(RouteType.FRAGMENT, BigPictureDialogFragment.class, "/dynamic/big/picture/act", "dynamic", new HashMap<String, Integer>() {{put("position", 3); put("big_pictures", 9); }}, -1, -2147483648));
    // A fragment that declares "dynamic_bean" with code 10, the same code the detail activity
    // below uses for that key.
    atlas.put("/dynamic/comment/list/frag", RouteMeta.build(RouteType.FRAGMENT, CommentListFragment.class, "/dynamic/comment/list/frag", "dynamic", new HashMap<String, Integer>() {{put("dynamic_bean", 10); }}, -1, -2147483648));
    // Declares both "dynamic_bean" (10) and "data_id" (3); the map only lists what the target
    // reads, not which of the two a caller must send.
    atlas.put("/dynamic/dynamic/detail/act", RouteMeta.build(RouteType.ACTIVITY, DynamicDetailActivity.class, "/dynamic/dynamic/detail/act", "dynamic", new HashMap<String, Integer>() {{put("dynamic_bean", 10); put("data_id", 3); }}, -1, -2147483648));
    // A fragment with three extras: "identification" and "topic" as 8 and "type" as 3.
    atlas.put("/dynamic/dynamic/list/frag", RouteMeta.build(RouteType.FRAGMENT, DynamicListFragment.class, "/dynamic/dynamic/list/frag", "dynamic", new HashMap<String, Integer>() {{put("identification", 8); put("topic", 8); put("type", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/dynamic/my/act", RouteMeta.build(RouteType.ACTIVITY, DynamicListMyActivity.class, "/dynamic/dynamic/my/act", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/filter/act", RouteMeta.build(RouteType.ACTIVITY, FilterActivity.class, "/dynamic/filter/act", "dynamic", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/find/list/frag", RouteMeta.build(RouteType.FRAGMENT, FindListFragment.class, "/dynamic/find/list/frag", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/plan/details/act", RouteMeta.build(RouteType.ACTIVITY, PlanDetailsActivity.class, "/dynamic/plan/details/act", "dynamic", new HashMap<String, Integer>() {{put("plan_id", 3); }}, -1, -2147483648));
    // Sits under the plan/ path prefix although the class is EditTextActivity; "edit_config" has
    // code 10.
    atlas.put("/dynamic/plan/edit/text/act", RouteMeta.build(RouteType.ACTIVITY, EditTextActivity.class, "/dynamic/plan/edit/text/act", "dynamic", new HashMap<String, Integer>() {{put("edit_config", 10); }}, -1, -2147483648));
    atlas.put("/dynamic/plan/gift/act", RouteMeta.build(RouteType.ACTIVITY, PlanGiftActivity.class, "/dynamic/plan/gift/act", "dynamic", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/dynamic/plan/list/act", RouteMeta.build(RouteType.ACTIVITY, PlanListActivity.class, "/dynamic/plan/list/act", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/plan/my/act", RouteMeta.build(RouteType.ACTIVITY, MyPlanActivity.class, "/dynamic/plan/my/act", "dynamic", new HashMap<String, Integer>() {{put("position", 3); }}, -1, -2147483648));
    // The path reads "plan/publish/result" while the class is PublishPanResultActivity, spelled as
    // it stands; only the path is matched.
    atlas.put("/dynamic/plan/publish/result/act", RouteMeta.build(RouteType.ACTIVITY, PublishPanResultActivity.class, "/dynamic/plan/publish/result/act", "dynamic", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    // Plan sign-up declares "data" with 10, while the sign-up details route below declares
    // "plan_id" with 3.
    atlas.put("/dynamic/plan/sign/up/act", RouteMeta.build(RouteType.ACTIVITY, PlanSignUpActivity.class, "/dynamic/plan/sign/up/act", "dynamic", new HashMap<String, Integer>() {{put("data", 10); }}, -1, -2147483648));
    atlas.put("/dynamic/plan/sign/up/details/act", RouteMeta.build(RouteType.ACTIVITY, PlanSignUpDetailsActivity.class, "/dynamic/plan/sign/up/details/act", "dynamic", new HashMap<String, Integer>() {{put("plan_id", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/plan/theme/cover/act", RouteMeta.build(RouteType.ACTIVITY, ThemeCoverActivity.class, "/dynamic/plan/theme/cover/act", "dynamic", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/publish/dynamic/act", RouteMeta.build(RouteType.ACTIVITY, PublishDynamicActivity.class, "/dynamic/publish/dynamic/act", "dynamic", new HashMap<String, Integer>() {{put("topic", 8); }}, -1, -2147483648));
    atlas.put("/dynamic/publish/plan/act", RouteMeta.build(RouteType.ACTIVITY, PublishPlanActivity.class, "/dynamic/publish/plan/act", "dynamic", null, -1, -2147483648));
    // PublishDialog is registered as a FRAGMENT, so the route's kind comes from the RouteType
    // argument, not from the "dialog" path suffix.
    atlas.put("/dynamic/publish/select/dialog", RouteMeta.build(RouteType.FRAGMENT, PublishDialog.class, "/dynamic/publish/select/dialog", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/ranking/act", RouteMeta.build(RouteType.ACTIVITY, RankingActivity.class, "/dynamic/ranking/act", "dynamic", new HashMap<String, Integer>() {{put("position", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/ranking/list/frag", RouteMeta.build(RouteType.FRAGMENT, RankingListFragment.class, "/dynamic/ranking/list/frag", "dynamic", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/dynamic/search/location/act", RouteMeta.build(RouteType.ACTIVITY, SearchLocationActivity.class, "/dynamic/search/location/act", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/search/topic/act", RouteMeta.build(RouteType.ACTIVITY, SearchTopicActivity.class, "/dynamic/search/topic/act", "dynamic", null, -1, -2147483648));
    atlas.put("/dynamic/search/topic/dynamic/act", RouteMeta.build(RouteType.ACTIVITY, SearchTopicDynamicActivity.class, "/dynamic/search/topic/dynamic/act", "dynamic", new HashMap<String, Integer>() {{put("topic", 8); }}, -1, -2147483648));
    // The largest extra set in this group: six keys use code 3, "filter_entity" uses 10 and
    // "person_id" uses 8. A caller sends only the keys it needs, but each must keep the code
    // listed here.
    atlas.put("/dynamic/slide/act", RouteMeta.build(RouteType.ACTIVITY, SlideActivity.class, "/dynamic/slide/act", "dynamic", new HashMap<String, Integer>() {{put("is_from_chat_comment", 3); put("data_id", 3); put("lid", 3); put("position", 3); put("type", 3); put("filter_entity", 10); put("send_dynamic_id", 3); put("person_id", 8); }}, -1, -2147483648));
    atlas.put("/dynamic/social/frag", RouteMeta.build(RouteType.FRAGMENT, SocialFragment.class, "/dynamic/social/frag", "dynamic", null, -1, -2147483648));
    // This TestEntranceActivity is from the dynamic package, a different class from the one the
    // center group registers; the two paths differ, so both entries coexist.
    atlas.put("/dynamic/test/entrance/act", RouteMeta.build(RouteType.ACTIVITY, TestEntranceActivity.class, "/dynamic/test/entrance/act", "dynamic", null, -1, -2147483648));
    // Last entry of the group; a new route can be added anywhere, since Map.put on a distinct key
    // leaves the others unchanged.
    atlas.put("/dynamic/world/wall/act", RouteMeta.build(RouteType.ACTIVITY, WorldWallActivity.class, "/dynamic/world/wall/act", "dynamic", null, -1, -2147483648));
  }
}
