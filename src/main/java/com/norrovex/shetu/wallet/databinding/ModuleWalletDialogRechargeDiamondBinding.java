/*
 * Holds the root of the recharge dialog's layout and five child views as fields, found once by id.
 * inflate hands the inflated root to bind. bind looks up layout, tvBalance, rvList, tvRechargeTip
 * and tvConfirm in that order, then either builds the binding or throws NullPointerException
 * naming the first id it could not find.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * The recharge dialog: balance, the diamond price grid, the agreement tip and the confirm button.
 */
public final class ModuleWalletDialogRechargeDiamondBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Public and unchecked: a binding built here directly holds whatever views it is given, null
   * included.
   */
  public ModuleWalletDialogRechargeDiamondBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView tvBalance, @NonNull RecyclerView rvList, @NonNull TextView tvRechargeTip, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvBalance = tvBalance;
    this.rvList = rvList;
    this.tvRechargeTip = tvRechargeTip;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletDialogRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletDialogRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that inflate returns the inflated root rather than parent; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.module_wallet_dialog_recharge_diamond, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletDialogRechargeDiamondBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out leaves id at the view that was not found.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ModuleWalletDialogRechargeDiamondBinding((ConstraintLayout) rootView, layout, tvBalance, rvList, tvRechargeTip, tvConfirm);
    }
    // Example: without tv_recharge_tip, the first three lookups pass, id stays
    // R.id.tv_recharge_tip, and the message ends in id/tv_recharge_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
