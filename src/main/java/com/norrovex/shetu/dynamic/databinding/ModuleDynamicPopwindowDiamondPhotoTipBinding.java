package com.norrovex.shetu.dynamic.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root-only binding over a FrameLayout. getRoot returns rootView as assigned.
 */
public final class ModuleDynamicPopwindowDiamondPhotoTipBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
