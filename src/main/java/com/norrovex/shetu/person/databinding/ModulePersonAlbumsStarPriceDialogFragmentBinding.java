/*
 * Inflates module_person_albums_star_price_dialog_fragment and keeps its ConstraintLayout root and
 * five children: ivReduce, tvPrice, ivAdd, tvNegative and tvPositive. The inflate overloads create
 * the root and pass it to bind, which resolves the five ids in that order. A binding is returned
 * only when all five views exist. The first missing one ends the search and is named in a
 * NullPointerException.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_albums_star_price_dialog_fragment. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonAlbumsStarPriceDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  /**
   * Takes the views as given, without lookups or checks.
   */
  public ModulePersonAlbumsStarPriceDialogFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReduce, @NonNull TextView tvPrice, @NonNull ImageView ivAdd, @NonNull TextView tvNegative, @NonNull TextView tvPositive) {
    this.rootView = rootView;
    this.ivReduce = ivReduce;
    this.tvPrice = tvPrice;
    this.ivAdd = ivAdd;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller decides where the unattached root goes.
   */
  @NonNull
  public static ModulePersonAlbumsStarPriceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonAlbumsStarPriceDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately so the inflated root, not parent, reaches bind, and
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.module_person_albums_star_price_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonAlbumsStarPriceDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress; e.g. with iv_reduce and tv_price found but
    // iv_add missing, the error names iv_add and the last two ids are not searched.
    missingId: {
      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // Succeeds only if rootView is a ConstraintLayout, and another root type throws
      // ClassCastException.
      return new ModulePersonAlbumsStarPriceDialogFragmentBinding((ConstraintLayout) rootView, ivReduce, tvPrice, ivAdd, tvNegative, tvPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
