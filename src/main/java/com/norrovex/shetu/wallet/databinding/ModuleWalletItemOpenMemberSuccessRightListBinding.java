/*
 * Binds a layout whose ConstraintLayout root holds one RecyclerView with id rv_list. bind makes a
 * single lookup and throws a NullPointerException naming rv_list when it is absent, so every
 * instance holds a list reference.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * One page of rights in the membership success dialog.
 */
public final class ModuleWalletItemOpenMemberSuccessRightListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  public ModuleWalletItemOpenMemberSuccessRightListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletItemOpenMemberSuccessRightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletItemOpenMemberSuccessRightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the root that bind needs. Attaching happens
    // afterwards only when asked for, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.module_wallet_item_open_member_success_right_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletItemOpenMemberSuccessRightListBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, this block ends either at the return or by a break on rv_list.
    missingId: {
      id = R.id.rv_list;
      // The list is searched for under the root, never as the root itself.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ModuleWalletItemOpenMemberSuccessRightListBinding((ConstraintLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
