package com.norrovex.shetu.main.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root here is a RelativeLayout. rootView must be assigned before getRoot is called.
 */
public final class ModuleMainItemUserListAlbumBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
