/*
 * Wraps the one-key-login fragment layout, whose LinearLayout root is its only field. inflate
 * builds the view tree and passes its root to bind, which only null-checks and casts it, so no
 * child can be reported missing.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.login.R;

/**
 * Binds only the layout root.
 */
public final class ModuleLoginFragmentOneKeyLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ModuleLoginFragmentOneKeyLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_login_fragment_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentOneKeyLoginBinding bind(@NonNull View rootView) {
    // The annotation does not block a null at run time; this check fails with a
    // NullPointerException naming the parameter before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ModuleLoginFragmentOneKeyLoginBinding((LinearLayout) rootView);
  }
}
