/*
 * Holds the twelve child views of the module_dynamic_ranking_item layout, whose root is a
 * RelativeLayout: a LinearLayout, two RelativeLayout containers, images and name texts suffixed
 * one, two and three, and a tv_age_sign text view. inflate creates the view and passes it to bind.
 * bind resolves every id in order and builds the holder through the private constructor only when
 * none is missing; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ModuleDynamicRankingItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RelativeLayout rlNumberTwo;

  @NonNull
  public final RelativeLayout rlNumberThree;

  /**
   * ivEmpty is the only ShapeableImageView; ivBg and the three avatar views are plain ImageView,
   * so the layout classes must match each declared type or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivEmpty;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivAvatarOne;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvAgeSign;

  @NonNull
  public final ImageView ivAvatarTwo;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final ImageView ivAvatarThree;

  @NonNull
  public final TextView tvNameThree;

  /**
   * Private, so only bind creates instances. The avatar and name parameters sit side by side with
   * shared types, so reordering them would compile yet swap views between fields.
   */
  private ModuleDynamicRankingItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llItem, @NonNull RelativeLayout rlNumberTwo, @NonNull RelativeLayout rlNumberThree, @NonNull ShapeableImageView ivEmpty, @NonNull ImageView ivBg, @NonNull ImageView ivAvatarOne, @NonNull TextView tvNameOne, @NonNull TextView tvAgeSign, @NonNull ImageView ivAvatarTwo, @NonNull TextView tvNameTwo, @NonNull ImageView ivAvatarThree, @NonNull TextView tvNameThree) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rlNumberTwo = rlNumberTwo;
    this.rlNumberThree = rlNumberThree;
    this.ivEmpty = ivEmpty;
    this.ivBg = ivBg;
    this.ivAvatarOne = ivAvatarOne;
    this.tvNameOne = tvNameOne;
    this.tvAgeSign = tvAgeSign;
    this.ivAvatarTwo = ivAvatarTwo;
    this.tvNameTwo = tvNameTwo;
    this.ivAvatarThree = ivAvatarThree;
    this.tvNameThree = tvNameThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is created without LayoutParams and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here, because attachToRoot is false. addView then attaches
    // the root, and would throw NullPointerException if attachToParent were true with a null
    // parent.
    View root = inflater.inflate(R.layout.module_dynamic_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows attachment, so a failing lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicRankingItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Example: with ll_item and rl_number_two found but rl_number_three absent, id stays
    // R.id.rl_number_three and the message names it; the remaining nine ids are not looked up.
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.rl_number_two;
      RelativeLayout rlNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberTwo == null) {
        break missingId;
      }

      id = R.id.rl_number_three;
      RelativeLayout rlNumberThree = ViewBindings.findChildViewById(rootView, id);
      if (rlNumberThree == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ShapeableImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_one;
      ImageView ivAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarOne == null) {
        break missingId;
      }

      id = R.id.tv_name_one;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tv_age_sign;
      TextView tvAgeSign = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSign == null) {
        break missingId;
      }

      id = R.id.iv_avatar_two;
      ImageView ivAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTwo == null) {
        break missingId;
      }

      id = R.id.tv_name_two;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.iv_avatar_three;
      ImageView ivAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarThree == null) {
        break missingId;
      }

      id = R.id.tv_name_three;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      // The root cast follows all twelve lookups, so a root that is not a RelativeLayout is only
      // detected here, by ClassCastException.
      return new ModuleDynamicRankingItemBinding((RelativeLayout) rootView, llItem, rlNumberTwo, rlNumberThree, ivEmpty, ivBg, ivAvatarOne, tvNameOne, tvAgeSign, ivAvatarTwo, tvNameTwo, ivAvatarThree, tvNameThree);
    }
    // Reached only by a break from the block above, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
