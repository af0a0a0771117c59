package com.norrovex.shetu.auth.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only a root. getRoot returns whatever was last stored in rootView, or null if nothing was
 * stored.
 */
public final class ModuleAuthActivityGoddessAuthVoteBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
