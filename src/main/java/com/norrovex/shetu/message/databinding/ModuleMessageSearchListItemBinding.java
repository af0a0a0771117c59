package com.norrovex.shetu.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 消息搜索结果
 */
public final class ModuleMessageSearchListItemBinding implements ViewBinding {
  /**
   * Public and not final; getRoot hands back whatever value was last assigned.
   */
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
