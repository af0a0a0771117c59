/*
 * Holds the root of the pay-sheet layout and its nine named child views as fields, found once by
 * id. Both inflate methods end in bind, which looks the views up in field order and either builds
 * the binding or throws NullPointerException naming the first id it could not find.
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
 * The pay sheet: price, product and bonus texts, the channel list and the confirm button.
 */
public final class ModuleWalletDialogPayBinding implements ViewBinding {
  /**
   * The inflated root and the value of getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPriceDesc;

  @NonNull
  public final TextView tvDiamondDesc;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvUsageTip;

  /**
   * Stores the views as given, with no null check, so a binding made here is only as complete as
   * its arguments.
   */
  public ModuleWalletDialogPayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout, @NonNull TextView tvMoney, @NonNull TextView tvPriceDesc, @NonNull TextView tvDiamondDesc, @NonNull TextView tvGive, @NonNull TextView tvProduct, @NonNull RecyclerView rvList, @NonNull TextView tvConfirm, @NonNull TextView tvUsageTip) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvMoney = tvMoney;
    this.tvPriceDesc = tvPriceDesc;
    this.tvDiamondDesc = tvDiamondDesc;
    this.tvGive = tvGive;
    this.tvProduct = tvProduct;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
    this.tvUsageTip = tvUsageTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletDialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletDialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root's layout params be built for that parent's
    // type while keeping the inflated view as the return value. With true, inflate would return
    // parent instead, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.module_wallet_dialog_pay, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletDialogPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_price_desc;
      TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_diamond_desc;
      TextView tvDiamondDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDesc == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_usage_tip;
      TextView tvUsageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageTip == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ModuleWalletDialogPayBinding((ConstraintLayout) rootView, layout, tvMoney, tvPriceDesc, tvDiamondDesc, tvGive, tvProduct, rvList, tvConfirm, tvUsageTip);
    }
    // Example: if tv_money is absent, the break leaves id at R.id.tv_money and the message ends
    // with that name in package:id/tv_money form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
