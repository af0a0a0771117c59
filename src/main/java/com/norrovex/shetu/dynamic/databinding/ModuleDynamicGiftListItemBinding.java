package com.norrovex.shetu.dynamic.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Only a root: rootView is a mutable field set from outside, returned by getRoot.
 */
public final class ModuleDynamicGiftListItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
