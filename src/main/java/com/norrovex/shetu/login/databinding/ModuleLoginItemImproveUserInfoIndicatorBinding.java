package com.norrovex.shetu.login.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds only the layout root. getRoot returns the current rootView field.
 */
public final class ModuleLoginItemImproveUserInfoIndicatorBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
