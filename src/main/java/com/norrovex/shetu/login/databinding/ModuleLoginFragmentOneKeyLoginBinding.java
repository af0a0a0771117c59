package com.norrovex.shetu.login.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the layout root. getRoot returns the current rootView field.
 */
public final class ModuleLoginFragmentOneKeyLoginBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
