/*
 * Wraps an already-inflated view tree whose root must be a RelativeLayout, exposing no child
 * views; bind is its only factory.
 */
package com.norrovex.shetu.person.databinding;

import android.widget.RelativeLayout;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its RelativeLayout root, which the constructor or bind stores.
 */
public final class ModulePersonUserAlbumsBottomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ModulePersonUserAlbumsBottomBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonUserAlbumsBottomBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null would be stored in a field marked
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ModulePersonUserAlbumsBottomBinding((RelativeLayout) rootView);
  }
}
