package com.norrovex.shetu.auth.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns whatever rootView holds, which is null until a caller assigns it.
 */
public final class ModuleAuthAuthReasonPicListItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

}
