/*
 * Gives typed access to the views of a layout whose root is a LinearLayout, built by bind from an
 * already inflated view or by the public constructor. bind resolves nine child ids in a fixed
 * order and exposes the root twice, as rootView and rootLayout, which are the same object. A
 * missing id ends bind with a NullPointerException naming it; a root that is not a LinearLayout
 * ends it with a ClassCastException.
 */
package com.norrovex.shetu.person.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.person.R;

public final class ModulePersonDialogUserInfoMoreOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBlack;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clHide;

  @NonNull
  public final ConstraintLayout clReport;

  @NonNull
  public final ImageView ivHide;

  /**
   * Same object as rootView, taken by casting the root rather than by id lookup, since the child
   * search never matches the root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvReport;

  /**
   * Stores the arguments unchecked; a hand-built instance should pass the same LinearLayout for
   * rootView and rootLayout to match what bind produces.
   */
  public ModulePersonDialogUserInfoMoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBlack, @NonNull ConstraintLayout clCancel,
      @NonNull ConstraintLayout clHide, @NonNull ConstraintLayout clReport,
      @NonNull ImageView ivHide, @NonNull LinearLayout rootLayout, @NonNull TextView tvBlack,
      @NonNull TextView tvCancel, @NonNull TextView tvHide, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.clBlack = clBlack;
    this.clCancel = clCancel;
    this.clHide = clHide;
    this.clReport = clReport;
    this.ivHide = ivHide;
    this.rootLayout = rootLayout;
    this.tvBlack = tvBlack;
    this.tvCancel = tvCancel;
    this.tvHide = tvHide;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonDialogUserInfoMoreOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cl_black;
      ConstraintLayout clBlack = ViewBindings.findChildViewById(rootView, id);
      if (clBlack == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
      if (clCancel == null) {
        break missingId;
      }

      id = R.id.cl_hide;
      ConstraintLayout clHide = ViewBindings.findChildViewById(rootView, id);
      if (clHide == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout clReport = ViewBindings.findChildViewById(rootView, id);
      if (clReport == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after the five views above were found and before any tv_ lookup
      // runs.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The cast of rootView repeats the one that produced rootLayout, so it cannot fail once that
      // one has passed.
      return new ModulePersonDialogUserInfoMoreOperationBinding((LinearLayout) rootView, clBlack,
          clCancel, clHide, clReport, ivHide, rootLayout, tvBlack, tvCancel, tvHide,
          tvReport);
    }
    // Reached only through a break; id is the first id, in lookup order, that had no match, for
    // example tv_hide when every other view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
