package com.norrovex.shetu.common.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutStateEmptyViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  /**
   * Returns the current rootView, which is public and not final.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
