/*
 * Gives typed access to fourteen child views of a layout with a RelativeLayout root: five
 * ImageViews, six TextViews, a LinearLayout, a RelativeLayout and a ConstraintLayout. The inflate
 * overloads create the layout and pass its root to bind, which resolves all fourteen ids in a
 * fixed order before constructing the object. The first id with no match is reported in a
 * NullPointerException; a match of the wrong class throws ClassCastException. The ids mix
 * underscore and camelCase spellings, and each must exist in the layout exactly as written in
 * bind.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_person_albums. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemPersonAlbumsBinding implements ViewBinding {
  /**
   * The root RelativeLayout; rlLightningStatus is a separate RelativeLayout found below it, not
   * this one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivStarUnlock;

  @NonNull
  public final ImageView ivInReview;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDiamondPhotoValue;

  @NonNull
  public final TextView tvUnlockDesc;

  @NonNull
  public final TextView tvLightningLooked;

  @NonNull
  public final TextView tvLightningLabel;

  @NonNull
  public final TextView tvLightningDesc;

  @NonNull
  public final RelativeLayout rlLightningStatus;

  @NonNull
  public final ConstraintLayout clDiamondPhotoUnlock;

  /**
   * Takes fifteen views in field order with no checks; swapping two same-typed arguments, such as
   * any of the six TextViews, still compiles, so argument order must follow the parameter list
   * exactly.
   */
  public ModulePersonItemPersonAlbumsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivLabel, @NonNull ImageView ivCheck, @NonNull ImageView ivStarUnlock, @NonNull ImageView ivInReview, @NonNull LinearLayout llPrice, @NonNull TextView tvPrice, @NonNull TextView tvDiamondPhotoValue, @NonNull TextView tvUnlockDesc, @NonNull TextView tvLightningLooked, @NonNull TextView tvLightningLabel, @NonNull TextView tvLightningDesc, @NonNull RelativeLayout rlLightningStatus, @NonNull ConstraintLayout clDiamondPhotoUnlock) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.ivCheck = ivCheck;
    this.ivStarUnlock = ivStarUnlock;
    this.ivInReview = ivInReview;
    this.llPrice = llPrice;
    this.tvPrice = tvPrice;
    this.tvDiamondPhotoValue = tvDiamondPhotoValue;
    this.tvUnlockDesc = tvUnlockDesc;
    this.tvLightningLooked = tvLightningLooked;
    this.tvLightningLabel = tvLightningLabel;
    this.tvLightningDesc = tvLightningDesc;
    this.rlLightningStatus = rlLightningStatus;
    this.clDiamondPhotoUnlock = clDiamondPhotoUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemPersonAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemPersonAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always sees the RelativeLayout root; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_person_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen lookups, each ending the block on failure; no root cast happens until all have
   * passed.
   */
  @NonNull
  public static ModulePersonItemPersonAlbumsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // This id is spelled in camelCase unlike iv_label above; renaming either form in the layout
      // breaks its lookup and makes bind throw.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivStarUnlock;
      ImageView ivStarUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivStarUnlock == null) {
        break missingId;
      }

      id = R.id.ivInReview;
      ImageView ivInReview = ViewBindings.findChildViewById(rootView, id);
      if (ivInReview == null) {
        break missingId;
      }

      // If llPrice is missing but tvPrice exists, the error names llPrice, since it is looked up
      // first.
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_diamond_photo_value;
      TextView tvDiamondPhotoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondPhotoValue == null) {
        break missingId;
      }

      id = R.id.tv_unlock_desc;
      TextView tvUnlockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockDesc == null) {
        break missingId;
      }

      id = R.id.tvLightningLooked;
      TextView tvLightningLooked = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningLooked == null) {
        break missingId;
      }

      id = R.id.tvLightningLabel;
      TextView tvLightningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningLabel == null) {
        break missingId;
      }

      id = R.id.tvLightningDesc;
      TextView tvLightningDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLightningDesc == null) {
        break missingId;
      }

      // Must be a RelativeLayout; any other class at this id throws ClassCastException here.
      id = R.id.rlLightningStatus;
      RelativeLayout rlLightningStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlLightningStatus == null) {
        break missingId;
      }

      id = R.id.cl_diamond_photo_unlock;
      ConstraintLayout clDiamondPhotoUnlock = ViewBindings.findChildViewById(rootView, id);
      if (clDiamondPhotoUnlock == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast runs last.
      return new ModulePersonItemPersonAlbumsBinding((RelativeLayout) rootView, ivAvatar, ivLabel, ivCheck, ivStarUnlock, ivInReview, llPrice, tvPrice, tvDiamondPhotoValue, tvUnlockDesc, tvLightningLooked, tvLightningLabel, tvLightningDesc, rlLightningStatus, clDiamondPhotoUnlock);
    }
    // Reached only via break; id is the first of the fourteen in lookup order that was not found,
    // for example tv_unlock_desc when only it and some later ids are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
