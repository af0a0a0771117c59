/*
 * Binds the eleven child views of a friend-application item, under a ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves each snake_case layout ID in order. Bind returns a
 * binding only when all of them are found and otherwise throws with the first missing ID's name.
 * The binding only holds references: filling text, images and the album list stays with the
 * caller.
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
 * Every field is final, so one instance matches one inflated item for its whole life.
 */
public final class ModuleMessageItemApplyFriendsBinding implements ViewBinding {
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
  public final LinearLayout llLookUp;

  /**
   * Only the reference is bound here. The caller must still give this RecyclerView a layout
   * manager and adapter, or it shows no items.
   */
  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. bind is the only caller, and it passes views it has already checked.
   */
  private ModuleMessageItemApplyFriendsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clItem, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull LinearLayout llLookUp, @NonNull RecyclerView rvAlbum, @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvOtherInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.llLookUp = llLookUp;
    this.rvAlbum = rvAlbum;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOtherInfo = tvOtherInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemApplyFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemApplyFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the item's own root, and so that
    // attaching is decided on the next lines.
    View root = inflater.inflate(R.layout.module_message_item_apply_friends, parent, false);
    if (attachToParent) {
      // Executes only for attachToParent true, and then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemApplyFriendsBinding bind(@NonNull View rootView) {
    // Set before each lookup. On a break, it is the ID that came back null.
    int id;
    missingId: {
      // The checks follow field order: cl_item, iv_head_photo, iv_popularity, iv_real, iv_vip,
      // ll_look_up, rv_album, tv_content, tv_name, tv_other_info, tv_time. The first missing ID in
      // that sequence is the one reported.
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

      id = R.id.ll_look_up;
      LinearLayout llLookUp = ViewBindings.findChildViewById(rootView, id);
      if (llLookUp == null) {
        break missingId;
      }

      id = R.id.rv_album;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A root of another type throws ClassCastException here
      // even though all children were present.
      return new ModuleMessageItemApplyFriendsBinding((ConstraintLayout) rootView, clItem, ivHeadPhoto, ivPopularity, ivReal, ivVip, llLookUp, rvAlbum, tvContent, tvName, tvOtherInfo, tvTime);
    }
    // Turns the failing ID into its resource name. A missing rv_album yields a message ending in
    // id/rv_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
