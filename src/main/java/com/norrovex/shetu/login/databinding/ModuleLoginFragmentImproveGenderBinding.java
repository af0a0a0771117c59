/*
 * Binds the gender step, which has a male and a female LinearLayout, each with an icon and a
 * label. inflate loads module_login_fragment_improve_gender and hands the root to bind, which
 * resolves the six children before building the object. Each option's container is exposed
 * alongside its icon and label, so a caller can put one listener on the container and change the
 * inner views separately.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * Profile step: male or female, each an icon with a label.
 */
public final class ModuleLoginFragmentImproveGenderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFemale;

  @NonNull
  public final ImageView ivMale;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  public ModuleLoginFragmentImproveGenderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFemale, @NonNull ImageView ivMale, @NonNull LinearLayout layoutFemale, @NonNull LinearLayout layoutMale, @NonNull TextView tvFemale, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, not parent; attaching
    // happens only through addView below.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveGenderBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // The order is iv_female, iv_male, layout_female, layout_male, tv_female, tv_male. For
    // example, a layout without the male icon fails at iv_male, and neither container is searched.
    missingId: {
      id = R.id.iv_female;
      ImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      ImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      id = R.id.layout_female;
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layout_male;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.tv_female;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tv_male;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // The constructor is called only after all six lookups returned non-null, so no field of a
      // built binding is null.
      return new ModuleLoginFragmentImproveGenderBinding((LinearLayout) rootView, ivFemale, ivMale, layoutFemale, layoutMale, tvFemale, tvMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
