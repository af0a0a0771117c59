/*
 * Holds typed references to a dialog layout's views: two text inputs, the two LinearLayout rows
 * around them, and three text views named for title, add and cancel. The static bind method is the
 * way in. It looks each child up under a given root view and calls the constructor only when all
 * seven are found, so a bound instance never holds a null view. getRoot hands back the root so
 * callers can attach the whole layout.
 */
package com.norrovex.shetu.center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;

public final class ModuleCenterDialogAddMaskContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, without checking them; only bind guarantees that each one was
   * really found in the layout.
   */
  public ModuleCenterDialogAddMaskContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNotes, @NonNull EditText etNum, @NonNull LinearLayout llNotes,
      @NonNull LinearLayout llNumber, @NonNull TextView tvAdd, @NonNull TextView tvCancel,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etNotes = etNotes;
    this.etNum = etNum;
    this.llNotes = llNotes;
    this.llNumber = llNumber;
    this.tvAdd = tvAdd;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterDialogAddMaskContactBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of this block and skips the
    // rest; for example, if et_num is absent, et_notes is found, id becomes et_num, and control
    // jumps to the error path with that id.
    missingId: {
      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ll_notes;
      LinearLayout llNotes = ViewBindings.findChildViewById(rootView, id);
      if (llNotes == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child exists.
      return new ModuleCenterDialogAddMaskContactBinding((ConstraintLayout) rootView, etNotes,
          etNum, llNotes, llNumber, tvAdd, tvCancel, tvTitle);
    }
    // Turns the numeric id into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
