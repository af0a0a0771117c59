package com.norrovex.shetu.common.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a single TextView; rootView is not final and must be set before use.
 */
public final class ItemSearchCityRecInnerBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
