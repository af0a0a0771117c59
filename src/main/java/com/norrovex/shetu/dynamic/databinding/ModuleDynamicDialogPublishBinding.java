/*
 * Holds typed references to a dialog's close image and two LinearLayout rows. bind finds each one
 * below a root view, throws a NullPointerException naming the first missing id, and otherwise
 * returns a binding whose getRoot is that root.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicDialogPublishBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llPublishDynamic;

  @NonNull
  public final LinearLayout llPublishPlan;

  /**
   * llPublishDynamic and llPublishPlan share a type, so swapping them compiles and binds each
   * field to the other row.
   */
  public ModuleDynamicDialogPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llPublishDynamic,
      @NonNull LinearLayout llPublishPlan) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llPublishDynamic = llPublishDynamic;
    this.llPublishPlan = llPublishPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicDialogPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's id.
    // The close image is checked first, so it is named when several views are absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_publish_dynamic;
      LinearLayout llPublishDynamic = ViewBindings.findChildViewById(rootView, id);
      if (llPublishDynamic == null) {
        break missingId;
      }

      id = R.id.ll_publish_plan;
      LinearLayout llPublishPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPublishPlan == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ModuleDynamicDialogPublishBinding((ConstraintLayout) rootView, ivClose,
          llPublishDynamic, llPublishPlan);
    }
    // The int id is resolved to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
