/*
 * Binds one layout with a ConstraintLayout root and three children: an image and two texts. Both
 * inflate overloads end in bind, which finds each child by id in the order image, name, amount and
 * throws on the first one not found.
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
 * One gift cell: icon, name and price.
 */
public final class ModuleWalletDialogSendGiftPageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvAmount;

  /**
   * Stores the four references unchecked; bind is the path that makes sure none is null.
   */
  public ModuleWalletDialogSendGiftPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull TextView tvName, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvName = tvName;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletDialogSendGiftPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletDialogSendGiftPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind needs.
    // Attaching, when asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.module_wallet_dialog_send_gift_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletDialogSendGiftPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and carries the failed id to the report below.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root cast runs only after the three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ModuleWalletDialogSendGiftPageItemBinding((ConstraintLayout) rootView, ivPhoto, tvName, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
