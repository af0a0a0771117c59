/*
 * Keeps typed references to a ConstraintLayout root and five children: three ImageViews and two
 * TextViews. bind looks up each one once by id and passes them to the constructor, so callers use
 * the public final fields. getRoot returns the root given to bind.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class LayoutCommonTitleViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRightBtn;

  @NonNull
  public final ImageView titleBackBtn;

  @NonNull
  public final ImageView titleFinishBtn;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final TextView tvRightText;

  /**
   * Assigns the six views without checks; bind is the path that verifies each child exists.
   */
  public LayoutCommonTitleViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRightBtn, @NonNull ImageView titleBackBtn,
      @NonNull ImageView titleFinishBtn, @NonNull TextView titleNameText,
      @NonNull TextView tvRightText) {
    this.rootView = rootView;
    this.ivRightBtn = ivRightBtn;
    this.titleBackBtn = titleBackBtn;
    this.titleFinishBtn = titleFinishBtn;
    this.titleNameText = titleNameText;
    this.tvRightText = tvRightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order is iv_right_btn, title_back_btn, title_finish_btn, title_name_text, tv_right_text,
   * and a null at any step skips the remaining lookups. For example, with title_finish_btn absent,
   * two lookups succeed, the third fails, and the exception names title_finish_btn.
   */
  @NonNull
  public static LayoutCommonTitleViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_right_btn;
      ImageView ivRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBtn == null) {
        break missingId;
      }

      id = R.id.title_back_btn;
      ImageView titleBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleBackBtn == null) {
        break missingId;
      }

      id = R.id.title_finish_btn;
      ImageView titleFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (titleFinishBtn == null) {
        break missingId;
      }

      id = R.id.title_name_text;
      TextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      TextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutCommonTitleViewBinding((ConstraintLayout) rootView, ivRightBtn, titleBackBtn,
          titleFinishBtn, titleNameText, tvRightText);
    }
    // The message carries the resource name resolved from the failed id, not the int itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
