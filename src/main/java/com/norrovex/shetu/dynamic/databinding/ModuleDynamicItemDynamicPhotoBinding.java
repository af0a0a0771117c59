package com.norrovex.shetu.dynamic.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only a root: rootView is a mutable FrameLayout field that getRoot returns unchanged.
 */
public final class ModuleDynamicItemDynamicPhotoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
