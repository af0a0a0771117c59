/*
 * Binds the login layout, whose only exposed view is its RelativeLayout root. inflate creates the
 * layout and bind wraps the root without looking up any children.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.login.R;

/**
 * The login screen: a nav host (login_frag, a fragment tag the binding does not hold) for the verify-code and password pages.
 */
public final class ModuleLoginActivityLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ModuleLoginActivityLoginBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the layout root rather than the parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.module_login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginActivityLoginBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. The cast below throws
    // ClassCastException if the root is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ModuleLoginActivityLoginBinding((RelativeLayout) rootView);
  }
}
