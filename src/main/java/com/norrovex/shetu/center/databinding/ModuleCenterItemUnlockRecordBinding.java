/*
 * Binds an unlock-record row under a ConstraintLayout root: an avatar ImageView, a
 * UserBasicInfoView, a ShapeableImageView photo, a nested ConstraintLayout and a source ImageView.
 * bind finds the five children by id in declaration order and throws NullPointerException with the
 * resource name of the first one missing. inflate creates the row and delegates to bind.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.UserBasicInfoView;

/**
 * Typed handle to the views of module_center_item_unlock_record. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterItemUnlockRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView. If the layout's view under iv_avatar is not an ImageView, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final UserBasicInfoView userBasicInfoView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  /**
   * A nested ConstraintLayout, distinct from the root, and found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout clPictureBroken;

  @NonNull
  public final ImageView ivSource;

  public ModuleCenterItemUnlockRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull UserBasicInfoView userBasicInfoView, @NonNull ShapeableImageView ivPhoto, @NonNull ConstraintLayout clPictureBroken, @NonNull ImageView ivSource) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.userBasicInfoView = userBasicInfoView;
    this.ivPhoto = ivPhoto;
    this.clPictureBroken = clPictureBroken;
    this.ivSource = ivSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterItemUnlockRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.module_center_item_unlock_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterItemUnlockRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.user_basic_info_view;
      UserBasicInfoView userBasicInfoView = ViewBindings.findChildViewById(rootView, id);
      if (userBasicInfoView == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.cl_picture_broken;
      ConstraintLayout clPictureBroken = ViewBindings.findChildViewById(rootView, id);
      if (clPictureBroken == null) {
        break missingId;
      }

      id = R.id.iv_source;
      ImageView ivSource = ViewBindings.findChildViewById(rootView, id);
      if (ivSource == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type is reported as ClassCastException only
      // after all five ids were found.
      return new ModuleCenterItemUnlockRecordBinding((ConstraintLayout) rootView, ivAvatar, userBasicInfoView, ivPhoto, clPictureBroken, ivSource);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
