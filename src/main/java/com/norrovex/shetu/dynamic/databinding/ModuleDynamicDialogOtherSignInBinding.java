/*
 * Gathers fourteen children of an already inflated view into final fields: two buttons, a
 * ConstraintLayout container, two shaped photo images, close and VIP images, two linear layouts
 * and five text views. bind searches for them in the order written and stops at the first absent
 * one, throwing an exception that names its resource. Otherwise it casts the root to
 * ConstraintLayout and builds the instance.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogOtherSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btOtherError;

  @NonNull
  public final Button btSignIn;

  /**
   * This nested container is found by ID under the root and is distinct from rootView, even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout clHeadPhoto;

  @NonNull
  public final ImageView ivClose;

  /**
   * It uses the Material ShapeableImageView type, as ivOtherPhoto does; the lookup casts to that
   * type, so a plain ImageView with this ID fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivMyPhoto;

  @NonNull
  public final ShapeableImageView ivOtherPhoto;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llOperate;

  @NonNull
  public final TextView tvArrived;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotSignIn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWaiting;

  /**
   * The fifteen parameters come in field order, and several share a type (two buttons, two shaped
   * images, two linear layouts, five text views), so a swap among them compiles silently.
   */
  public ModuleDynamicDialogOtherSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOtherError, @NonNull Button btSignIn,
      @NonNull ConstraintLayout clHeadPhoto, @NonNull ImageView ivClose,
      @NonNull ShapeableImageView ivMyPhoto, @NonNull ShapeableImageView ivOtherPhoto,
      @NonNull ImageView ivVip, @NonNull LinearLayout llInfo, @NonNull LinearLayout llOperate,
      @NonNull TextView tvArrived, @NonNull TextView tvName, @NonNull TextView tvNotSignIn,
      @NonNull TextView tvTitle, @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.btOtherError = btOtherError;
    this.btSignIn = btSignIn;
    this.clHeadPhoto = clHeadPhoto;
    this.ivClose = ivClose;
    this.ivMyPhoto = ivMyPhoto;
    this.ivOtherPhoto = ivOtherPhoto;
    this.ivVip = ivVip;
    this.llInfo = llInfo;
    this.llOperate = llOperate;
    this.tvArrived = tvArrived;
    this.tvName = tvName;
    this.tvNotSignIn = tvNotSignIn;
    this.tvTitle = tvTitle;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogOtherSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.bt_other_error;
      Button btOtherError = ViewBindings.findChildViewById(rootView, id);
      if (btOtherError == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      Button btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.cl_head_photo;
      // The search starts at the root's children, so a root that itself had ID cl_head_photo would
      // not be found here.
      ConstraintLayout clHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_my_photo;
      ShapeableImageView ivMyPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivMyPhoto == null) {
        break missingId;
      }

      id = R.id.iv_other_photo;
      ShapeableImageView ivOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivOtherPhoto == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      id = R.id.tv_arrived;
      TextView tvArrived = ViewBindings.findChildViewById(rootView, id);
      if (tvArrived == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_sign_in;
      TextView tvNotSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSignIn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Example: if the first thirteen views are present and tv_waiting is absent, id is
      // R.id.tv_waiting when the block exits, so the exception names tv_waiting and all thirteen
      // found views are dropped.
      id = R.id.tv_waiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed, so a root of the wrong type throws
      // ClassCastException even when every child exists.
      return new ModuleDynamicDialogOtherSignInBinding((ConstraintLayout) rootView, btOtherError,
          btSignIn, clHeadPhoto, ivClose, ivMyPhoto, ivOtherPhoto, ivVip, llInfo, llOperate,
          tvArrived, tvName, tvNotSignIn, tvTitle, tvWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
