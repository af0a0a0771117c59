/*
 * Binds one layout with a ConstraintLayout root and four TextView children. bind finds the four
 * texts by id, then reuses the root itself as clRoot, so rootView and clRoot always refer to the
 * same view. A missing text stops bind with a NullPointerException that names its id.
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
 * One membership price card of the member centre.
 */
public final class ModuleWalletItemMemberCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. A child search cannot return the root, so bind takes it from a cast.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvTopTip;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyCountLine;

  /**
   * Stores the arguments unchecked; bind passes the same view for the first two.
   */
  public ModuleWalletItemMemberCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull TextView tvTopTip, @NonNull TextView tvDuration, @NonNull TextView tvMoneyCount, @NonNull TextView tvMoneyCountLine) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvTopTip = tvTopTip;
    this.tvDuration = tvDuration;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyCountLine = tvMoneyCountLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleWalletItemMemberCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleWalletItemMemberCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.module_wallet_item_member_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleWalletItemMemberCenterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run tv_top_tip, tv_duration, tv_money_count, then tv_money_count_line, and the first
    // one absent is the one reported.
    missingId: {
      id = R.id.tv_top_tip;
      TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTip == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_money_count_line;
      TextView tvMoneyCountLine = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCountLine == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing text is reported before a wrong root type
      // would throw ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      return new ModuleWalletItemMemberCenterBinding(clRoot, clRoot, tvTopTip, tvDuration, tvMoneyCount, tvMoneyCountLine);
    }
    // Example: with tv_duration absent, the message ends with package:id/tv_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
