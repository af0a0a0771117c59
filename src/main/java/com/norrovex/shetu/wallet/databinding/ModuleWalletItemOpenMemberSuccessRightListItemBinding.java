/*
 * Binds a ConstraintLayout root that holds an image child and a text child. Inflation and bind
 * feed one constructor. bind looks up iv_icon before tv_content and throws a NullPointerException
 * with the resource name of the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * One right in the membership success dialog: icon and title.
 */
public final class ModuleWalletItemOpenMemberSuccessRightListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Keeps the three references unchecked; values that come from bind are never null.
   */
  public ModuleWalletItemOpenMemberSuccessRightListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletItemOpenMemberSuccessRightListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletItemOpenMemberSuccessRightListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns this layout's root, which bind casts. With attachToRoot true,
    // the parent would be returned instead.
    View root = inflater.inflate(R.layout.module_wallet_item_open_member_success_right_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletItemOpenMemberSuccessRightListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return below and leaves id on the child that failed.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast runs only after both children are found, and it throws ClassCastException for a
      // root of another type.
      return new ModuleWalletItemOpenMemberSuccessRightListItemBinding((ConstraintLayout) rootView, ivIcon, tvContent);
    }
    // Example: with iv_icon absent, id is R.id.iv_icon and the name appears in package:id/iv_icon
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
