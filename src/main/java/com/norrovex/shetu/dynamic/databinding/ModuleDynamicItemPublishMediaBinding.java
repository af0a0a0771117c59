/*
 * Binds a media tile for publishing: a ConstraintLayout root with add, delete and add-container
 * views, a play icon, a photo, and check and flag icons. inflate builds the views from the layout
 * resource and passes the root to bind, which resolves seven descendants in a fixed order,
 * returning the binding or throwing a NullPointerException that names the first id not found.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicItemPublishMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, like ivDelete and flAdd, so bind accepts any class under these ids and no
   * cast can fail for them; callers get only View methods.
   */
  @NonNull
  public final View ivAdd;

  @NonNull
  public final View ivDelete;

  /**
   * A typed field: a view of another class under iv_play_icon throws ClassCastException during
   * bind.
   */
  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final View flAdd;

  /**
   * Private; only bind constructs instances, after all seven lookups succeed.
   */
  private ModuleDynamicItemPublishMediaBinding(@NonNull ConstraintLayout rootView, @NonNull View ivAdd, @NonNull View ivDelete, @NonNull ImageView ivPlayIcon, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivCheck, @NonNull ImageView ivFlag, @NonNull View flAdd) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPhoto = ivPhoto;
    this.ivCheck = ivCheck;
    this.ivFlag = ivFlag;
    this.flAdd = flAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemPublishMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemPublishMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching waits for the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_item_publish_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemPublishMediaBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_add;
      View ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      View ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_play_icon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // For example, if the first four views exist but iv_check does not, the message names
      // iv_check and iv_flag and fl_add are not searched.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.fl_add;
      View flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      // The root is cast last, so a non-ConstraintLayout root fails here with ClassCastException.
      return new ModuleDynamicItemPublishMediaBinding((ConstraintLayout) rootView, ivAdd, ivDelete, ivPlayIcon, ivPhoto, ivCheck, ivFlag, flAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
