/*
 * Binds the nine child views of an interaction-message row and its RelativeLayout root. The
 * inflate overloads create the view tree, and both hand it to bind. Bind resolves each ID in a
 * fixed order and builds the instance only when all of them resolve, so callers never see a
 * half-filled binding. A lookup failure surfaces as a NullPointerException that carries the
 * resource name of the missing ID.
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

import com.norrovex.shetu.common.widget.UserBasicInfoView;
import com.norrovex.shetu.message.R;

/**
 * Immutable once built. Code that recycles rows should keep one binding per inflated row and reuse
 * it, since calling bind repeats all nine searches.
 */
public final class ModuleMessageInteractionMessageListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivReal;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLabelRight;

  @NonNull
  public final TextView tvMsg;

  /**
   * Despite its prefix, this field holds a UserBasicInfoView, not a TextView, so TextView methods
   * are not available on it without a cast.
   */
  @NonNull
  public final UserBasicInfoView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. Only bind calls it, after confirming all nine views exist.
   */
  private ModuleMessageInteractionMessageListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLabel, @NonNull ImageView ivPhoto, @NonNull ImageView ivReal, @NonNull ImageView ivRight, @NonNull TextView tvLabel, @NonNull TextView tvLabelRight, @NonNull TextView tvMsg, @NonNull UserBasicInfoView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivLabel = ivLabel;
    this.ivPhoto = ivPhoto;
    this.ivReal = ivReal;
    this.ivRight = ivRight;
    this.tvLabel = tvLabel;
    this.tvLabelRight = tvLabelRight;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageInteractionMessageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageInteractionMessageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, happens on the next lines,
    // which keeps the return value the row's own root.
    View root = inflater.inflate(R.layout.module_message_interaction_message_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageInteractionMessageListItemBinding bind(@NonNull View rootView) {
    // Records which ID the lookup in progress is for. After a break, it names the missing view for
    // the error below.
    int id;
    missingId: {
      // Lookups run in field order. When more than one view is missing, ivLabel is checked first
      // and is the one reported.
      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivReal;
      ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
      if (ivReal == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelRight;
      TextView tvLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRight == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvName;
      UserBasicInfoView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root view is a RelativeLayout, even when
      // every child was found.
      return new ModuleMessageInteractionMessageListItemBinding((RelativeLayout) rootView, ivLabel, ivPhoto, ivReal, ivRight, tvLabel, tvLabelRight, tvMsg, tvName, tvTime);
    }
    // Converts the failing ID to its resource name. A missing tvName, for instance, gives a
    // message ending in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
