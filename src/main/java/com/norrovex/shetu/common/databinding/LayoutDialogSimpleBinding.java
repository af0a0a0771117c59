/*
 * Keeps a FrameLayout root, a nested bottom-button binding, two image views and two TextViews.
 * bind finds each child by id. It hands the bottom_button_layout child to
 * LayoutCommonDialogBottomButtonBinding.bind, which checks that child's own views and requires the
 * child to be a LinearLayout. getRoot returns the root.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class LayoutDialogSimpleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutCommonDialogBottomButtonBinding bottomButtonLayout;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the nested binding as given, without checking that its root sits inside rootView.
   */
  public LayoutDialogSimpleBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCommonDialogBottomButtonBinding bottomButtonLayout,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivTop, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSimpleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_button_layout;
      View bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }
      // The nested bind runs before iv_bg, ivTop, tv_content and tv_title are searched. A view
      // missing inside the button bar is therefore reported first, by a NullPointerException from
      // the nested bind.
      LayoutCommonDialogBottomButtonBinding bindingBottomButtonLayout = LayoutCommonDialogBottomButtonBinding.bind(bottomButtonLayout);

      id = R.id.iv_bg;
      ShapeableImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new LayoutDialogSimpleBinding((FrameLayout) rootView, bindingBottomButtonLayout, ivBg,
          ivTop, tvContent, tvTitle);
    }
    // The failed id is resolved to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
