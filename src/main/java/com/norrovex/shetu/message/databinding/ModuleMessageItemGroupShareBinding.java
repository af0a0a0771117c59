/*
 * Binds a group share item: a ConstraintLayout root with a head photo, a share container and a
 * name view. Either inflate overload leads to bind. Bind resolves the three snake_case IDs in
 * order and builds the binding, or throws at the first missing one.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

/**
 * Final fields tie each instance to a single inflated item.
 */
public final class ModuleMessageItemGroupShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  /**
   * Bound as a LinearLayout, so the layout must use a LinearLayout or a subclass under ll_share,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind.
   */
  private ModuleMessageItemGroupShareBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivHeadPhoto, @NonNull LinearLayout llShare, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadPhoto = ivHeadPhoto;
    this.llShare = llShare;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemGroupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemGroupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater. Attaching is done on the next lines so the item root is
    // what gets bound.
    View root = inflater.inflate(R.layout.module_message_item_group_share, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemGroupShareBinding bind(@NonNull View rootView) {
    // After a break, names the ID that failed to resolve.
    int id;
    missingId: {
      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which fails for any other root type.
      return new ModuleMessageItemGroupShareBinding((ConstraintLayout) rootView, ivHeadPhoto, llShare, tvName);
    }
    // A missing ll_share, for example, yields a message ending in id/ll_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
