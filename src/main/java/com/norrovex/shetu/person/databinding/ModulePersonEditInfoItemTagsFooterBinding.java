package com.norrovex.shetu.person.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * No constructor or bind here; rootView is mutable and null until assigned.
 */
public final class ModulePersonEditInfoItemTagsFooterBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
