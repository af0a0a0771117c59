/*
 * Binds a ConstraintLayout-rooted layout with two TextViews. The inflate overloads create the
 * layout and pass its root to bind, which finds both TextViews by id. If either is absent, bind
 * throws a NullPointerException naming the first one missing; otherwise it returns the
 * private-constructor binding.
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

public final class ModuleDynamicAdapterSearchLocationPoiItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final TextView tvLocationAddress;

  /**
   * Private, so each instance has passed bind's lookups for both TextViews.
   */
  private ModuleDynamicAdapterSearchLocationPoiItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLocationName, @NonNull TextView tvLocationAddress) {
    this.rootView = rootView;
    this.tvLocationName = tvLocationName;
    this.tvLocationAddress = tvLocationAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterSearchLocationPoiItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterSearchLocationPoiItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root for bind; the parent only contributes
    // layout params.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_search_location_poi_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterSearchLocationPoiItemViewBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // Example: if tv_location_name is found but tv_location_address is not, id equals
      // R.id.tv_location_address at the break, and the message names that resource.
      id = R.id.tv_location_address;
      TextView tvLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAddress == null) {
        break missingId;
      }

      return new ModuleDynamicAdapterSearchLocationPoiItemViewBinding((ConstraintLayout) rootView, tvLocationName, tvLocationAddress);
    }
    // getResourceName turns the int id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
