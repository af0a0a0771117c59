package com.norrovex.shetu.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no constructor or bind; rootView is public and non-final, so whoever builds this assigns it
 * before getRoot is read.
 */
public final class ModuleMessageChatGroupListItemBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
