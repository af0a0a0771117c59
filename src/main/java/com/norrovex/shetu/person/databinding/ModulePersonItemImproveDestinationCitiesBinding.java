package com.norrovex.shetu.person.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot hands back rootView unchecked; it is null until assigned.
 */
public final class ModulePersonItemImproveDestinationCitiesBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
