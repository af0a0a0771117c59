/*
 * Wraps a layout that has no bound children, only a ConstraintLayout root, so bind does no id
 * lookups and just checks and casts the root.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.center.R;

/**
 * Typed handle to the views of module_center_layout_mine_empty_alum_placeholder. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModuleCenterLayoutMineEmptyAlumPlaceholderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ModuleCenterLayoutMineEmptyAlumPlaceholderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterLayoutMineEmptyAlumPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterLayoutMineEmptyAlumPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no children to look up, the only failure points after inflating are a null parent when
    // attachToParent is true and the cast in bind.
    View root = inflater.inflate(R.layout.module_center_layout_mine_empty_alum_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterLayoutMineEmptyAlumPlaceholderBinding bind(@NonNull View rootView) {
    // An explicit null check with the message rootView stands in for the missing-id message the
    // other bindings use, since there are no ids to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than ConstraintLayout fails here with ClassCastException.
    return new ModuleCenterLayoutMineEmptyAlumPlaceholderBinding((ConstraintLayout) rootView);
  }
}
