/*
 * Wraps the root ConstraintLayout of module_main_home_user_list_rec_header; callers inflate the
 * layout and pass its root to bind.
 */
package com.norrovex.shetu.main.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only its ConstraintLayout root, which the constructor or bind stores.
 */
public final class ModuleMainHomeUserListRecHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ModuleMainHomeUserListRecHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainHomeUserListRecHeaderBinding bind(@NonNull View rootView) {
    // Rejects null with the parameter name as message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Exposes no child view; only the root is cast and kept, throwing ClassCastException for a
    // non-ConstraintLayout.
    return new ModuleMainHomeUserListRecHeaderBinding((ConstraintLayout) rootView);
  }
}
