/*
 * Binds the simple dialog layout's title, content, top image, gap view and two action texts to
 * typed fields on a FrameLayout root. Instances come only from bind, which both inflate overloads
 * also call. bind requires all six children and fails on the first one it cannot find.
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

import com.netease.yunxin.kit.chatkit.ui.R;

public final class LayoutDialogSimple1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  /**
   * Typed only as View, so the lookup accepts whatever view class the layout uses for view_gap.
   */
  @NonNull
  public final View viewGap;

  private LayoutDialogSimple1Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivTop,
      @NonNull TextView tvContent, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle, @NonNull View viewGap) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvContent = tvContent;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSimple1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSimple1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to inflate. The view is added by hand instead, so the
    // returned root is always the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_dialog_simple1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSimple1Binding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when several views are missing, the error names the first
    // one in this order.
    missingId: {
      id = R.id.ivTop;
      // ViewBindings.findChildViewById searches only under rootView, not rootView itself. A null
      // here means no descendant has this ID.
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

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after all lookups
      // succeed.
      return new LayoutDialogSimple1Binding((FrameLayout) rootView, ivTop, tvContent, tvNegative,
          tvPositive, tvTitle, viewGap);
    }
    // id still holds the last ID tried, which is the one that was missing. The resource name makes
    // the message readable, for example ending in id/view_gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
