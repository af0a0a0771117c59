/*
 * Binds a ConstraintLayout screen with a title bar, two text inputs, a material switch and a
 * confirm text. Besides bind, it offers two inflate methods. The one-argument form inflates with
 * no parent. The three-argument form inflates against an optional parent, attaches only on
 * request, and then passes the root to bind. bind resolves the five ids in order or throws an
 * exception naming the first one missing, so both inflate paths yield a binding with no null view.
 */
package com.norrovex.shetu.user.databinding;

import com.norrovex.shetu.user.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ActivityTestBaseUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText otherEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final SwitchMaterial switchMaterial;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final TextView confirmText;

  public ActivityTestBaseUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText otherEdit, @NonNull EditText phoneEdit,
      @NonNull SwitchMaterial switchMaterial, @NonNull CommonTitleView titleBar,
      @NonNull TextView confirmText) {
    this.rootView = rootView;
    this.otherEdit = otherEdit;
    this.phoneEdit = phoneEdit;
    this.switchMaterial = switchMaterial;
    this.titleBar = titleBar;
    this.confirmText = confirmText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBaseUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBaseUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving
    // attachment to the flag below. The call returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_test_base_user, parent, false);
    // If attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBaseUserBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id was not found.
    missingId: {
      // Lookups run in the order et_other, et_phone, switch_material, title_bar, tv_confirm, and
      // only the first missing one is reported.
      id = R.id.et_other;
      EditText otherEdit = ViewBindings.findChildViewById(rootView, id);
      if (otherEdit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.switch_material;
      SwitchMaterial switchMaterial = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterial == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityTestBaseUserBinding((ConstraintLayout) rootView, otherEdit, phoneEdit,
          switchMaterial, titleBar, confirmText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
