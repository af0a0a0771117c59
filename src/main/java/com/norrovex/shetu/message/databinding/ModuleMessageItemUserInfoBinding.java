package com.norrovex.shetu.message.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only its FrameLayout root; getRoot returns whatever was last assigned to rootView.
 */
public final class ModuleMessageItemUserInfoBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
