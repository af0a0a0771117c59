/*
 * Collects twelve children of an already inflated view into one object: a confirm button, four
 * check boxes, a text input, a close image, two linear layouts and three text views. bind looks
 * them up one by one in the order written. Each step sets id before its lookup, so a failed step
 * can report which view was absent. Only when the twelfth lookup succeeds is the root cast and the
 * instance built, and the fields then stay fixed for its lifetime.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogNotSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  /**
   * The four check boxes are separate fields with no grouping; nothing in this class links them or
   * limits which ones are checked.
   */
  @NonNull
  public final CheckBox cbForgot;

  @NonNull
  public final CheckBox cbOther;

  @NonNull
  public final CheckBox cbRejectJoin;

  @NonNull
  public final CheckBox cbTimeConflict;

  /**
   * This is the text input; tvInputNumber is a separate text view, and nothing here connects the
   * two.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the same order as the fields and the lookups in bind, and several views
   * share a type, so swapping two of the same type, such as cbForgot and cbOther, still compiles.
   */
  public ModuleDynamicDialogNotSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull CheckBox cbForgot, @NonNull CheckBox cbOther,
      @NonNull CheckBox cbRejectJoin, @NonNull CheckBox cbTimeConflict, @NonNull EditText etContent,
      @NonNull ImageView ivClose, @NonNull LinearLayout llSelect1, @NonNull LinearLayout llSelect2,
      @NonNull TextView tvInputNumber, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.cbForgot = cbForgot;
    this.cbOther = cbOther;
    this.cbRejectJoin = cbRejectJoin;
    this.cbTimeConflict = cbTimeConflict;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.tvInputNumber = tvInputNumber;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogNotSignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // A failure at any step skips every later lookup; for example, a missing cb_other leaves the
    // last nine children unsearched.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.cb_forgot;
      CheckBox cbForgot = ViewBindings.findChildViewById(rootView, id);
      if (cbForgot == null) {
        break missingId;
      }

      id = R.id.cb_other;
      CheckBox cbOther = ViewBindings.findChildViewById(rootView, id);
      if (cbOther == null) {
        break missingId;
      }

      id = R.id.cb_reject_join;
      CheckBox cbRejectJoin = ViewBindings.findChildViewById(rootView, id);
      if (cbRejectJoin == null) {
        break missingId;
      }

      id = R.id.cb_time_conflict;
      CheckBox cbTimeConflict = ViewBindings.findChildViewById(rootView, id);
      if (cbTimeConflict == null) {
        break missingId;
      }

      id = R.id.et_content;
      // Assigning to EditText casts the found view, so a view of another type with ID et_content
      // throws ClassCastException rather than reaching the null check.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_select1;
      LinearLayout llSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect1 == null) {
        break missingId;
      }

      id = R.id.ll_select2;
      LinearLayout llSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (llSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ModuleDynamicDialogNotSignInBinding((ConstraintLayout) rootView, btOk, cbForgot,
          cbOther, cbRejectJoin, cbTimeConflict, etContent, ivClose, llSelect1, llSelect2,
          tvInputNumber, tvTip, tvTitle);
    }
    // id still holds the ID of the step that broke out, because every later step that would
    // overwrite it was skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
