package com.norrovex.shetu.main.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is an AppCompatImageView. rootView must be assigned before getRoot is called.
 */
public final class ModuleMainLayoutVipBadgeViewBinding implements ViewBinding {
  @NonNull
  public AppCompatImageView rootView;

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }
}
