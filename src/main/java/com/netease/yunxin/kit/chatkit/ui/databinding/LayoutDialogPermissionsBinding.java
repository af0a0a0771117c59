/*
 * Holds typed references to the six required child views of the permissions dialog layout, so
 * callers reach them without repeated ID lookups. Both inflate methods inflate that layout and
 * hand the result to bind, and callers with an already inflated view can call bind directly. bind
 * looks up each child by ID in a fixed order and builds the instance only once all of them are
 * found. Otherwise it throws an exception naming the first ID it could not find. getRoot returns
 * the root as the FrameLayout that bind cast it to.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.netease.yunxin.kit.chatkit.ui.R;

public final class LayoutDialogPermissionsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogPermissionsBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivBg, @NonNull ImageView ivTop, @NonNull TextView tvContent,
      @NonNull TextView tvNegative, @NonNull TextView tvPositive, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container resolves the root's layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root stays the layout's own root rather than the parent
    // that LayoutInflater returns when it attaches. A non-null parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.layout_dialog_permissions, parent, false);
    // attachToParent true needs a non-null parent, because parent is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the ID that
    // failed, which the code after the block reports.
    missingId: {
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

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // every child was found.
      return new LayoutDialogPermissionsBinding((FrameLayout) rootView, ivBg, ivTop, tvContent,
          tvNegative, tvPositive, tvTitle);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full resource
    // name, so a missing tv_title gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
