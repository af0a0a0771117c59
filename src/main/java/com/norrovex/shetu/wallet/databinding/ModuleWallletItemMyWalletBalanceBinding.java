/*
 * Binds one layout with a ConstraintLayout root and five children: a plain View and four
 * TextViews. bind looks them up as view_bg, tv_diamond_count, tv_money_count, tv_tip and
 * tv_tip_right, then hands them to the constructor. Both inflate overloads lead to bind, so every
 * instance has passed these lookups. The first child not found ends bind with a
 * NullPointerException naming its id.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * One diamond price card: background, diamonds, price, tip and bonus.
 */
public final class ModuleWallletItemMyWalletBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under view_bg is accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipRight;

  /**
   * Assigns the arguments as given, with no null check.
   */
  public ModuleWallletItemMyWalletBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBg, @NonNull TextView tvDiamondCount, @NonNull TextView tvMoneyCount, @NonNull TextView tvTip, @NonNull TextView tvTipRight) {
    this.rootView = rootView;
    this.viewBg = viewBg;
    this.tvDiamondCount = tvDiamondCount;
    this.tvMoneyCount = tvMoneyCount;
    this.tvTip = tvTip;
    this.tvTipRight = tvTipRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWallletItemMyWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWallletItemMyWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this root, which bind casts. Passing true for
    // attachToParent also calls addView on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.module_walllet_item_my_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWallletItemMyWalletBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each break carries the failing id past the return to the report below.
    missingId: {
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_right;
      TextView tvTipRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRight == null) {
        break missingId;
      }

      // All five children were found. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ModuleWallletItemMyWalletBalanceBinding((ConstraintLayout) rootView, viewBg, tvDiamondCount, tvMoneyCount, tvTip, tvTipRight);
    }
    // Example: view_bg present and tv_diamond_count absent gives a message with
    // package:id/tv_diamond_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
