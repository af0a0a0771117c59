/*
 * Serves a layout with no child views referenced by id, so bind performs no lookups and getRoot
 * returns the given root unchanged.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its ConstraintLayout root, which the constructor or bind stores.
 */
public final class ItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTitleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with the message rootView; a view that is not a
    // ConstraintLayout fails on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemTitleBinding((ConstraintLayout) rootView);
  }
}
