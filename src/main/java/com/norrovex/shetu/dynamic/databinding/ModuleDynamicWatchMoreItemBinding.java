/*
 * Holds the sixteen child views of the module_dynamic_watch_more_item layout under a
 * RelativeLayout root. Its ids are the eleven of ModuleDynamicWorldWallItemBinding in the same
 * order, followed by iv_status, tv_title, tv_location, tv_time and rl_plan_small, so it also
 * covers every id of ModuleDynamicPlanItemBinding. Both inflate overloads end in bind. bind builds
 * the holder through the private constructor only after all sixteen lookups succeed, and otherwise
 * throws a NullPointerException naming the first absent id.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicWatchMoreItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRealData;

  @NonNull
  public final ShapeableImageView ivEmpty;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * Four fields use ShapeableImageView (ivEmpty, ivBg, ivMask and ivAvatar) and three use plain
   * ImageView (ivStar, ivVideoIcon and ivStatus). The layout must use matching classes or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final ShapeableImageView ivMask;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivVideoIcon;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final LinearLayout llWatchMore;

  @NonNull
  public final TextView tvWatchMore;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final RelativeLayout rlPlanSmall;

  /**
   * Private, so only bind creates instances. With seventeen parameters, several of the same type
   * in a row, the argument order in bind must track this list exactly, because a swap still
   * compiles.
   */
  private ModuleDynamicWatchMoreItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlRealData, @NonNull ShapeableImageView ivEmpty, @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivMask, @NonNull ImageView ivStar, @NonNull ImageView ivVideoIcon, @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvDesc, @NonNull LinearLayout llWatchMore, @NonNull TextView tvWatchMore, @NonNull ImageView ivStatus, @NonNull TextView tvTitle, @NonNull TextView tvLocation, @NonNull TextView tvTime, @NonNull RelativeLayout rlPlanSmall) {
    this.rootView = rootView;
    this.rlRealData = rlRealData;
    this.ivEmpty = ivEmpty;
    this.ivBg = ivBg;
    this.ivMask = ivMask;
    this.ivStar = ivStar;
    this.ivVideoIcon = ivVideoIcon;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.llWatchMore = llWatchMore;
    this.tvWatchMore = tvWatchMore;
    this.ivStatus = ivStatus;
    this.tvTitle = tvTitle;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.rlPlanSmall = rlPlanSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicWatchMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without LayoutParams from its XML and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicWatchMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies LayoutParams. addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_watch_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind happens after addView, leaving the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicWatchMoreItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Example: a layout that contains the first eleven ids but not iv_status stops at the twelfth
    // lookup with id set to R.id.iv_status. The message names iv_status, and tv_title,
    // tv_location, tv_time and rl_plan_small are never searched.
    missingId: {
      id = R.id.rl_real_data;
      // The lookup searches the root's children and their subtrees, not the root itself; a root
      // that is not a ViewGroup makes this first lookup return null.
      RelativeLayout rlRealData = ViewBindings.findChildViewById(rootView, id);
      if (rlRealData == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ShapeableImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ShapeableImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      ImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.ll_watch_more;
      LinearLayout llWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (llWatchMore == null) {
        break missingId;
      }

      id = R.id.tv_watch_more;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.rl_plan_small;
      RelativeLayout rlPlanSmall = ViewBindings.findChildViewById(rootView, id);
      if (rlPlanSmall == null) {
        break missingId;
      }

      // The root is cast only after all sixteen views are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException.
      return new ModuleDynamicWatchMoreItemBinding((RelativeLayout) rootView, rlRealData, ivEmpty, ivBg, ivMask, ivStar, ivVideoIcon, ivAvatar, tvName, tvDesc, llWatchMore, tvWatchMore, ivStatus, tvTitle, tvLocation, tvTime, rlPlanSmall);
    }
    // getResourceName turns the numeric id left by the break into package:id/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
