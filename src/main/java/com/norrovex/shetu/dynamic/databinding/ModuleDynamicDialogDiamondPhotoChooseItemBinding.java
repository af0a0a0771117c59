/*
 * Creates or wraps one item view that holds a shaped photo image and a check image. Both inflate
 * methods load the layout and pass the result to bind, which looks up the two children and builds
 * the instance. The constructor is private, so these three static methods are the only way to get
 * one.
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

public final class ModuleDynamicDialogDiamondPhotoChooseItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivCheck;

  private ModuleDynamicDialogDiamondPhotoChooseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogDiamondPhotoChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicDialogDiamondPhotoChooseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // It always passes false and attaches by hand below, so the parent only supplies layout params
    // and the view handed to bind is the item itself rather than the parent.
    View root = inflater.inflate(R.layout.module_dynamic_dialog_diamond_photo_choose_item, parent, false);
    // If attachToParent is true with a null parent, the call ends in a NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicDialogDiamondPhotoChooseItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new ModuleDynamicDialogDiamondPhotoChooseItemBinding((ConstraintLayout) rootView, ivPhoto, ivCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
