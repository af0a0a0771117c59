package com.norrovex.shetu.person.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root TextView is the whole item; rootView starts null until assigned.
 */
public final class ModulePersonItemUserInfoTagItemBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
