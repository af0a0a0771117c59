package com.norrovex.shetu.login.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the layout root. getRoot returns the current rootView field.
 */
public final class ModuleLoginLayoutOneKeyLoginCenterBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
