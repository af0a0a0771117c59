/*
 * Holds typed references to the views of a dialog with a close image, a title, an OK button and
 * one WheelView, so callers use fields instead of id lookups. bind fills them from a root view and
 * throws on the first view it cannot find.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.wheelview.widget.WheelView;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogPlanArrivalTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelTime;

  public ModuleDynamicDialogPlanArrivalTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull WheelView wheelTime) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.wheelTime = wheelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogPlanArrivalTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id and
    // skips the return. The order of the lookups decides which id is named when several are
    // absent.
    missingId: {
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_time;
      WheelView wheelTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if every
      // child was found.
      return new ModuleDynamicDialogPlanArrivalTimeBinding((ConstraintLayout) rootView, btOk,
          ivClose, tvTitle, wheelTime);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
