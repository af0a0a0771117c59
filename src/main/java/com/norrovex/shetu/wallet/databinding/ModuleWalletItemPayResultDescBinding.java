/*
 * Binds a ConstraintLayout root holding two TextViews, looked up as tv_title then tv_desc. Both
 * inflate overloads pass the inflated root to bind, so all instances go through the same checks.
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
 * One row of a pay result: title and value.
 */
public final class ModuleWalletItemPayResultDescBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * No checks here; bind is the path that makes sure both texts exist.
   */
  public ModuleWalletItemPayResultDescBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletItemPayResultDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletItemPayResultDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself. A parent, if given, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.module_wallet_item_pay_result_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletItemPayResultDescBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id on the missing child and goes on to the report below.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root is cast last, and a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ModuleWalletItemPayResultDescBinding((ConstraintLayout) rootView, tvTitle, tvDesc);
    }
    // Example: tv_title found and tv_desc absent gives a message naming package:id/tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
