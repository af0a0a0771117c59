/*
 * Binds an already-inflated text-input dialog view: a constraint-layout root with an OK button, an
 * edit field, a close image and two text views. bind looks up each one by id in turn and builds
 * the binding only if all five exist. Otherwise it throws with the first missing id's name.
 * Callers inflate the layout themselves.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class DialogEditTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvInputNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that bind has already checked; the final fields never change afterwards.
   */
  public DialogEditTextBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
      @NonNull EditText etContent, @NonNull ImageView ivClose, @NonNull TextView tvInputNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.tvInputNumber = tvInputNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still on the missing view. For example, if bt_ok and
    // tv_title are both absent, bt_ok is reported.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_input_number;
      TextView tvInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new DialogEditTextBinding((ConstraintLayout) rootView, btOk, etContent, ivClose,
          tvInputNumber, tvTitle);
    }
    // getResourceName turns the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
