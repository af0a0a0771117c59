package com.norrovex.shetu.center.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only rootLayout, which callers assign; nothing here inflates or binds.
 */
public final class ModuleCenterAccountCancellationReasonListItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
