package com.norrovex.shetu.common.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutToastViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  /**
   * Returns the current rootView, which is public and not final.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
