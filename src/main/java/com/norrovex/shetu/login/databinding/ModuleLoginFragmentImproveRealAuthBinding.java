/*
 * Binds a LinearLayout whose one tracked child is the FrameLayout fragmentContainer. inflate loads
 * module_login_fragment_improve_real_auth and hands the root to bind, which throws
 * NullPointerException if fragment_container is absent. The binding only exposes the empty
 * container, and nothing here fills it.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.login.R;

/**
 * Profile step for non-males: holds the auth module's real-person page.
 */
public final class ModuleLoginFragmentImproveRealAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ModuleLoginFragmentImproveRealAuthBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets this layout's root rather than parent.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveRealAuthBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // There is one lookup, so any failure names fragment_container.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ModuleLoginFragmentImproveRealAuthBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
