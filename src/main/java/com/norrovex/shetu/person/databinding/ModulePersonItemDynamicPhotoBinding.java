package com.norrovex.shetu.person.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is held; rootView is public, non-final and starts null.
 */
public final class ModulePersonItemDynamicPhotoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
