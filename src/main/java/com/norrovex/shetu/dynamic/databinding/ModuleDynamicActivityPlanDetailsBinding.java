/*
 * Holds direct references to the views of the plan details layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind on a root that is already inflated.
 * bind resolves each required child id, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the constructor in a fixed positional order. The object keeps
 * no state beyond these final references, and getRoot hands back the top view so it can be
 * attached to the screen.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.databinding.LayoutJoinMemberBinding;
import com.norrovex.shetu.common.databinding.LayoutPlanTagBinding;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.dynamic.R;
import android.widget.FrameLayout;

public final class ModuleDynamicActivityPlanDetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts whatever root it receives to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btSignIn;

  @NonNull
  public final Button btSignUp;

  @NonNull
  public final ConstraintLayout clBottomView;

  /**
   * This is a binding object for an included sub-layout, not a single view, and its own fields
   * reach the views inside that include.
   */
  @NonNull
  public final LayoutJoinMemberBinding clMember;

  @NonNull
  public final CommonTitleView ctvTitleBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivConsume;

  @NonNull
  public final ImageView ivDiamondIcon;

  @NonNull
  public final ImageView ivGoods;

  /**
   * Kept as the Material ShapeableImageView type, so callers can use its shape settings without a
   * cast.
   */
  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivJewelry;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVip;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. The same holds
   * for space and viewLine.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final LinearLayout llPassMember;

  /**
   * Like clMember, this is a nested binding built from the view found under ll_tag, not the view
   * itself.
   */
  @NonNull
  public final LayoutPlanTagBinding llTag;

  /**
   * The binding sets no adapter or layout manager here, so the caller must supply both before the
   * list shows anything.
   */
  @NonNull
  public final RecyclerView rvPartnersMember;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View space;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvConsume;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiamondTotal;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final TextView tvJoinDay;

  @NonNull
  public final TextView tvJoinNumber;

  @NonNull
  public final TextView tvJoinStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartners;

  @NonNull
  public final TextView tvStartEnd;

  @NonNull
  public final TextView tvThemeNumber;

  @NonNull
  public final TextView tvTotalReward;

  @NonNull
  public final View viewLine;

  /**
   * bind looks up the fields from here to the end after viewLine and passes them last. The
   * constructor's parameter list and the call in bind must keep this same order.
   */
  @NonNull
  public final FrameLayout flPartners;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llPartners;

  @NonNull
  public final LinearLayout llRoute;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvApplicants;

  @NonNull
  public final TextView tvMeetTime;

  @NonNull
  public final TextView tvMeetTimeLabel;

  /**
   * Only stores the references it is given and checks none of them; bind is the path that ensures
   * each one is non-null. Arguments are positional, so any change to this parameter list must be
   * mirrored in the call at the end of bind. Otherwise views of the same type, such as the many
   * TextViews, would land silently in the wrong fields.
   */
  public ModuleDynamicActivityPlanDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSignIn, @NonNull Button btSignUp, @NonNull ConstraintLayout clBottomView,
      @NonNull LayoutJoinMemberBinding clMember, @NonNull CommonTitleView ctvTitleBar,
      @NonNull ImageView ivBg, @NonNull ImageView ivConsume, @NonNull ImageView ivDiamondIcon,
      @NonNull ImageView ivGoods, @NonNull ShapeableImageView ivHeadPhoto,
      @NonNull ImageView ivJewelry, @NonNull ImageView ivMessage, @NonNull ImageView ivMore,
      @NonNull ImageView ivPopularity, @NonNull ImageView ivSex, @NonNull ImageView ivShare,
      @NonNull ImageView ivVip, @NonNull View line, @NonNull LinearLayout llOperate,
      @NonNull LinearLayout llPassMember, @NonNull LayoutPlanTagBinding llTag,
      @NonNull RecyclerView rvPartnersMember, @NonNull ScrollView scrollView, @NonNull View space,
      @NonNull TextView tvAge, @NonNull TextView tvConsume, @NonNull TextView tvDesc,
      @NonNull TextView tvDiamondTotal, @NonNull TextView tvFromTo, @NonNull TextView tvJoinDay,
      @NonNull TextView tvJoinNumber, @NonNull TextView tvJoinStatus, @NonNull TextView tvName,
      @NonNull TextView tvPartners, @NonNull TextView tvStartEnd, @NonNull TextView tvThemeNumber,
      @NonNull TextView tvTotalReward, @NonNull View viewLine, @NonNull FrameLayout flPartners, @NonNull ImageView ivDelete, @NonNull LinearLayout llPartners, @NonNull LinearLayout llRoute, @NonNull TextView tvAddress, @NonNull TextView tvApplicants, @NonNull TextView tvMeetTime, @NonNull TextView tvMeetTimeLabel) {
    // The order of assignment does not matter. Each final field is set exactly once, and these
    // eight simply come before the rest.
    this.flPartners = flPartners;
    this.ivDelete = ivDelete;
    this.llPartners = llPartners;
    this.llRoute = llRoute;
    this.tvAddress = tvAddress;
    this.tvApplicants = tvApplicants;
    this.tvMeetTime = tvMeetTime;
    this.tvMeetTimeLabel = tvMeetTimeLabel;
    this.rootView = rootView;
    this.btSignIn = btSignIn;
    this.btSignUp = btSignUp;
    this.clBottomView = clBottomView;
    this.clMember = clMember;
    this.ctvTitleBar = ctvTitleBar;
    this.ivBg = ivBg;
    this.ivConsume = ivConsume;
    this.ivDiamondIcon = ivDiamondIcon;
    this.ivGoods = ivGoods;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivJewelry = ivJewelry;
    this.ivMessage = ivMessage;
    this.ivMore = ivMore;
    this.ivPopularity = ivPopularity;
    this.ivSex = ivSex;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.line = line;
    this.llOperate = llOperate;
    this.llPassMember = llPassMember;
    this.llTag = llTag;
    this.rvPartnersMember = rvPartnersMember;
    this.scrollView = scrollView;
    this.space = space;
    this.tvAge = tvAge;
    this.tvConsume = tvConsume;
    this.tvDesc = tvDesc;
    this.tvDiamondTotal = tvDiamondTotal;
    this.tvFromTo = tvFromTo;
    this.tvJoinDay = tvJoinDay;
    this.tvJoinNumber = tvJoinNumber;
    this.tvJoinStatus = tvJoinStatus;
    this.tvName = tvName;
    this.tvPartners = tvPartners;
    this.tvStartEnd = tvStartEnd;
    this.tvThemeNumber = tvThemeNumber;
    this.tvTotalReward = tvTotalReward;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout the binding was built with, typed narrower than the interface's
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent. The caller must attach the returned root itself, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ModuleDynamicActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and passes parent only so the root's layout parameters
   * are generated for that parent type. It then attaches the root itself, so the result stays
   * bound to the inflated layout rather than to the parent that LayoutInflater returns when it
   * attaches.
   */
  @NonNull
  public static ModuleDynamicActivityPlanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_activity_plan_details, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and builds the binding, or throws
   * NullPointerException naming the first id it cannot find. Lookups stop at the first failure, so
   * only one missing id is reported even when several are absent.
   */
  @NonNull
  public static ModuleDynamicActivityPlanDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Failure leaves the labeled block through break. The block ends in a return, so the code
    // after it runs only when a view was missing.
    missingId: {
      id = R.id.bt_sign_in;
      // The generic return type is inferred from the variable. A view of the wrong class under
      // this id therefore fails with ClassCastException at this assignment rather than coming back
      // as null.
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.bt_sign_up;
      Button btSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btSignUp == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      ConstraintLayout clBottomView = ViewBindings.findChildViewById(rootView, id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.cl_member;
      // Typed as plain View because the include's root is needed only to build
      // LayoutJoinMemberBinding below.
      View clMember = ViewBindings.findChildViewById(rootView, id);
      if (clMember == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before the remaining ids are
      // checked. Any exception from it surfaces ahead of a later missing id.
      LayoutJoinMemberBinding binding_clMember = LayoutJoinMemberBinding.bind(clMember);

      id = R.id.ctv_title_bar;
      CommonTitleView ctvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_consume;
      ImageView ivConsume = ViewBindings.findChildViewById(rootView, id);
      if (ivConsume == null) {
        break missingId;
      }

      id = R.id.iv_diamond_icon;
      ImageView ivDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamondIcon == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_jewelry;
      ImageView ivJewelry = ViewBindings.findChildViewById(rootView, id);
      if (ivJewelry == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.ll_pass_member;
      LinearLayout llPassMember = ViewBindings.findChildViewById(rootView, id);
      if (llPassMember == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      View llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }
      // Same pattern as cl_member: the ll_tag include is wrapped in its own binding right away.
      LayoutPlanTagBinding binding_llTag = LayoutPlanTagBinding.bind(llTag);

      id = R.id.rv_partners_member;
      RecyclerView rvPartnersMember = ViewBindings.findChildViewById(rootView, id);
      if (rvPartnersMember == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_consume;
      TextView tvConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvConsume == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_diamond_total;
      TextView tvDiamondTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondTotal == null) {
        break missingId;
      }

      id = R.id.tv_from_to;
      TextView tvFromTo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromTo == null) {
        break missingId;
      }

      id = R.id.tv_join_day;
      TextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tv_join_number;
      TextView tvJoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_join_status;
      TextView tvJoinStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_partners;
      TextView tvPartners = ViewBindings.findChildViewById(rootView, id);
      if (tvPartners == null) {
        break missingId;
      }

      id = R.id.tv_start_end;
      TextView tvStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_theme_number;
      TextView tvThemeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeNumber == null) {
        break missingId;
      }

      id = R.id.tv_total_reward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Looked up after view_line to match their place at the end of the constructor's parameter
      // list.
      id = R.id.fl_partners;
      FrameLayout flPartners = ViewBindings.findChildViewById(rootView, id);
      if (flPartners == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_partners;
      LinearLayout llPartners = ViewBindings.findChildViewById(rootView, id);
      if (llPartners == null) {
        break missingId;
      }

      id = R.id.ll_route;
      LinearLayout llRoute = ViewBindings.findChildViewById(rootView, id);
      if (llRoute == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_applicants;
      TextView tvApplicants = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicants == null) {
        break missingId;
      }

      id = R.id.tv_meet_time;
      TextView tvMeetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTime == null) {
        break missingId;
      }

      id = R.id.tv_meet_time_label;
      TextView tvMeetTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetTimeLabel == null) {
        break missingId;
      }

      // The cast succeeds only when the layout's top element is a ConstraintLayout. The argument
      // order must match the constructor exactly, with the two nested bindings passed in place of
      // their raw views.
      return new ModuleDynamicActivityPlanDetailsBinding((ConstraintLayout) rootView, btSignIn,
          btSignUp, clBottomView, binding_clMember, ctvTitleBar, ivBg, ivConsume, ivDiamondIcon,
          ivGoods, ivHeadPhoto, ivJewelry, ivMessage, ivMore, ivPopularity, ivSex, ivShare, ivVip,
          line, llOperate, llPassMember, binding_llTag, rvPartnersMember, scrollView, space, tvAge,
          tvConsume, tvDesc, tvDiamondTotal, tvFromTo, tvJoinDay, tvJoinNumber, tvJoinStatus,
          tvName, tvPartners, tvStartEnd, tvThemeNumber, tvTotalReward, viewLine, flPartners, ivDelete, llPartners, llRoute, tvAddress, tvApplicants, tvMeetTime, tvMeetTimeLabel);
    }
    // id still holds the last value assigned before the break, which is the missing view. For
    // example, if every view through tv_consume exists but tv_desc does not, id is R.id.tv_desc.
    // getResourceName then gives a name of the form package:id/tv_desc, and the message reads
    // "Missing required view with ID: <package>:id/tv_desc".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
