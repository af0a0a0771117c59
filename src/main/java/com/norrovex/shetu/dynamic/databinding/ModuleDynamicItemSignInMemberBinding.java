/*
 * Binds a member tile: a ConstraintLayout root with background, mark and bottom images, a
 * CheckBox, three icons, and name and age-sign texts. inflate builds the views from the layout
 * resource and passes the root to bind, which resolves nine descendants in a fixed order. The
 * binding is returned only when all nine exist; otherwise a NullPointerException names the first
 * absent id.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicItemSignInMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  /**
   * A ShapeableImageView, as are ivBg and ivBottomBg, so a plain ImageView under any of those
   * three ids fails the cast in bind.
   */
  @NonNull
  public final ShapeableImageView ivMark;

  @NonNull
  public final ShapeableImageView ivBottomBg;

  /**
   * A CheckBox field, so checked state is reachable directly; any other class under cb_select
   * throws ClassCastException during bind.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAgeSign;

  /**
   * Private; bind is the only caller.
   */
  private ModuleDynamicItemSignInMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivBg, @NonNull ShapeableImageView ivMark, @NonNull ShapeableImageView ivBottomBg, @NonNull CheckBox cbSelect, @NonNull ImageView ivPopularity, @NonNull ImageView ivReal, @NonNull ImageView ivVip, @NonNull TextView tvName, @NonNull TextView tvAgeSign) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivMark = ivMark;
    this.ivBottomBg = ivBottomBg;
    this.cbSelect = cbSelect;
    this.ivPopularity = ivPopularity;
    this.ivReal = ivReal;
    this.ivVip = ivVip;
    this.tvName = tvName;
    this.tvAgeSign = tvAgeSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemSignInMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemSignInMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for LayoutParams; attaching is done by the addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_item_sign_in_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since attachment happens first, a missing child throws while the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemSignInMemberBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ShapeableImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      ShapeableImageView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      // If iv_bg, iv_mark and iv_bottom_bg exist but cb_select does not, id is R.id.cb_select at
      // the break and the five later ids are skipped.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_age_sign;
      TextView tvAgeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSign == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a non-ConstraintLayout root fails
      // here.
      return new ModuleDynamicItemSignInMemberBinding((ConstraintLayout) rootView, ivBg, ivMark, ivBottomBg, cbSelect, ivPopularity, ivReal, ivVip, tvName, tvAgeSign);
    }
    // id still holds the failed lookup for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
