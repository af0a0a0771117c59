package com.norrovex.shetu.dynamic.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * No bind or inflate here. getRoot returns the current value of the public, non-final rootView.
 */
public final class ModuleDynamicFindTitleItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
