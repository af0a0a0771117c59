package com.norrovex.shetu.main.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a TextView. rootView must be assigned before getRoot is called.
 */
public final class ModuleMainFilterMapLocationItemBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
