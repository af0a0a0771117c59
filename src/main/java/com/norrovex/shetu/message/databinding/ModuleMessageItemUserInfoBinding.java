/*
 * Binds a user-info item whose root is a FrameLayout, exposing nine child views: a bottom
 * ConstraintLayout, two ShapeableImageViews, three ImageViews and three text views. Inflation
 * through either overload ends in bind. Bind checks the snake_case IDs in field order and builds
 * the binding, or throws with the first missing ID's resource name. The binding only holds
 * references; populating the views is the caller's job.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

/**
 * Unlike most item bindings here, the root is a FrameLayout, and getRoot returns it with that
 * type.
 */
public final class ModuleMessageItemUserInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A ConstraintLayout child of the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ShapeableImageView ivBottomBg;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherInfo;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ModuleMessageItemUserInfoBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clBottom, @NonNull ShapeableImageView ivBottomBg, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull TextView tvConstellation, @NonNull TextView tvName, @NonNull TextView tvOtherInfo) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.ivBottomBg = ivBottomBg;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.tvConstellation = tvConstellation;
    this.tvName = tvName;
    this.tvOtherInfo = tvOtherInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the FrameLayout root. Attaching is handled below
    // when requested.
    View root = inflater.inflate(R.layout.module_message_item_user_info, parent, false);
    if (attachToParent) {
      // Throws if asked to attach with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being resolved. After a break, it is the one that came back null.
    int id;
    missingId: {
      // Order of checks: cl_bottom, iv_bottom_bg, iv_head_photo, iv_popularity, iv_real, iv_vip,
      // tv_constellation, tv_name, tv_other_info.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ShapeableImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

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

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. A ConstraintLayout or other root
      // would throw ClassCastException here.
      return new ModuleMessageItemUserInfoBinding((FrameLayout) rootView, clBottom, ivBottomBg, ivHeadPhoto, ivPopularity, ivReal, ivVip, tvConstellation, tvName, tvOtherInfo);
    }
    // A missing tv_constellation, for example, gives a message ending in id/tv_constellation after
    // the six image checks have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
