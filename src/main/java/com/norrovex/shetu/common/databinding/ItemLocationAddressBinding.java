/*
 * Binds a ConstraintLayout root to two required TextViews. bind looks up tv_location_name first
 * and tv_address second inside the view it is given. It builds the holder only when both exist,
 * and otherwise throws naming the ID that failed.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class ItemLocationAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvAddress;

  public ItemLocationAddressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLocationName, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.tvLocationName = tvLocationName;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationAddressBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break leaves the missing ID in place for the message.
    int id;
    missingId: {
      // If both children are absent, the exception names tv_location_name, because that lookup
      // runs first and breaks before tv_address is tried.
      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ItemLocationAddressBinding((ConstraintLayout) rootView, tvLocationName, tvAddress);
    }
    // getResourceName converts the failing integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
