/*
 * Binds a place entry: a ConstraintLayout root with address and location-name texts plus added and
 * add marker views. inflate builds the views from the layout resource and hands the root to bind,
 * which resolves four descendants in order and either returns a binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicItemSpotsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationName;

  /**
   * tvAdded and ivAdd are plain View fields, so any class under tv_added and iv_add binds; only
   * their absence can fail.
   */
  @NonNull
  public final View tvAdded;

  @NonNull
  public final View ivAdd;

  /**
   * Private; built only by bind.
   */
  private ModuleDynamicItemSpotsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvLocationName, @NonNull View tvAdded, @NonNull View ivAdd) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvLocationName = tvLocationName;
    this.tvAdded = tvAdded;
    this.ivAdd = ivAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicItemSpotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicItemSpotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides LayoutParams; attaching is left to the addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_item_spots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicItemSpotsBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // If both texts exist but tv_added does not, id is R.id.tv_added and iv_add is never
      // searched.
      id = R.id.tv_added;
      View tvAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvAdded == null) {
        break missingId;
      }

      id = R.id.iv_add;
      View ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // The root cast comes last, after all four lookups.
      return new ModuleDynamicItemSpotsBinding((ConstraintLayout) rootView, tvAddress, tvLocationName, tvAdded, ivAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
