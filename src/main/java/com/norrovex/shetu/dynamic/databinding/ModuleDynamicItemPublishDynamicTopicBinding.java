package com.norrovex.shetu.dynamic.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes just a root TextView; getRoot returns whatever root currently holds.
 */
public final class ModuleDynamicItemPublishDynamicTopicBinding implements ViewBinding {
  @NonNull
  public TextView root;

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }
}
