/*
 * Holds typed references to a dialog's title, tip, join-day and address texts, its content and
 * address rows, and a bottom row with cancel and OK texts. bind searches below a root view for
 * each of the nine ids in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find; otherwise it builds the binding. getRoot returns that root as a ConstraintLayout.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogPlanSignUpAskBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvCancel and tvOk are typed TextView, so only TextView members are available on them without a
   * cast.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJoinDay;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six parameters are TextView and three are LinearLayout, so swapping two of one type compiles
   * and binds the wrong view. bind passes its locals in this parameter order.
   */
  public ModuleDynamicDialogPlanSignUpAskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomButtonLayout, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llContent, @NonNull TextView tvAddress, @NonNull TextView tvCancel,
      @NonNull TextView tvJoinDay, @NonNull TextView tvOk, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.llAddress = llAddress;
    this.llContent = llContent;
    this.tvAddress = tvAddress;
    this.tvCancel = tvCancel;
    this.tvJoinDay = tvJoinDay;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogPlanSignUpAskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id and
    // skips the return below.
    missingId: {
      // The bottom row is checked first, so it is the one named whenever it is absent, whatever
      // else is also missing.
      id = R.id.bottom_button_layout;
      LinearLayout bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_join_day;
      TextView tvJoinDay = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDay == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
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

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // nine lookups succeed.
      return new ModuleDynamicDialogPlanSignUpAskBinding((ConstraintLayout) rootView,
          bottomButtonLayout, llAddress, llContent, tvAddress, tvCancel, tvJoinDay, tvOk, tvTip,
          tvTitle);
    }
    // Example: if tv_join_day is absent, id equals R.id.tv_join_day at the break, and its resource
    // name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
