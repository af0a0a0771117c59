package com.norrovex.shetu.person.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The TextView root is the whole layout; rootView is null until assigned.
 */
public final class ModulePersonEditInfoItemTagsFooterItemEmptyViewBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
