/*
 * Binds a layout whose FrameLayout root contains another FrameLayout, two ImageViews and a
 * ShapeableImageView. inflate creates it and bind resolves fl_add, iv_add, iv_photo and iv_delete
 * in that order, throwing a NullPointerException for the first id it cannot find.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_report_photo. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemReportPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A FrameLayout found by id under the root; it is not the root itself, which is held in
   * rootView.
   */
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Must be a ShapeableImageView; a plain ImageView at iv_photo fails the cast in bind.
   */
  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivDelete;

  public ModulePersonItemReportPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAdd, @NonNull ImageView ivAdd, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.ivAdd = ivAdd;
    this.ivPhoto = ivPhoto;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemReportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the root FrameLayout, not parent; attaching later needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_report_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if iv_add and iv_delete are absent, fl_add is found, then iv_add breaks out and
   * is the one reported.
   */
  @NonNull
  public static ModulePersonItemReportPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, once all four children exist.
      return new ModulePersonItemReportPhotoBinding((FrameLayout) rootView, flAdd, ivAdd, ivPhoto, ivDelete);
    }
    // Builds the message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
