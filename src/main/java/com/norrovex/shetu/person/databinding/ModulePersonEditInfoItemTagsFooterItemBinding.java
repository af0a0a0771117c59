package com.norrovex.shetu.person.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Root-only binding; the root itself is the TextView, with no child lookups.
 */
public final class ModulePersonEditInfoItemTagsFooterItemBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
