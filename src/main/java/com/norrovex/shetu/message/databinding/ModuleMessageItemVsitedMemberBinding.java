/*
 * Binds a visited-member item: a ConstraintLayout root and fifteen child views, including a status
 * LinearLayout, an album RecyclerView and eight text views. Both inflate overloads end in bind.
 * Bind walks the fifteen snake_case IDs in field order, stops at the first missing one with a
 * NullPointerException naming it, and otherwise builds the binding in one call. The class name's
 * spelling is carried into the layout constant module_message_item_vsited_member, so the two must
 * stay in step.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

/**
 * Final fields fix each binding to one inflated item, which suits holding one binding per recycled
 * row.
 */
public final class ModuleMessageItemVsitedMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Only the reference is bound here. The caller must supply a layout manager and adapter before
   * album items show.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWork;

  /**
   * Private. bind supplies all sixteen views after checking each one.
   */
  private ModuleMessageItemVsitedMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull LinearLayout llStatus, @NonNull RecyclerView rvAlbum, @NonNull TextView tvCity, @NonNull TextView tvDistance, @NonNull TextView tvName, @NonNull TextView tvOnlineStatus, @NonNull TextView tvOtherInfo, @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.llStatus = llStatus;
    this.rvAlbum = rvAlbum;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvOtherInfo = tvOtherInfo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemVsitedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemVsitedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is this item's root. Attaching is decided
    // on the next lines.
    View root = inflater.inflate(R.layout.module_message_item_vsited_member, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemVsitedMemberBinding bind(@NonNull View rootView) {
    // Set to each ID before its lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Checks run cl_item, iv_head_photo, iv_popularity, iv_real, iv_vip, ll_status, rv_album,
      // tv_city, tv_distance, tv_name, tv_online_status, tv_other_info, tv_time, tv_title,
      // tv_work. Only the first missing one is reported.
      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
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

      id = R.id.ll_status;
      // Assigned to a LinearLayout variable, so a different widget type under ll_status fails with
      // ClassCastException instead of the missing-view message.
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tv_other_info;
      TextView tvOtherInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The cast then requires a ConstraintLayout
      // root.
      return new ModuleMessageItemVsitedMemberBinding((ConstraintLayout) rootView, clItem, ivHeadPhoto, ivPopularity, ivReal, ivVip, llStatus, rvAlbum, tvCity, tvDistance, tvName, tvOnlineStatus, tvOtherInfo, tvTime, tvTitle, tvWork);
    }
    // Example: with tv_distance missing, the eight earlier checks pass, and the message ends in
    // id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
