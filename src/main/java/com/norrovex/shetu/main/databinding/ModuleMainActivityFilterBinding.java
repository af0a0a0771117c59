/*
 * Holds direct references to the views of the layout module_main_activity_filter, so callers can
 * reach each child without their own id lookups. The static inflate overloads build the view tree
 * from that layout and hand its root to bind. bind finds each of the 56 required children by id
 * and passes them, with the root, to the constructor. If any child is missing, bind throws instead
 * of returning a partly filled object. Every field is final and set once in the constructor, so
 * the binding always matches the tree it was built from.
 */
package com.norrovex.shetu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.main.R;

/**
 * One instance belongs to one inflated tree. Keep the binding for as long as the views are in use,
 * and make a new one if the layout is inflated again.
 */
public final class ModuleMainActivityFilterBinding implements ViewBinding {

  /**
   * Top view of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so the layout's root element must be a ConstraintLayout or subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar ageSeekBar;

  @NonNull
  public final ConstraintLayout clAdvanced;

  @NonNull
  public final ConstraintLayout clBasic;

  /**
   * Declared and looked up as a TextView even though its name begins with cl. Changing the element
   * type in the layout without changing this field makes bind fail at the cast.
   */
  @NonNull
  public final TextView clConstellationNoLimit;

  /**
   * Also a TextView, found under the id clUser. The same type rule holds as for
   * clConstellationNoLimit.
   */
  @NonNull
  public final TextView clUser;

  @NonNull
  public final AppCompatSeekBar distanceSeekBar;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivArrowAdvanced;

  @NonNull
  public final ImageView ivArrowBasic;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivLocationCity;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final ImageView ivMapIcon;

  @NonNull
  public final ImageView ivSexNoLimit;

  @NonNull
  public final LinearLayout llCityFilter;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llSexFilter;

  @NonNull
  public final LinearLayout llSexNoLimit;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final LinearLayout llUserFilter;

  /**
   * This class only stores this list and rvConstellation. It sets no adapter or layout manager on
   * either, so callers must do that before the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvConstellation;

  /**
   * Found through the same lookup as the platform widgets, so the view with id title_bar must be a
   * CommonTitleView or subclass of it.
   */
  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConstellationTitle;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLabelSort;

  @NonNull
  public final TextView tvLabelUserFilter;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvMaxAge;

  @NonNull
  public final TextView tvMaxDistance;

  @NonNull
  public final TextView tvMiddleDistance1;

  @NonNull
  public final TextView tvMiddleDistance2;

  @NonNull
  public final TextView tvMinAge;

  @NonNull
  public final TextView tvMinDistance;

  @NonNull
  public final TextView tvSexNoLimit;

  @NonNull
  public final TextView tvSexTitle;

  @NonNull
  public final TextView tvSortDistance;

  @NonNull
  public final TextView tvSortFreshman;

  @NonNull
  public final TextView tvSortSystemRec;

  @NonNull
  public final TextView tvUserGoddess;

  @NonNull
  public final TextView tvUserRealAuth;

  @NonNull
  public final TextView tvUserVip;

  @NonNull
  public final TextView tvWantGoCity;

  public ModuleMainActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar ageSeekBar, @NonNull ConstraintLayout clAdvanced,
      @NonNull ConstraintLayout clBasic, @NonNull TextView clConstellationNoLimit,
      @NonNull TextView clUser, @NonNull AppCompatSeekBar distanceSeekBar,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivArrowAdvanced,
      @NonNull ImageView ivArrowBasic, @NonNull ImageView ivFemale,
      @NonNull ImageView ivLocationCity, @NonNull ImageView ivMale, @NonNull ImageView ivMapIcon,
      @NonNull ImageView ivSexNoLimit, @NonNull LinearLayout llCityFilter,
      @NonNull LinearLayout llFemale, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llMale, @NonNull LinearLayout llMap,
      @NonNull LinearLayout llSexFilter, @NonNull LinearLayout llSexNoLimit,
      @NonNull LinearLayout llSortFilter, @NonNull LinearLayout llUserFilter,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvConstellation,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvAge, @NonNull TextView tvAgeTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvClearAll, @NonNull TextView tvConfirm,
      @NonNull TextView tvConstellationTitle, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTitle, @NonNull TextView tvFemale, @NonNull TextView tvLabelSort,
      @NonNull TextView tvLabelUserFilter, @NonNull TextView tvLocationCity,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvMale, @NonNull TextView tvMap,
      @NonNull TextView tvMaxAge, @NonNull TextView tvMaxDistance,
      @NonNull TextView tvMiddleDistance1, @NonNull TextView tvMiddleDistance2,
      @NonNull TextView tvMinAge, @NonNull TextView tvMinDistance,
      @NonNull TextView tvSexNoLimit, @NonNull TextView tvSexTitle,
      @NonNull TextView tvSortDistance, @NonNull TextView tvSortFreshman,
      @NonNull TextView tvSortSystemRec, @NonNull TextView tvUserGoddess,
      @NonNull TextView tvUserRealAuth, @NonNull TextView tvUserVip,
      @NonNull TextView tvWantGoCity) {
    // No view is copied or wrapped. Each field points at the same object that lives in the tree,
    // so a change made through a field shows on screen.
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.clAdvanced = clAdvanced;
    this.clBasic = clBasic;
    this.clConstellationNoLimit = clConstellationNoLimit;
    this.clUser = clUser;
    this.distanceSeekBar = distanceSeekBar;
    this.flBottom = flBottom;
    this.ivArrowAdvanced = ivArrowAdvanced;
    this.ivArrowBasic = ivArrowBasic;
    this.ivFemale = ivFemale;
    this.ivLocationCity = ivLocationCity;
    this.ivMale = ivMale;
    this.ivMapIcon = ivMapIcon;
    this.ivSexNoLimit = ivSexNoLimit;
    this.llCityFilter = llCityFilter;
    this.llFemale = llFemale;
    this.llLocation = llLocation;
    this.llMale = llMale;
    this.llMap = llMap;
    this.llSexFilter = llSexFilter;
    this.llSexNoLimit = llSexNoLimit;
    this.llSortFilter = llSortFilter;
    this.llUserFilter = llUserFilter;
    this.recyclerView = recyclerView;
    this.rvConstellation = rvConstellation;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvCancel = tvCancel;
    this.tvClearAll = tvClearAll;
    this.tvConfirm = tvConfirm;
    this.tvConstellationTitle = tvConstellationTitle;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvFemale = tvFemale;
    this.tvLabelSort = tvLabelSort;
    this.tvLabelUserFilter = tvLabelUserFilter;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMale = tvMale;
    this.tvMap = tvMap;
    this.tvMaxAge = tvMaxAge;
    this.tvMaxDistance = tvMaxDistance;
    this.tvMiddleDistance1 = tvMiddleDistance1;
    this.tvMiddleDistance2 = tvMiddleDistance2;
    this.tvMinAge = tvMinAge;
    this.tvMinDistance = tvMinDistance;
    this.tvSexNoLimit = tvSexNoLimit;
    this.tvSexTitle = tvSexTitle;
    this.tvSortDistance = tvSortDistance;
    this.tvSortFreshman = tvSortFreshman;
    this.tvSortSystemRec = tvSortSystemRec;
    this.tvUserGoddess = tvUserGoddess;
    this.tvUserRealAuth = tvUserRealAuth;
    this.tvUserVip = tvUserVip;
    this.tvWantGoCity = tvWantGoCity;
  }

  /**
   * Gives ViewBinding users the same ConstraintLayout that bind received. This is the view to pass
   * to setContentView or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and attachToParent false. With no parent,
   * the root's own layout_ attributes are not turned into layout params. The caller must attach
   * the returned root somewhere before it shows.
   */
  @NonNull
  public static ModuleMainActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the attach step calls addView on
   * it. With a non-null parent and false, the parent is used only to build layout params for the
   * root.
   */
  @NonNull
  public static ModuleMainActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With false, the inflater returns the layout's own root; with
    // true, it would return parent, which bind would then search and cast. Attaching is therefore
    // done separately below.
    View root = inflater.inflate(R.layout.module_main_activity_filter, parent, false);
    // Adds the root as the parent's last child, using the layout params the inflater built from
    // parent above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, it goes through the same lookup, so both inflate paths
    // fail the same way on a missing view.
    return bind(root);
  }

  /**
   * Expects the root of an already inflated module_main_activity_filter tree. Only one pass is
   * made over all ids in a fixed order, and the first lookup that returns null ends the pass.
   * Adding a view to this binding means a new field, a new constructor parameter in the right
   * spot, a lookup step here, and the matching argument in the final constructor call.
   */
  @NonNull
  public static ModuleMainActivityFilterBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one leaves the block with its id.
    int id;
    // The labeled block gives one shared exit for every failed lookup. Success returns from inside
    // the block, so the code after it runs only through a break, with id still naming the view
    // that was not found.
    missingId: {
      // id is set before each lookup, so a break leaves it pointing at the failing view. Because
      // the checks run in a fixed order, the first missing id in that order is the one reported.
      // For example, if both tv_age and tv_map are absent, the error names tv_age, which is
      // checked earlier.
      id = R.id.age_seek_bar;
      // findChildViewById searches the views below rootView, not rootView itself. The assignment
      // casts the found view to the declared type, so a view with the right id but a different
      // class throws ClassCastException here, not the missing-view error.
      AppCompatSeekBar ageSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageSeekBar == null) {
        break missingId;
      }

      id = R.id.cl_advanced;
      ConstraintLayout clAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (clAdvanced == null) {
        break missingId;
      }

      id = R.id.cl_basic;
      ConstraintLayout clBasic = ViewBindings.findChildViewById(rootView, id);
      if (clBasic == null) {
        break missingId;
      }

      id = R.id.cl_constellation_no_limit;
      TextView clConstellationNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (clConstellationNoLimit == null) {
        break missingId;
      }

      // Like every other step, a null result breaks out at once, so no later lookup runs. A tree
      // missing several views reports only one id per attempt.
      id = R.id.clUser;
      TextView clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.distance_seek_bar;
      AppCompatSeekBar distanceSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.iv_arrow_advanced;
      ImageView ivArrowAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAdvanced == null) {
        break missingId;
      }

      id = R.id.iv_arrow_basic;
      ImageView ivArrowBasic = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowBasic == null) {
        break missingId;
      }

      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_location_city;
      ImageView ivLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationCity == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.iv_map_icon;
      ImageView ivMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMapIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex_no_limit;
      ImageView ivSexNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivSexNoLimit == null) {
        break missingId;
      }

      id = R.id.ll_city_filter;
      LinearLayout llCityFilter = ViewBindings.findChildViewById(rootView, id);
      if (llCityFilter == null) {
        break missingId;
      }

      id = R.id.ll_female;
      LinearLayout llFemale = ViewBindings.findChildViewById(rootView, id);
      if (llFemale == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_male;
      LinearLayout llMale = ViewBindings.findChildViewById(rootView, id);
      if (llMale == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_sex_filter;
      LinearLayout llSexFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSexFilter == null) {
        break missingId;
      }

      id = R.id.ll_sex_no_limit;
      LinearLayout llSexNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (llSexNoLimit == null) {
        break missingId;
      }

      id = R.id.ll_sort_filter;
      LinearLayout llSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSortFilter == null) {
        break missingId;
      }

      id = R.id.ll_user_filter;
      LinearLayout llUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (llUserFilter == null) {
        break missingId;
      }

      // The layout id here is recyclerView itself. Renaming it in the layout requires changing
      // this reference.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_constellation;
      RecyclerView rvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (rvConstellation == null) {
        break missingId;
      }

      // A plain View or other widget under this id would fail the cast to CommonTitleView during
      // the assignment.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_age_title;
      TextView tvAgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvClearAll;
      TextView tvClearAll = ViewBindings.findChildViewById(rootView, id);
      if (tvClearAll == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_constellation_title;
      TextView tvConstellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellationTitle == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_title;
      TextView tvDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvLabelSort;
      TextView tvLabelSort = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSort == null) {
        break missingId;
      }

      id = R.id.tvLabelUserFilter;
      TextView tvLabelUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelUserFilter == null) {
        break missingId;
      }

      id = R.id.tv_location_city;
      TextView tvLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tv_map;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_max_age;
      TextView tvMaxAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAge == null) {
        break missingId;
      }

      id = R.id.tv_max_distance;
      TextView tvMaxDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxDistance == null) {
        break missingId;
      }

      id = R.id.tv_middle_distance_1;
      TextView tvMiddleDistance1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleDistance1 == null) {
        break missingId;
      }

      id = R.id.tv_middle_distance_2;
      TextView tvMiddleDistance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleDistance2 == null) {
        break missingId;
      }

      id = R.id.tv_min_age;
      TextView tvMinAge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAge == null) {
        break missingId;
      }

      id = R.id.tv_min_distance;
      TextView tvMinDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvMinDistance == null) {
        break missingId;
      }

      id = R.id.tv_sex_no_limit;
      TextView tvSexNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvSexNoLimit == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      TextView tvSexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSexTitle == null) {
        break missingId;
      }

      id = R.id.tv_sort_distance;
      TextView tvSortDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDistance == null) {
        break missingId;
      }

      id = R.id.tv_sort_freshman;
      TextView tvSortFreshman = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFreshman == null) {
        break missingId;
      }

      id = R.id.tv_sort_system_rec;
      TextView tvSortSystemRec = ViewBindings.findChildViewById(rootView, id);
      if (tvSortSystemRec == null) {
        break missingId;
      }

      id = R.id.tv_user_goddess;
      TextView tvUserGoddess = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGoddess == null) {
        break missingId;
      }

      id = R.id.tv_user_real_auth;
      TextView tvUserRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRealAuth == null) {
        break missingId;
      }

      id = R.id.tv_user_vip;
      TextView tvUserVip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserVip == null) {
        break missingId;
      }

      // Last of the 56 child lookups. The constructor is reached only after every one of them
      // returned a view.
      id = R.id.tvWantGoCity;
      TextView tvWantGoCity = ViewBindings.findChildViewById(rootView, id);
      if (tvWantGoCity == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a root of the wrong
      // type still passes every lookup and fails here. The argument order must stay in step with
      // the constructor's parameter list.
      return new ModuleMainActivityFilterBinding((ConstraintLayout) rootView, ageSeekBar, clAdvanced,
          clBasic, clConstellationNoLimit, clUser, distanceSeekBar, flBottom, ivArrowAdvanced,
          ivArrowBasic, ivFemale, ivLocationCity, ivMale, ivMapIcon, ivSexNoLimit, llCityFilter,
          llFemale, llLocation, llMale, llMap, llSexFilter, llSexNoLimit, llSortFilter,
          llUserFilter, recyclerView, rvConstellation, titleBar, tvAge, tvAgeTitle, tvCancel,
          tvClearAll, tvConfirm, tvConstellationTitle, tvDistance, tvDistanceTitle, tvFemale,
          tvLabelSort, tvLabelUserFilter, tvLocationCity, tvLocationTitle, tvMale, tvMap, tvMaxAge,
          tvMaxDistance, tvMiddleDistance1, tvMiddleDistance2, tvMinAge, tvMinDistance,
          tvSexNoLimit, tvSexTitle, tvSortDistance, tvSortFreshman, tvSortSystemRec, tvUserGoddess,
          tvUserRealAuth, tvUserVip, tvWantGoCity);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // shows which layout element is missing. This line is reached only through a break, which
    // always leaves id set to a real lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, not a null return. The error reaches
    // whoever called bind or either inflate overload, and no binding object is made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
