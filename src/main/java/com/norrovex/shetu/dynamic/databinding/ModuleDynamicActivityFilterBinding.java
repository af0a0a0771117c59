/*
 * Holds typed references to the filter screen's views, built from the
 * module_dynamic_activity_filter layout. There are three ways to get an instance: bind wraps a
 * view tree that already exists, while the two inflate overloads first build the tree from the
 * layout and then pass it to bind. Bind looks up every child by resource id and either returns a
 * fully populated instance or throws on the first child it cannot find. Once built, the instance
 * never changes: every field is final and set once by the constructor, so callers can keep it for
 * as long as they keep the view tree.
 */
package com.norrovex.shetu.dynamic.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.dynamic.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. Every field is
 * non-null only when the instance comes from bind, because bind checks each lookup before it calls
 * the constructor.
 */
public final class ModuleDynamicActivityFilterBinding implements ViewBinding {
  /**
   * The top of the inflated tree. Bind casts it to ConstraintLayout, so the layout's root element
   * must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar ageSeekBar;

  @NonNull
  public final ConstraintLayout clAdvanced;

  @NonNull
  public final ConstraintLayout clBasic;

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
  public final ImageView ivSexNoLimit;

  @NonNull
  public final LinearLayout llCityFilter;

  @NonNull
  public final LinearLayout llCityNoLimit;

  @NonNull
  public final LinearLayout llFemale;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llMale;

  @NonNull
  public final LinearLayout llSexFilter;

  @NonNull
  public final LinearLayout llSexNoLimit;

  @NonNull
  public final LinearLayout llUserFilter;

  /**
   * CommonTitleView comes from the shared common widget package, not from the framework. Bind
   * still finds it by id like every other child, so the layout must declare that exact class under
   * title_bar.
   */
  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeTitle;

  @NonNull
  public final TextView tvCityNoLimit;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDiamondDynamic;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTitle;

  @NonNull
  public final TextView tvDyanmicTypeTitle;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLocationCity;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvMale;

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
  public final TextView tvNoLimitDynamic;

  @NonNull
  public final TextView tvNormalDynamic;

  @NonNull
  public final TextView tvSexNoLimit;

  @NonNull
  public final TextView tvSexTitle;

  /**
   * Stores each reference as given and checks nothing, despite the annotations. Code that calls it
   * directly, rather than through bind, must pass views that really belong to the same tree.
   */
  public ModuleDynamicActivityFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar ageSeekBar, @NonNull ConstraintLayout clAdvanced,
      @NonNull ConstraintLayout clBasic, @NonNull AppCompatSeekBar distanceSeekBar,
      @NonNull FrameLayout flBottom, @NonNull ImageView ivArrowAdvanced,
      @NonNull ImageView ivArrowBasic, @NonNull ImageView ivFemale,
      @NonNull ImageView ivLocationCity, @NonNull ImageView ivMale,
      @NonNull ImageView ivSexNoLimit, @NonNull LinearLayout llCityFilter,
      @NonNull LinearLayout llCityNoLimit, @NonNull LinearLayout llFemale,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llMale,
      @NonNull LinearLayout llSexFilter, @NonNull LinearLayout llSexNoLimit,
      @NonNull LinearLayout llUserFilter, @NonNull CommonTitleView titleBar,
      @NonNull TextView tvAge, @NonNull TextView tvAgeTitle, @NonNull TextView tvCityNoLimit,
      @NonNull TextView tvConfirm, @NonNull TextView tvDiamondDynamic,
      @NonNull TextView tvDistance, @NonNull TextView tvDistanceTitle,
      @NonNull TextView tvDyanmicTypeTitle, @NonNull TextView tvFemale,
      @NonNull TextView tvLocationCity, @NonNull TextView tvLocationTitle,
      @NonNull TextView tvMale, @NonNull TextView tvMaxAge, @NonNull TextView tvMaxDistance,
      @NonNull TextView tvMiddleDistance1, @NonNull TextView tvMiddleDistance2,
      @NonNull TextView tvMinAge, @NonNull TextView tvMinDistance,
      @NonNull TextView tvNoLimitDynamic, @NonNull TextView tvNormalDynamic,
      @NonNull TextView tvSexNoLimit, @NonNull TextView tvSexTitle) {
    // The assignments follow the parameter order, which bind's call must match one-for-one. Two
    // adjacent parameters of the same type, such as tvMinAge and tvMinDistance, could be swapped
    // without any compile error.
    this.rootView = rootView;
    this.ageSeekBar = ageSeekBar;
    this.clAdvanced = clAdvanced;
    this.clBasic = clBasic;
    this.distanceSeekBar = distanceSeekBar;
    this.flBottom = flBottom;
    this.ivArrowAdvanced = ivArrowAdvanced;
    this.ivArrowBasic = ivArrowBasic;
    this.ivFemale = ivFemale;
    this.ivLocationCity = ivLocationCity;
    this.ivMale = ivMale;
    this.ivSexNoLimit = ivSexNoLimit;
    this.llCityFilter = llCityFilter;
    this.llCityNoLimit = llCityNoLimit;
    this.llFemale = llFemale;
    this.llLocation = llLocation;
    this.llMale = llMale;
    this.llSexFilter = llSexFilter;
    this.llSexNoLimit = llSexNoLimit;
    this.llUserFilter = llUserFilter;
    this.titleBar = titleBar;
    this.tvAge = tvAge;
    this.tvAgeTitle = tvAgeTitle;
    this.tvCityNoLimit = tvCityNoLimit;
    this.tvConfirm = tvConfirm;
    this.tvDiamondDynamic = tvDiamondDynamic;
    this.tvDistance = tvDistance;
    this.tvDistanceTitle = tvDistanceTitle;
    this.tvDyanmicTypeTitle = tvDyanmicTypeTitle;
    this.tvFemale = tvFemale;
    this.tvLocationCity = tvLocationCity;
    this.tvLocationTitle = tvLocationTitle;
    this.tvMale = tvMale;
    this.tvMaxAge = tvMaxAge;
    this.tvMaxDistance = tvMaxDistance;
    this.tvMiddleDistance1 = tvMiddleDistance1;
    this.tvMiddleDistance2 = tvMiddleDistance2;
    this.tvMinAge = tvMinAge;
    this.tvMinDistance = tvMinDistance;
    this.tvNoLimitDynamic = tvNoLimitDynamic;
    this.tvNormalDynamic = tvNormalDynamic;
    this.tvSexNoLimit = tvSexNoLimit;
    this.tvSexTitle = tvSexTitle;
  }

  /**
   * Returns the same ConstraintLayout each time. An activity would normally pass it to
   * setContentView after inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form has no parent and never attaches, so the root is built without layout
   * params from a container.
   */
  @NonNull
  public static ModuleDynamicActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed here but attachToRoot is false. LayoutInflater then uses the
    // parent only to create the root's LayoutParams and returns the root itself, not the parent.
    View root = inflater.inflate(R.layout.module_dynamic_activity_filter, parent, false);
    // Attaching is a separate addView call, so the root is always what reaches bind. When
    // attachToParent is true, parent is dereferenced and must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs only after any attach, so a missing child is reported only after the view may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Finds the children of the given root and returns a new binding on each call, with no caching.
   * Only its input view tree is shared between calls.
   */
  @NonNull
  public static ModuleDynamicActivityFilterBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its resource name.
    int id;
    // A break leaves this labeled block with id still holding the resource that failed. Control
    // then reaches the error path below instead of the return, and no partly filled instance is
    // ever made.
    missingId: {
      // The lookups follow the alphabetical order of the resource names. If both iv_male and
      // tv_age were missing, the message would name iv_male, and tv_age would go unreported until
      // that view was restored.
      id = R.id.age_seek_bar;
      // findChildViewById is generic, so the result is cast to AppCompatSeekBar at this
      // assignment. A view with this id but of another class throws ClassCastException here rather
      // than returning null.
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

      id = R.id.ll_city_no_limit;
      LinearLayout llCityNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (llCityNoLimit == null) {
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

      id = R.id.ll_user_filter;
      LinearLayout llUserFilter = ViewBindings.findChildViewById(rootView, id);
      if (llUserFilter == null) {
        break missingId;
      }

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

      id = R.id.tv_city_no_limit;
      TextView tvCityNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCityNoLimit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_diamond_dynamic;
      TextView tvDiamondDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDynamic == null) {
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

      // The id is spelled tv_dyanmic_type_title, and the field keeps the same spelling. Renaming
      // only one of them would break the match with the layout.
      id = R.id.tv_dyanmic_type_title;
      TextView tvDyanmicTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDyanmicTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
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

      id = R.id.tv_no_limit_dynamic;
      TextView tvNoLimitDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLimitDynamic == null) {
        break missingId;
      }

      id = R.id.tv_normal_dynamic;
      TextView tvNormalDynamic = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalDynamic == null) {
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

      // This is reached only when all 42 lookups succeeded. The argument list must stay in the
      // constructor's parameter order, since many neighbouring parameters share a type.
      return new ModuleDynamicActivityFilterBinding((ConstraintLayout) rootView, ageSeekBar,
          clAdvanced, clBasic, distanceSeekBar, flBottom, ivArrowAdvanced, ivArrowBasic, ivFemale,
          ivLocationCity, ivMale, ivSexNoLimit, llCityFilter, llCityNoLimit, llFemale, llLocation,
          llMale, llSexFilter, llSexNoLimit, llUserFilter, titleBar, tvAge, tvAgeTitle,
          tvCityNoLimit, tvConfirm, tvDiamondDynamic, tvDistance, tvDistanceTitle, tvDyanmicTypeTitle,
          tvFemale, tvLocationCity, tvLocationTitle, tvMale, tvMaxAge, tvMaxDistance,
          tvMiddleDistance1, tvMiddleDistance2, tvMinAge, tvMinDistance, tvNoLimitDynamic,
          tvNormalDynamic, tvSexNoLimit, tvSexTitle);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view as the layout does. If the id cannot be resolved, this call throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the resource name rather than
    // returned as null, so a layout that does not match the binding fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
