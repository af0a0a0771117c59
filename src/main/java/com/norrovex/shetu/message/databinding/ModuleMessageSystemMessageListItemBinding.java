package com.norrovex.shetu.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 系统消息显示
 */
public final class ModuleMessageSystemMessageListItemBinding implements ViewBinding {
  /**
   * Public and not final; getRoot returns whatever was last assigned to this field.
   */
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
