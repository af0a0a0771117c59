package com.norrovex.shetu.common.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root is the list itself; assign rootView before getRoot, since this class never sets it.
 */
public final class ItemSearchCityRecBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
