package com.norrovex.shetu.common.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutStateUserListEmptyViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  /**
   * Returns the current rootView, which is public and not final.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
