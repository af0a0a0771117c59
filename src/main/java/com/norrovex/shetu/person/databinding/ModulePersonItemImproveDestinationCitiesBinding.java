/*
 * Binds a layout whose LinearLayout root is exposed both as rootView and llRoot, with a TextView
 * and an ImageView found under it. bind casts the root, resolves tv_city_name then iv_icon, and
 * throws a NullPointerException naming the first missing id.
 */
package com.norrovex.shetu.person.databinding;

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

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_item_improve_destination_cities. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonItemImproveDestinationCitiesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts it from the root because the child lookup never matches
   * the root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final ImageView ivIcon;

  public ModulePersonItemImproveDestinationCitiesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot, @NonNull TextView tvCityName, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCityName = tvCityName;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonItemImproveDestinationCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonItemImproveDestinationCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_person_item_improve_destination_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonItemImproveDestinationCitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First statement in the block, so a root of the wrong type throws ClassCastException before
      // any id is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Repeats the cast already done for llRoot, so it cannot fail here.
      return new ModulePersonItemImproveDestinationCitiesBinding((LinearLayout) rootView, llRoot, tvCityName, ivIcon);
    }
    // id is tv_city_name or iv_icon, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
