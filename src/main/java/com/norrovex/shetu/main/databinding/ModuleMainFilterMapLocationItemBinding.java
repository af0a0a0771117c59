/*
 * Wraps module_main_filter_map_location_item, whose root is a single TextView; bind takes an
 * already inflated root, since this class has no inflate method, and exposes that view twice.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds typed references to module_main_filter_map_location_item, one hot-city chip; the root
 * TextView itself carries the id tv_city that HotCityAdapter sets.
 */
public final class ModuleMainFilterMapLocationItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvCity;

  /**
   * rootView and tvCity are expected to be the same TextView, as bind passes it for both.
   */
  public ModuleMainFilterMapLocationItemBinding(@NonNull TextView rootView, @NonNull TextView tvCity) {
    this.rootView = rootView;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainFilterMapLocationItemBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the parameter name before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No lookup is made: the root is cast and reused, so a root of another type throws
    // ClassCastException here.
    TextView tvCity = (TextView) rootView;
    return new ModuleMainFilterMapLocationItemBinding((TextView) rootView, tvCity);
  }
}
