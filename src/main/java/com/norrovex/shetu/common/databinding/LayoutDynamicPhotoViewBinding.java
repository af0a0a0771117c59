/*
 * Keeps direct references to twelve child views of a photo card whose root is a ConstraintLayout,
 * so callers reach them without repeated lookups. bind builds one from an existing view. It looks
 * each child up by resource ID in a fixed order, then either hands all of them to the constructor
 * or throws, naming the first ID not found. Every field is final, so the references never change
 * after construction.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class LayoutDynamicPhotoViewBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDiamondPhotoUnlock;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivLockIcon;

  @NonNull
  public final ShapeableImageView ivMask;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTopLeftIcon;

  @NonNull
  public final RelativeLayout rlLightning;

  @NonNull
  public final TextView tvDiamondPhotoValue;

  @NonNull
  public final TextView tvLightning;

  @NonNull
  public final TextView tvUnlockDesc;

  @NonNull
  public final TextView tvUnlockText;

  public LayoutDynamicPhotoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDiamondPhotoUnlock, @NonNull ImageView ivLightning,
      @NonNull ImageView ivLockIcon, @NonNull ShapeableImageView ivMask,
      @NonNull ShapeableImageView ivPhoto, @NonNull ImageView ivStatus,
      @NonNull ImageView ivTopLeftIcon, @NonNull RelativeLayout rlLightning,
      @NonNull TextView tvDiamondPhotoValue, @NonNull TextView tvLightning,
      @NonNull TextView tvUnlockDesc, @NonNull TextView tvUnlockText) {
    this.rootView = rootView;
    this.clDiamondPhotoUnlock = clDiamondPhotoUnlock;
    this.ivLightning = ivLightning;
    this.ivLockIcon = ivLockIcon;
    this.ivMask = ivMask;
    this.ivPhoto = ivPhoto;
    this.ivStatus = ivStatus;
    this.ivTopLeftIcon = ivTopLeftIcon;
    this.rlLightning = rlLightning;
    this.tvDiamondPhotoValue = tvDiamondPhotoValue;
    this.tvLightning = tvLightning;
    this.tvUnlockDesc = tvUnlockDesc;
    this.tvUnlockText = tvUnlockText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs every one of the twelve IDs somewhere under the root; one missing view fails the whole
   * call, so no partly filled binding is returned.
   */
  @NonNull
  public static LayoutDynamicPhotoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error code below while id still holds the ID just tried.
    missingId: {
      id = R.id.cl_diamond_photo_unlock;
      ConstraintLayout clDiamondPhotoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clDiamondPhotoUnlock == null) {
        break missingId;
      }

      id = R.id.ivLightning;
      ImageView ivLightning = ViewBindings.findChildViewById(rootView, id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.iv_lock_icon;
      ImageView ivLockIcon = ViewBindings.findChildViewById(rootView, id);
      // Example: if iv_lock_icon is absent, id equals R.id.iv_lock_icon at this break, the nine
      // lookups after it never run, and the exception names that entry.
      if (ivLockIcon == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ShapeableImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_top_left_icon;
      ImageView ivTopLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLeftIcon == null) {
        break missingId;
      }

      id = R.id.rlLightning;
      RelativeLayout rlLightning = ViewBindings.findChildViewById(rootView, id);
      if (rlLightning == null) {
        break missingId;
      }

      id = R.id.tv_diamond_photo_value;
      TextView tvDiamondPhotoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondPhotoValue == null) {
        break missingId;
      }

      id = R.id.tvLightning;
      TextView tvLightning = ViewBindings.findChildViewById(rootView, id);
      if (tvLightning == null) {
        break missingId;
      }

      id = R.id.tv_unlock_desc;
      TextView tvUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDesc == null) {
        break missingId;
      }

      id = R.id.tv_unlock_text;
      TextView tvUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast still throws ClassCastException if
      // the root itself is not a ConstraintLayout.
      return new LayoutDynamicPhotoViewBinding((ConstraintLayout) rootView, clDiamondPhotoUnlock,
          ivLightning, ivLockIcon, ivMask, ivPhoto, ivStatus, ivTopLeftIcon, rlLightning,
          tvDiamondPhotoValue, tvLightning, tvUnlockDesc, tvUnlockText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
