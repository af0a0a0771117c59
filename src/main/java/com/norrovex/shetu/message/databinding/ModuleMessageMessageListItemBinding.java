package com.norrovex.shetu.message.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.common.widget.easyswipemenulibrary.EasySwipeMenuLayout;

/**
 * Exposes only its root, typed as EasySwipeMenuLayout; getRoot returns whatever was last assigned
 * to rootView.
 */
public final class ModuleMessageMessageListItemBinding implements ViewBinding {
  @NonNull
  public EasySwipeMenuLayout rootView;

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }
}
