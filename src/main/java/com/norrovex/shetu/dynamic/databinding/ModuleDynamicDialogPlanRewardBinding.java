/*
 * Holds typed references to a dialog's title, gift image, OK button and three LinearLayout rows.
 * bind searches below a root view for each id, throws on the first missing one and otherwise
 * builds the binding. getRoot returns that root as a ConstraintLayout.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogPlanRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivGift;

  /**
   * Its id is ll_des2, not ll_desc2, so the layout must use exactly that id or bind throws.
   */
  @NonNull
  public final LinearLayout llDes2;

  @NonNull
  public final LinearLayout llDesc1;

  @NonNull
  public final LinearLayout llDesc3;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three LinearLayout parameters come in the order llDes2, llDesc1, llDesc3. Swapping any two
   * compiles and binds the wrong row.
   */
  public ModuleDynamicDialogPlanRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btOk, @NonNull ImageView ivGift, @NonNull LinearLayout llDes2,
      @NonNull LinearLayout llDesc1, @NonNull LinearLayout llDesc3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivGift = ivGift;
    this.llDes2 = llDes2;
    this.llDesc1 = llDesc1;
    this.llDesc3 = llDesc3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogPlanRewardBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ll_des2;
      LinearLayout llDes2 = ViewBindings.findChildViewById(rootView, id);
      if (llDes2 == null) {
        break missingId;
      }

      id = R.id.ll_desc1;
      LinearLayout llDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc1 == null) {
        break missingId;
      }

      id = R.id.ll_desc3;
      LinearLayout llDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (llDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // six children were found.
      return new ModuleDynamicDialogPlanRewardBinding((ConstraintLayout) rootView, btOk, ivGift,
          llDes2, llDesc1, llDesc3, tvTitle);
    }
    // Example: if ll_desc1 is absent, id equals R.id.ll_desc1 at the break, and its resource name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
