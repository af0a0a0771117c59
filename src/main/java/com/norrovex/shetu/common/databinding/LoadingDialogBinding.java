package com.norrovex.shetu.common.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LoadingDialogBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  /**
   * Returns the current rootView, which is public and not final.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
