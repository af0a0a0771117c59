/*
 * Binds a small ConstraintLayout-rooted layout with one ImageView and one TextView. The inflate
 * overloads create the layout and pass its root to bind, which finds both children by id and
 * builds the private-constructor binding only if both are present; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicAdapterDynamicCommentShowMoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvBtn;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private ModuleDynamicAdapterDynamicCommentShowMoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentShowMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; the parent only
    // provides layout params here.
    View root = inflater.inflate(R.layout.module_dynamic_adapter_dynamic_comment_show_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicAdapterDynamicCommentShowMoreItemBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Example: if iv_arrow is found but tv_btn is not, id holds R.id.tv_btn at the break, and
      // the exception names tv_btn.
      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only when both lookups succeed; another root type
      // throws ClassCastException.
      return new ModuleDynamicAdapterDynamicCommentShowMoreItemBinding((ConstraintLayout) rootView, ivArrow, tvBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
