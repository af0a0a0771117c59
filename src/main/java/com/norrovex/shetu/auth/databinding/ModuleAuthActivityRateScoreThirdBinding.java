/*
 * Inflates or wraps the rate-score layout and resolves five child views by id into public final
 * fields. Both inflate overloads end in bind, the only place the views are looked up. bind checks
 * each id in a fixed order and passes the found views to the constructor, or throws naming the
 * first id it could not find. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.norrovex.shetu.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.auth.R;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.common.widget.ScanningView;

public final class ModuleAuthActivityRateScoreThirdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ScanningView scanningView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTip;

  public ModuleAuthActivityRateScoreThirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto, @NonNull ScanningView scanningView,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.scanningView = scanningView;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAuthActivityRateScoreThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the layout's own root is returned.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the layout's own
    // root for bind rather than parent; adding it to parent happens on the next lines.
    View root = inflater.inflate(R.layout.module_auth_activity_rate_score_third, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAuthActivityRateScoreThirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in constructor-argument order, so if both tv_confirm and tv_tip are
      // absent the message names tv_confirm.
      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.scanning_view;
      ScanningView scanningView = ViewBindings.findChildViewById(rootView, id);
      if (scanningView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new ModuleAuthActivityRateScoreThirdBinding((ConstraintLayout) rootView, ivPhoto,
          scanningView, titleBar, tvConfirm, tvTip);
    }
    // getResourceName gives the "package:type/entry" form, so a failed scanning_view lookup yields
    // a message ending in ":id/scanning_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
