/*
 * Binds a page layout whose root is itself a RecyclerView. No children are looked up, so both
 * fields end up holding that one object.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.wallet.R;

/**
 * One page of gifts: the root is the gift grid itself.
 */
public final class ModuleWalletDialogSendGiftPageBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvList;

  public ModuleWalletDialogSendGiftPageBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletDialogSendGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletDialogSendGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the page root, not the parent. A parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.module_wallet_dialog_send_gift_page, parent, false);
    if (attachToParent) {
      // Passing true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletDialogSendGiftPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check, and any other view type throws ClassCastException.
    RecyclerView rvList = (RecyclerView) rootView;
    return new ModuleWalletDialogSendGiftPageBinding(rvList, rvList);
  }
}
