/*
 * Binds the step indicator item, whose whole layout is a single TextView root with no child
 * lookups. inflate creates it and bind null-checks and casts it, so callers style the indicator
 * through getRoot.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.login.R;

/**
 * One step dot; it is lit while selected.
 */
public final class ModuleLoginItemImproveUserInfoIndicatorBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ModuleLoginItemImproveUserInfoIndicatorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginItemImproveUserInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginItemImproveUserInfoIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a null parent with attachToParent true throws below.
    View root = inflater.inflate(R.layout.module_login_item_improve_user_info_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginItemImproveUserInfoIndicatorBinding bind(@NonNull View rootView) {
    // Guards against a null passed despite the annotation, failing before the cast with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout root is not a TextView.
    return new ModuleLoginItemImproveUserInfoIndicatorBinding((TextView) rootView);
  }
}
