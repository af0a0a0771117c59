/*
 * Binds a list-item layout with a RelativeLayout root, an inner ConstraintLayout named item, and
 * four texts for title, description, price and label. The inflate overloads inflate the layout,
 * attach it to a parent only when asked, and hand the root to bind. bind resolves the five ids in
 * order and either returns a complete binding or throws an exception naming the first missing id.
 */
package com.norrovex.shetu.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.wallet.R;

/**
 * One membership price card of the buy-VIP sheet.
 */
public final class BuyVipDialogListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * A child container separate from rootView; bind finds it by id rather than reusing the root.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvLabel;

  public BuyVipDialogListItemBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout item, @NonNull TextView tvDesc, @NonNull TextView tvTitle, @NonNull TextView tvPrice, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.item = item;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyVipDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no parent-derived layout params. The
    // three-argument form is the one that applies a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuyVipDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that addView below is the only attaching step, and the
    // returned view is the item's own root.
    View root = inflater.inflate(R.layout.buy_vip_dialog_list_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuyVipDialogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is item, tvDesc, tvTitle, tvPrice, tvLabel, and only the first absent id appears
      // in the exception.
      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new BuyVipDialogListItemBinding((RelativeLayout) rootView, item, tvDesc, tvTitle, tvPrice, tvLabel);
    }
    // Example: if item and tvDesc are present but tvTitle is missing, id holds R.id.tvTitle and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
