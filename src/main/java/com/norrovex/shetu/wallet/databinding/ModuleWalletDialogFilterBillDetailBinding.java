/*
 * Inflates module_wallet_dialog_filter_bill_detail and exposes its ConstraintLayout root,
 * iv_close, the rv_list RecyclerView and tv_confirm as final fields. Both inflate overloads go
 * through bind, which checks the three children in that order and throws NullPointerException for
 * the first absent one.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * The bill filter sheet: close icon, the filter chips and the confirm button.
 */
public final class ModuleWalletDialogFilterBillDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RecyclerView, so a view of another class under rv_list makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvConfirm;

  public ModuleWalletDialogFilterBillDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rvList, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvList = rvList;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletDialogFilterBillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletDialogFilterBillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take its layout params from parent.
    // Passing true for attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.module_wallet_dialog_filter_bill_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletDialogFilterBillDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first. When rv_list is absent, the break carries R.id.rv_list to the
    // message and tv_confirm is never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The cast means bind must receive this layout's root; passing a child or another layout's
      // root fails here even if all the ids exist.
      return new ModuleWalletDialogFilterBillDetailBinding((ConstraintLayout) rootView, ivClose, rvList, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
