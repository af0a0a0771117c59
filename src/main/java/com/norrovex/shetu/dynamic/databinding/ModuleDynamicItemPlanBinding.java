package com.norrovex.shetu.dynamic.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes just a root RelativeLayout; getRoot returns whatever root currently holds.
 */
public final class ModuleDynamicItemPlanBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
