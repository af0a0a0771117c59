package com.norrovex.shetu.auth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is mutable and no code in this class assigns it; getRoot returns its current value,
 * which is null until stored.
 */
public final class ModuleAuthActivityRealAuthResultBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
