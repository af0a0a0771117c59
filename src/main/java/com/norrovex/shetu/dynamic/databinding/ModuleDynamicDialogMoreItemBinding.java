package com.norrovex.shetu.dynamic.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The TextView root is the whole item, and no child views are bound.
 */
public final class ModuleDynamicDialogMoreItemBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
