/*
 * Inflates module_person_activity_edit_input_type and holds its ConstraintLayout root, titleBar
 * and etInput. The inflate overloads produce the root view and hand it to bind. bind looks up
 * titleBar, then etInput, and builds the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_activity_edit_input_type. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonActivityEditInputTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final EditText etInput;

  public ModulePersonActivityEditInputTypeBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleView titleBar, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityEditInputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityEditInputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params and attaching happens below, so the returned binding
    // always wraps the layout root.
    View root = inflater.inflate(R.layout.module_person_activity_edit_input_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityEditInputTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip straight to the error code with id naming that
    // view; e.g. a missing et_input ends with id equal to R.id.et_input.
    missingId: {
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      return new ModulePersonActivityEditInputTypeBinding((ConstraintLayout) rootView, titleBar, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
