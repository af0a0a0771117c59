/*
 * Binds the profile step that holds a date wheel group, a constellation label and two value wheels
 * for height and weight. The inflate overloads load module_login_fragment_improve_birth_hw and
 * pass its root to bind, which resolves the four children in a fixed order. bind builds the object
 * only when every child is present and otherwise throws NullPointerException. The wheel fields use
 * the picker package's WheelView and DateWheelLayout, so the view classes in the layout must match
 * these types.
 */
package com.norrovex.shetu.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.picker.widget.DateWheelLayout;
import com.norrovex.shetu.common.widget.picker.widget.WheelView;
import com.norrovex.shetu.login.R;

/**
 * Profile step: birthday wheels with the constellation, height and weight wheels.
 */
public final class ModuleLoginFragmentImproveBirthHwBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final TextView tvConstellation;

  @NonNull
  public final WheelView wheelHeight;

  @NonNull
  public final WheelView wheelWeight;

  public ModuleLoginFragmentImproveBirthHwBinding(@NonNull LinearLayout rootView, @NonNull DateWheelLayout dateWheelLayout, @NonNull TextView tvConstellation, @NonNull WheelView wheelHeight, @NonNull WheelView wheelWeight) {
    this.rootView = rootView;
    this.dateWheelLayout = dateWheelLayout;
    this.tvConstellation = tvConstellation;
    this.wheelHeight = wheelHeight;
    this.wheelWeight = wheelWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleLoginFragmentImproveBirthHwBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the returned root is detached and has no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleLoginFragmentImproveBirthHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the layout's own root even when a parent is given, because attachToRoot is
    // false; the parent only supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.module_login_fragment_improve_birth_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleLoginFragmentImproveBirthHwBinding bind(@NonNull View rootView) {
    // The id of the current lookup, so the error names the first view that is missing.
    int id;
    // Lookups go date_wheel_layout, tv_constellation, wheel_height, wheel_weight. The first null
    // jumps past the return to the throw, carrying its id. When all four are found, the return
    // exits before the throw.
    missingId: {
      id = R.id.date_wheel_layout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = R.id.tv_constellation;
      TextView tvConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvConstellation == null) {
        break missingId;
      }

      id = R.id.wheel_height;
      WheelView wheelHeight = ViewBindings.findChildViewById(rootView, id);
      if (wheelHeight == null) {
        break missingId;
      }

      id = R.id.wheel_weight;
      WheelView wheelWeight = ViewBindings.findChildViewById(rootView, id);
      if (wheelWeight == null) {
        break missingId;
      }

      return new ModuleLoginFragmentImproveBirthHwBinding((LinearLayout) rootView, dateWheelLayout, tvConstellation, wheelHeight, wheelWeight);
    }
    // getResourceName turns the int id into package:type/entry form, ending in id/wheel_weight for
    // that view, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
