/*
 * Binds a RelativeLayout item holding an image and two texts. Inflation goes through inflate,
 * which may attach the root to a parent, and then bind. bind finds ivLabel, tvTitle and tvLabel in
 * that order and returns a binding only if all three exist.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * One perk page of the buy-VIP sheet: picture, title and label.
 */
public final class BuyVipRightListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLabel;

  public BuyVipRightListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLabel, @NonNull TextView tvTitle, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.tvTitle = tvTitle;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipRightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipRightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.buy_vip_right_list_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipRightListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BuyVipRightListItemBinding((RelativeLayout) rootView, ivLabel, tvTitle, tvLabel);
    }
    // Example: with ivLabel found but tvTitle missing, id is R.id.tvTitle. tvLabel is never looked
    // up, and the message names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
