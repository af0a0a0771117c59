package com.norrovex.shetu.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 标题
 */
public final class ModuleMessageTitleItemBinding implements ViewBinding {
  /**
   * Public and not final; getRoot returns the last value assigned.
   */
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
