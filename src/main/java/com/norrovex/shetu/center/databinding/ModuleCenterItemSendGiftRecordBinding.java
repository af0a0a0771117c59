/*
 * Gives typed access to the ten child views of a sent-gift record row under a ConstraintLayout
 * root: an avatar, a UserBasicInfoView, a description, four ImageViews for cover, play icon, star
 * and gift picture, and three TextViews for gift name, count and date. bind resolves them in that
 * order. The first null result ends the block and its id is reported in a NullPointerException, so
 * a layout edit that drops or renames an id shows up at bind time rather than at first use. Both
 * inflate overloads funnel into bind.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.UserBasicInfoView;

/**
 * Typed handle to the views of module_center_item_send_gift_record. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterItemSendGiftRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * A project widget from the common package, looked up like any other child. bind fails if the
   * layout does not contain it under user_basic_info_view.
   */
  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivGiftPhoto;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvDate;

  /**
   * Argument order matches the field order, but seven parameters share the ImageView or TextView
   * type, so misordered arguments compile and bind the wrong views.
   */
  public ModuleCenterItemSendGiftRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivAvatar, @NonNull UserBasicInfoView userBasicInfoView, @NonNull TextView tvDesc, @NonNull ImageView ivCover, @NonNull ImageView ivPlayIcon, @NonNull ImageView ivStar, @NonNull ImageView ivGiftPhoto, @NonNull TextView tvGiftName, @NonNull TextView tvGiftNum, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.userBasicInfoView = userBasicInfoView;
    this.tvDesc = tvDesc;
    this.ivCover = ivCover;
    this.ivPlayIcon = ivPlayIcon;
    this.ivStar = ivStar;
    this.ivGiftPhoto = ivGiftPhoto;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterItemSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterItemSendGiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, while adding it to the parent is
    // left to the check below.
    View root = inflater.inflate(R.layout.module_center_item_send_gift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterItemSendGiftRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Ids here mix camel case and snake case (ivCover and ivStar beside iv_play_icon), and each
      // must match the layout exactly.
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_gift_photo;
      ImageView ivGiftPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPhoto == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Constructed only once every lookup has returned non-null, so the @NonNull fields hold for
      // any instance made by bind.
      return new ModuleCenterItemSendGiftRecordBinding((ConstraintLayout) rootView, ivAvatar, userBasicInfoView, tvDesc, ivCover, ivPlayIcon, ivStar, ivGiftPhoto, tvGiftName, tvGiftNum, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
