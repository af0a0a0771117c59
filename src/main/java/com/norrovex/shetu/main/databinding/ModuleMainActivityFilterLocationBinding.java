/*
 * Holds typed references to the views of the module_main_activity_filter_location layout: a title
 * bar, an avatar, address, radar and search rows, a map view and a hot-city list. The two inflate
 * methods turn the layout into a view tree and hand its root to bind. bind looks up each child id
 * in a fixed order and either builds the binding or throws naming the first id it could not find.
 * Every field is final and set once in the constructor, so a binding always reflects the tree it
 * was built from.
 */
package com.norrovex.shetu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.main.R;

public final class ModuleMainActivityFilterLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivTriangleIcon;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llRadar;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Only a reference is kept here; this class makes none of the map view's lifecycle calls, so the
   * owner must forward them itself.
   */
  @NonNull
  public final MapView mapLocation;

  @NonNull
  public final RecyclerView rvHotCities;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTop;

  /**
   * Stores the views exactly as given, with no lookup or null check, so a caller using it directly
   * instead of bind must pass the matching views of the layout.
   */
  public ModuleMainActivityFilterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivTriangleIcon,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llRadar, @NonNull LinearLayout llSearch,
      @NonNull MapView mapLocation, @NonNull RecyclerView rvHotCities,
      @NonNull CommonTitleView titleBar, @NonNull TextView tvAddress, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivTriangleIcon = ivTriangleIcon;
    this.llAddress = llAddress;
    this.llRadar = llRadar;
    this.llSearch = llSearch;
    this.mapLocation = mapLocation;
    this.rvHotCities = rvHotCities;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ModuleMainActivityFilterLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainActivityFilterLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params from
    // parent while the addView below does the attaching; a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_main_activity_filter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is absent the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleMainActivityFilterLocationBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be named in the exception.
    int id;
    // The lookups run in this order and break out at the first null, so id ends up holding the
    // first absent view's id; only a full pass reaches the return and skips the throw.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_triangle_icon;
      ImageView ivTriangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTriangleIcon == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_radar;
      LinearLayout llRadar = ViewBindings.findChildViewById(rootView, id);
      if (llRadar == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.map_location;
      MapView mapLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapLocation == null) {
        break missingId;
      }

      id = R.id.rv_hot_cities;
      RecyclerView rvHotCities = ViewBindings.findChildViewById(rootView, id);
      if (rvHotCities == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, and that
      // is checked only after all ten lookups succeed.
      return new ModuleMainActivityFilterLocationBinding((ConstraintLayout) rootView, ivAvatar,
          ivTriangleIcon, llAddress, llRadar, llSearch, mapLocation, rvHotCities, titleBar,
          tvAddress, tvTop);
    }
    // getResourceName turns the int id into its package:type/entry name, so a layout lacking
    // tv_top reports a name ending in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
