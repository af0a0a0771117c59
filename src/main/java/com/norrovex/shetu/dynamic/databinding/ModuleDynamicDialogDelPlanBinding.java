/*
 * Wraps an already inflated view and keeps typed references to three of its children, so callers
 * can reach them without repeated lookups. bind looks each child up by ID in a fixed order. It
 * returns a filled instance, or throws on the first child it cannot find. Every field is set once
 * in the constructor and never changes.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogDelPlanBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelPlan;

  public ModuleDynamicDialogDelPlanBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvDelPlan) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvDelPlan = tvDelPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogDelPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Example: if line is found but tv_cancel is not, id still holds R.id.tv_cancel at the break,
    // so the message names that ID and tv_del_plan is never searched for.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_del_plan;
      TextView tvDelPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvDelPlan == null) {
        break missingId;
      }

      return new ModuleDynamicDialogDelPlanBinding((ConstraintLayout) rootView, line, tvCancel,
          tvDelPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
