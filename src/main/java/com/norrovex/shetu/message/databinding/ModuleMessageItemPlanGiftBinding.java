/*
 * Binds a plan-gift row: a RelativeLayout root with a photo and four text views. The inflate
 * overloads build the row and pass it to bind. Bind looks up each ID in order and returns a
 * binding only when all five views exist, and otherwise throws naming the first missing one.
 */
package com.norrovex.shetu.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

/**
 * Fields are final, so a binding never switches to another row's views.
 */
public final class ModuleMessageItemPlanGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller.
   */
  private ModuleMessageItemPlanGiftBinding(@NonNull RelativeLayout rootView, @NonNull ShapeableImageView ivPhoto, @NonNull TextView tvCount, @NonNull TextView tvDesc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvCount = tvCount;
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
  public static ModuleMessageItemPlanGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemPlanGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, which keeps the row root as the returned view. Attaching
    // is handled on the next lines.
    View root = inflater.inflate(R.layout.module_message_item_plan_gift, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemPlanGiftBinding bind(@NonNull View rootView) {
    // After a break, names the lookup that failed.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      ShapeableImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      // The cast requires a RelativeLayout root, or ClassCastException is thrown.
      return new ModuleMessageItemPlanGiftBinding((RelativeLayout) rootView, ivPhoto, tvCount, tvDesc, tvTime, tvTitle);
    }
    // With tvDesc missing, for example, ivPhoto and tvCount pass and the message ends in
    // id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
