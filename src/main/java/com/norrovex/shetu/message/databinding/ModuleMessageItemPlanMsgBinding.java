/*
 * Binds a plan-message row: a RelativeLayout root with an arrow image and three text views. The
 * inflate methods hand the row to bind. Bind resolves each ID in order and returns a binding only
 * when all four views exist, and otherwise throws naming the first missing one. The IDs mix naming
 * styles: iv_arrow is snake_case, while tvDesc, tvTime and tvTitle are camelCase.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.message.R;

/**
 * Immutable after construction. It holds four child references and the root.
 */
public final class ModuleMessageItemPlanMsgBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind.
   */
  private ModuleMessageItemPlanMsgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow, @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemPlanMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemPlanMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the row root is returned. The next lines attach it only when
    // asked.
    View root = inflater.inflate(R.layout.module_message_item_plan_msg, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemPlanMsgBinding bind(@NonNull View rootView) {
    // Holds the current ID, so a failed lookup can be named after the block.
    int id;
    missingId: {
      // This one ID is snake_case while the rest are camelCase. Each constant must match the
      // layout's ID spelling exactly.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ModuleMessageItemPlanMsgBinding((RelativeLayout) rootView, ivArrow, tvDesc, tvTime, tvTitle);
    }
    // A missing tvTime, for example, gives a message ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
