/*
 * Binds a visitor row of thirteen child views under a ConstraintLayout root, including two
 * LinearLayouts. bind walks the ids in a fixed sequence and keeps the current one in id. The first
 * null lookup leaves the labelled block, and that id is turned into a resource name for the
 * NullPointerException message. When all are found, the holder is built with the arguments in
 * field order. inflate creates the row, using parent for its layout params, optionally attaches it
 * and then calls bind.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.OnlineInfoView;

/**
 * Typed handle to the views of module_center_item_visitor. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterItemVisitorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivBottomBg;

  @NonNull
  public final ImageView ivTopIcon;

  /**
   * OnlineInfoView is a project widget, and bind requires it under the id online_info_view.
   */
  @NonNull
  public final OnlineInfoView onlineInfoView;

  @NonNull
  public final TextView tvName;

  /**
   * Binding the LinearLayouts as containers does not change how the other views are found. Every
   * lookup starts from rootView and searches the whole subtree below it.
   */
  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvAgeConstellation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvVisitorNum;

  /**
   * Fourteen parameters, many of the same type. Arguments are matched only by position, so the
   * call in bind must keep this exact order.
   */
  public ModuleCenterItemVisitorBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivBottomBg, @NonNull ImageView ivTopIcon, @NonNull OnlineInfoView onlineInfoView, @NonNull TextView tvName, @NonNull LinearLayout llIcon, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull TextView tvAgeConstellation, @NonNull LinearLayout llLocation, @NonNull TextView tvLocation, @NonNull TextView tvVisitorNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBottomBg = ivBottomBg;
    this.ivTopIcon = ivTopIcon;
    this.onlineInfoView = onlineInfoView;
    this.tvName = tvName;
    this.llIcon = llIcon;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.tvAgeConstellation = tvAgeConstellation;
    this.llLocation = llLocation;
    this.tvLocation = tvLocation;
    this.tvVisitorNum = tvVisitorNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is null when the one-argument overload is used. That overload always passes
    // attachToParent false, the only value valid with a null parent.
    View root = inflater.inflate(R.layout.module_center_item_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterItemVisitorBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ShapeableImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.online_info_view;
      OnlineInfoView onlineInfoView = ViewBindings.findChildViewById(rootView, id);
      if (onlineInfoView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.ll_icon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // Three ImageViews are looked up in a row (iv_popularity, iv_real, iv_vip). If the layout
      // drops any one, bind fails there and the later lookups are not attempted.
      id = R.id.iv_popularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.iv_real;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_age_constellation;
      TextView tvAgeConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeConstellation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_visitor_num;
      TextView tvVisitorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorNum == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ModuleCenterItemVisitorBinding((ConstraintLayout) rootView, ivAvatar, ivBottomBg, ivTopIcon, onlineInfoView, tvName, llIcon, ivPopularity, ivReal, ivVip, tvAgeConstellation, llLocation, tvLocation, tvVisitorNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
