package com.norrovex.shetu.dynamic.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModuleDynamicDialogDiamondPhotoChooseItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  /**
   * Returns the field as the caller assigned it. The field is null until then.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
