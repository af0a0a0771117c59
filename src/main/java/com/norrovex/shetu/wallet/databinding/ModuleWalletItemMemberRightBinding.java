/*
 * Binds one layout with a ConstraintLayout root holding an icon, a title and a description. Both
 * inflate overloads lead to bind, which finds the three children in that order and passes them to
 * the constructor.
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
 * One membership right: icon, title and text.
 */
public final class ModuleWalletItemMemberRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  /**
   * Stores the four views as passed, without checks.
   */
  public ModuleWalletItemMemberRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletItemMemberRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletItemMemberRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and a given parent only supplies layout params. The addView
    // below attaches only on request.
    View root = inflater.inflate(R.layout.module_wallet_item_member_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletItemMemberRightBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to it, skipping the return below.
    missingId: {
      id = R.id.iv_icon;
      // Searches under the root only. The result is cast to ImageView on assignment, so another
      // view class under this id throws ClassCastException.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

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
      return new ModuleWalletItemMemberRightBinding((ConstraintLayout) rootView, ivIcon, tvTitle, tvDesc);
    }
    // Example: iv_icon present and tv_title absent gives a message naming package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
