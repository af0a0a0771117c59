/*
 * Binds a tip dialog view with a constraint-layout root, an image, four text views and a nested
 * bottom-button binding. bind first finds the bottom-button view and wraps it in its own binding,
 * then finds the remaining views. Any missing view here ends in an exception that names it. There
 * is no inflate method, so callers pass an already-inflated root.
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

public final class DialogCommonTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, not a view, built from the view with id bottom_button_layout.
   */
  @NonNull
  public final LayoutCommonDialogBottomButtonBinding bottomButtonLayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNotWarn;

  @NonNull
  public final TextView tvTitle;

  public DialogCommonTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCommonDialogBottomButtonBinding bottomButtonLayout, @NonNull ImageView ivBg,
      @NonNull TextView tvContent, @NonNull TextView tvDesc, @NonNull TextView tvNotWarn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.ivBg = ivBg;
    this.tvContent = tvContent;
    this.tvDesc = tvDesc;
    this.tvNotWarn = tvNotWarn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonTipBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here, leaving id on the missing view.
    missingId: {
      id = R.id.bottom_button_layout;
      View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so anything this nested bind throws surfaces before
      // this layout's later views are checked.
      LayoutCommonDialogBottomButtonBinding binding_bottomButtonLayout = LayoutCommonDialogBottomButtonBinding.bind(bottomButtonLayout);

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_not_warn;
      TextView tvNotWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvNotWarn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless it is a ConstraintLayout.
      return new DialogCommonTipBinding((ConstraintLayout) rootView, binding_bottomButtonLayout,
          ivBg, tvContent, tvDesc, tvNotWarn, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
