/*
 * Binds the plan filter layout and exposes only its root, with no child views. inflate creates the
 * layout and bind wraps a root that already exists.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicActivityPlanFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ModuleDynamicActivityPlanFilterBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityPlanFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityPlanFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_activity_plan_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityPlanFilterBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only place a null view is caught. A
    // root that is not a ConstraintLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ModuleDynamicActivityPlanFilterBinding((ConstraintLayout) rootView);
  }
}
