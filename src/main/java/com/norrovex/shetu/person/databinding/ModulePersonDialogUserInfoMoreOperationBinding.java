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

/**
 * Same binding pattern as the other dialogs, but the root is a LinearLayout and is exposed twice,
 * as rootView and as rootLayout.
 */
public final class ModulePersonDialogUserInfoMoreOperationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl_black;

  @NonNull
  public final ConstraintLayout cl_cancel;

  @NonNull
  public final ConstraintLayout cl_hide;

  @NonNull
  public final ConstraintLayout cl_report;

  @NonNull
  public final ImageView iv_hide;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tv_black;

  @NonNull
  public final TextView tv_cancel;

  @NonNull
  public final TextView tv_hide;

  @NonNull
  public final TextView tv_report;

  public ModulePersonDialogUserInfoMoreOperationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl_black, @NonNull ConstraintLayout cl_cancel,
      @NonNull ConstraintLayout cl_hide, @NonNull ConstraintLayout cl_report,
      @NonNull ImageView iv_hide, @NonNull LinearLayout rootLayout, @NonNull TextView tv_black,
      @NonNull TextView tv_cancel, @NonNull TextView tv_hide, @NonNull TextView tv_report) {
    this.rootView = rootView;
    this.cl_black = cl_black;
    this.cl_cancel = cl_cancel;
    this.cl_hide = cl_hide;
    this.cl_report = cl_report;
    this.iv_hide = iv_hide;
    this.rootLayout = rootLayout;
    this.tv_black = tv_black;
    this.tv_cancel = tv_cancel;
    this.tv_hide = tv_hide;
    this.tv_report = tv_report;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order and the first missing id ends the search; the root must be a
   * LinearLayout or the cast fails.
   */
  @NonNull
  public static ModulePersonDialogUserInfoMoreOperationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cl_black;
      ConstraintLayout cl_black = ViewBindings.findChildViewById(rootView, id);
      if (cl_black == null) {
        break missingId;
      }

      id = R.id.cl_cancel;
      ConstraintLayout cl_cancel = ViewBindings.findChildViewById(rootView, id);
      if (cl_cancel == null) {
        break missingId;
      }

      id = R.id.cl_hide;
      ConstraintLayout cl_hide = ViewBindings.findChildViewById(rootView, id);
      if (cl_hide == null) {
        break missingId;
      }

      id = R.id.cl_report;
      ConstraintLayout cl_report = ViewBindings.findChildViewById(rootView, id);
      if (cl_report == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView iv_hide = ViewBindings.findChildViewById(rootView, id);
      if (iv_hide == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot trigger the missing-view throw; with a non-LinearLayout
      // root it throws ClassCastException before the remaining text views are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_black;
      TextView tv_black = ViewBindings.findChildViewById(rootView, id);
      if (tv_black == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tv_cancel = ViewBindings.findChildViewById(rootView, id);
      if (tv_cancel == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tv_hide = ViewBindings.findChildViewById(rootView, id);
      if (tv_hide == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tv_report = ViewBindings.findChildViewById(rootView, id);
      if (tv_report == null) {
        break missingId;
      }

      return new ModulePersonDialogUserInfoMoreOperationBinding((LinearLayout) rootView, cl_black,
          cl_cancel, cl_hide, cl_report, iv_hide, rootLayout, tv_black, tv_cancel, tv_hide,
          tv_report);
    }
    // id holds the first missing view's id here; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
