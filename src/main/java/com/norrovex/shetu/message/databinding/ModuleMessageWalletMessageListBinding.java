package com.norrovex.shetu.message.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 钱包消息显示
 */
public final class ModuleMessageWalletMessageListBinding implements ViewBinding {
  /**
   * Public and not final; getRoot returns whatever was last assigned here.
   */
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
