/*
 * Binds one destination-city item whose LinearLayout root holds an icon and a city-name text.
 * inflate creates the item view and bind looks up the two children, then stores the root twice, as
 * rootView and as llRoot.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * A city chip: the name and an add or delete icon; the root (ll_root) takes clicks too.
 */
public final class ModuleLoginItemImproveDestinationCitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The same object as rootView. ViewBindings.findChildViewById searches only below the view it is
   * given, so the root is taken from rootView rather than looked up.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCityName;

  public ModuleLoginItemImproveDestinationCitiesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout llRoot, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginItemImproveDestinationCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginItemImproveDestinationCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent, typically a list container, gives the item matching layout params
    // without attaching it; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_item_improve_destination_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginItemImproveDestinationCitiesBinding bind(@NonNull View rootView) {
    int id;
    // Only iv_icon and tv_city_name are looked up; the first absent one leaves id pointing at it.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // Both casts apply to the same view, so a root that is not a LinearLayout throws
      // ClassCastException before construction.
      return new ModuleLoginItemImproveDestinationCitiesBinding((LinearLayout) rootView, ivIcon, (LinearLayout) rootView, tvCityName);
    }
    // For example, if iv_icon is missing, id stays R.id.iv_icon, tv_city_name is never checked,
    // and the message names iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
