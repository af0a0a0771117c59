/*
 * Holds typed references to a dialog with three WheelViews for day, month and time, a title, a
 * close image and an OK button. bind searches below a root view for each id in a fixed order,
 * throws on the first one missing and otherwise builds the binding. getRoot returns that root as a
 * ConstraintLayout.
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

public final class ModuleDynamicDialogPlanTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelTime;

  /**
   * The three WheelView parameters come in the order wheelDay, wheelMonth, wheelTime. Swapping two
   * compiles and binds each field to the wrong wheel.
   */
  public ModuleDynamicDialogPlanTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull ImageView ivClose, @NonNull TextView tvTitle,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth, @NonNull WheelView wheelTime) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelTime = wheelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogPlanTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id and
    // skips the return below.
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

      // The wheels are looked up day, month, time, so when several are absent the day wheel is the
      // one reported.
      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_time;
      WheelView wheelTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // six children were found.
      return new ModuleDynamicDialogPlanTimeBinding((ConstraintLayout) rootView, btOk, ivClose,
          tvTitle, wheelDay, wheelMonth, wheelTime);
    }
    // Example: if wheel_month is absent, id equals R.id.wheel_month at the break, and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
