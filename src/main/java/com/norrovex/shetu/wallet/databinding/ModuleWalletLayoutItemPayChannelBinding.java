/*
 * Binds one layout whose ConstraintLayout root holds an icon, a text and a second image. They are
 * found in that order as iv_icon, tv_content and iv_check. Both inflate overloads end in bind, and
 * any absent child makes bind throw a NullPointerException naming it.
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
 * One pay channel row: icon, name and check mark.
 */
public final class ModuleWalletLayoutItemPayChannelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Stores the references unchecked. Two of them are ImageViews, so a direct caller must keep
   * ivIcon and ivCheck in the right positions.
   */
  public ModuleWalletLayoutItemPayChannelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvContent, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletLayoutItemPayChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletLayoutItemPayChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the returned view for bind; attaching is a
    // separate addView.
    View root = inflater.inflate(R.layout.module_wallet_layout_item_pay_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletLayoutItemPayChannelBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is named when several children are absent.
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

      id = R.id.iv_check;
      // The typed assignment casts the found view, so a view under iv_check that is not an
      // ImageView throws ClassCastException.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      return new ModuleWalletLayoutItemPayChannelBinding((ConstraintLayout) rootView, ivIcon, tvContent, ivCheck);
    }
    // Example: with iv_check the only absent child, the message names package:id/iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
