package com.norrovex.shetu.dynamic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root layout, with no inflate or bind.
 */
public final class ModuleDynamicActivityPlanFilterBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns whatever rootView currently holds.
    return rootView;
  }

}
