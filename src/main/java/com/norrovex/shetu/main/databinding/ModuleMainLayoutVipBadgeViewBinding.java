/*
 * Wraps a layout whose root is a single AppCompatImageView; bind takes the already inflated root
 * and keeps only that view.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its AppCompatImageView root, which the constructor or bind stores.
 */
public final class ModuleMainLayoutVipBadgeViewBinding implements ViewBinding {
  @NonNull
  public final AppCompatImageView rootView;

  public ModuleMainLayoutVipBadgeViewBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainLayoutVipBadgeViewBinding bind(@NonNull View rootView) {
    // Rejects null up front, using the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is made; a root that is not an AppCompatImageView throws ClassCastException
    // here.
    return new ModuleMainLayoutVipBadgeViewBinding((AppCompatImageView) rootView);
  }
}
