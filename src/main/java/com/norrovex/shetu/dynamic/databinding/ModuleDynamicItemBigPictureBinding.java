package com.norrovex.shetu.dynamic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with only a root. getRoot returns whatever ConstraintLayout was last stored in rootView.
 */
public final class ModuleDynamicItemBigPictureBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
