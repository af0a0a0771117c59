package com.norrovex.shetu.dynamic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes just a root ConstraintLayout; getRoot returns whatever root currently holds.
 */
public final class ModuleDynamicItemPlanSignUpDetailsBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
