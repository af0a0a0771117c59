/*
 * Inflates module_person_dialog_edit_birth and binds its ConstraintLayout root to a close image,
 * the tv_birth_tip text, a DateWheelLayout and the tv_confirm text. bind resolves them in that
 * order and stops at the first missing id, throwing NullPointerException with that id's resource
 * name. Every inflate call ends in bind, so callers never receive a partly filled binding.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.picker.widget.DateWheelLayout;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_dialog_edit_birth. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonDialogEditBirthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBirthTip;

  /**
   * bind finds this view by id, and the only type check is the assignment to a DateWheelLayout
   * local. If date_wheel_layout names a view of another class, that assignment throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final DateWheelLayout dateWheelLayout;

  @NonNull
  public final TextView tvConfirm;

  public ModulePersonDialogEditBirthBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvBirthTip, @NonNull DateWheelLayout dateWheelLayout, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvBirthTip = tvBirthTip;
    this.dateWheelLayout = dateWheelLayout;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonDialogEditBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonDialogEditBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated here must have a ConstraintLayout root, because bind casts the root to
    // that type.
    View root = inflater.inflate(R.layout.module_person_dialog_edit_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonDialogEditBirthBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is iv_close, tv_birth_tip, date_wheel_layout, tv_confirm. Only the first
    // absent id is reported, so a layout missing both iv_close and tv_confirm names iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_birth_tip;
      TextView tvBirthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthTip == null) {
        break missingId;
      }

      id = R.id.date_wheel_layout;
      DateWheelLayout dateWheelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateWheelLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ModulePersonDialogEditBirthBinding((ConstraintLayout) rootView, ivClose, tvBirthTip, dateWheelLayout, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
