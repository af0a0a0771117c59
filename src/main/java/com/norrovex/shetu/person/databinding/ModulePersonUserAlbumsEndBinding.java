/*
 * Inflates module_person_user_albums_end, whose root is a ConstraintLayout, and wraps that root;
 * no child views are looked up, so bind only checks for null and casts.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_user_albums_end. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonUserAlbumsEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ModulePersonUserAlbumsEndBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonUserAlbumsEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonUserAlbumsEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout params while the returned view
    // stays the layout root rather than the parent; attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.module_person_user_albums_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonUserAlbumsEndBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps a null out of the @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ModulePersonUserAlbumsEndBinding((ConstraintLayout) rootView);
  }
}
