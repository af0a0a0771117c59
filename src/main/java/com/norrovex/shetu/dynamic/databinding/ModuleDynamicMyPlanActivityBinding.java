/*
 * Wraps the module_dynamic_my_plan_activity layout, which has a RelativeLayout root and no child
 * fields. Binding therefore never searches the tree and can fail only on a null root, a wrong root
 * type, or a null parent when attaching.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicMyPlanActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  private ModuleDynamicMyPlanActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicMyPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the XML root's layout_ attributes yield no LayoutParams on the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicMyPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_dynamic_my_plan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicMyPlanActivityBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message rootView, because the cast below would let null
    // through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ModuleDynamicMyPlanActivityBinding((RelativeLayout) rootView);
  }
}
