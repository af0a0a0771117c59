/*
 * Binds module_dynamic_header_search_location_view, keeping its ConstraintLayout root and three
 * required children. All three children are held as plain View, so callers must cast them to use
 * text or layout methods. bind checks tv_hide_location, tv_city_location and ll_bottom_tip in that
 * order and throws for the first one absent; inflate only inflates and delegates to bind.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicHeaderSearchLocationViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed View, so any widget class under tv_hide_location passes the lookup; no narrower type is
   * checked.
   */
  @NonNull
  public final View tvHideLocation;

  @NonNull
  public final View tvCityLocation;

  @NonNull
  public final View llBottomTip;

  private ModuleDynamicHeaderSearchLocationViewBinding(@NonNull ConstraintLayout rootView, @NonNull View tvHideLocation, @NonNull View tvCityLocation, @NonNull View llBottomTip) {
    this.rootView = rootView;
    this.tvHideLocation = tvHideLocation;
    this.tvCityLocation = tvCityLocation;
    this.llBottomTip = llBottomTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicHeaderSearchLocationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no LayoutParams from its XML layout attributes until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicHeaderSearchLocationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; parent, if given, only lends its
    // LayoutParams.
    View root = inflater.inflate(R.layout.module_dynamic_header_search_location_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicHeaderSearchLocationViewBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_hide_location;
      View tvHideLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvHideLocation == null) {
        break missingId;
      }

      id = R.id.tv_city_location;
      View tvCityLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCityLocation == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tip;
      View llBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (llBottomTip == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all three lookups have succeeded.
      return new ModuleDynamicHeaderSearchLocationViewBinding((ConstraintLayout) rootView, tvHideLocation, tvCityLocation, llBottomTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
