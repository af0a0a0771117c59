package com.norrovex.shetu.dynamic.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no bind or inflate. rootView is public and not final, so getRoot returns whatever was last
 * assigned.
 */
public final class ModuleDynamicFindListItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
