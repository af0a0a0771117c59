/*
 * Inflates module_person_dialog_edit_figure and binds its ConstraintLayout root to iv_close, two
 * WheelView instances (height_wheel_view and weight_wheel_view) and tv_confirm. inflate hands the
 * new root to bind, which fetches each view by id in that order. bind builds the binding only when
 * all four are present; otherwise it throws NullPointerException naming the first id it failed to
 * find.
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

import com.norrovex.shetu.common.widget.picker.widget.WheelView;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_dialog_edit_figure. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonDialogEditFigureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Both wheels have the WheelView type, so only their ids tell them apart. If the two ids were
   * swapped in the layout, bind would still succeed but the fields would hold each other's wheel.
   */
  @NonNull
  public final WheelView heightWheelView;

  @NonNull
  public final WheelView weightWheelView;

  @NonNull
  public final TextView tvConfirm;

  public ModulePersonDialogEditFigureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull WheelView heightWheelView, @NonNull WheelView weightWheelView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.heightWheelView = heightWheelView;
    this.weightWheelView = weightWheelView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonDialogEditFigureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached, and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonDialogEditFigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_person_dialog_edit_figure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonDialogEditFigureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.height_wheel_view;
      WheelView heightWheelView = ViewBindings.findChildViewById(rootView, id);
      if (heightWheelView == null) {
        break missingId;
      }

      id = R.id.weight_wheel_view;
      WheelView weightWheelView = ViewBindings.findChildViewById(rootView, id);
      if (weightWheelView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new ModulePersonDialogEditFigureBinding((ConstraintLayout) rootView, ivClose, heightWheelView, weightWheelView, tvConfirm);
    }
    // Only a break reaches this line, so id is the last id assigned. For a layout missing
    // weight_wheel_view, id is R.id.weight_wheel_view and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
