/*
 * Binds the destination-city step, whose two RecyclerViews list the chosen cities and the hot
 * cities. inflate loads module_login_fragment_improve_destination_city and passes its root to
 * bind, which finds both lists and throws if either is absent. Nothing here sets an adapter or
 * layout manager on rvHotCities or rvSelectedCities, so both lists show nothing until the caller
 * sets them.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * Profile step: the chosen destination cities and the hot cities, both as chips.
 */
public final class ModuleLoginFragmentImproveDestinationCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHotCities;

  @NonNull
  public final RecyclerView rvSelectedCities;

  public ModuleLoginFragmentImproveDestinationCityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvHotCities, @NonNull RecyclerView rvSelectedCities) {
    this.rootView = rootView;
    this.rvHotCities = rvHotCities;
    this.rvSelectedCities = rvSelectedCities;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveDestinationCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveDestinationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, and the
    // root itself is still what bind receives.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_destination_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveDestinationCityBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // rv_hot_cities is searched first, so if both lists are missing the error names rv_hot_cities;
    // id always holds the lookup that failed.
    missingId: {
      id = R.id.rv_hot_cities;
      RecyclerView rvHotCities = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCities == null) {
        break missingId;
      }

      id = R.id.rv_selected_cities;
      RecyclerView rvSelectedCities = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedCities == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new ModuleLoginFragmentImproveDestinationCityBinding((LinearLayout) rootView, rvHotCities, rvSelectedCities);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
