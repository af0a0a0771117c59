package com.norrovex.shetu.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Nothing in this class sets the non-final rootView, so it must be assigned before getRoot is
 * called.
 */
public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
