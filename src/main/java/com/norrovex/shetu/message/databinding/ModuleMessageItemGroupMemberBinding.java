/*
 * Binds a group member item: a ConstraintLayout root with an admin icon, a head photo and a name
 * view. The inflate overloads build the tree, and bind finds each view by its snake_case ID. Bind
 * returns a binding only when all three exist, and otherwise throws with the missing ID's resource
 * name.
 */
package com.norrovex.shetu.message.databinding;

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

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.message.R;

/**
 * Holds three child views plus the root. All are final and fixed at construction.
 */
public final class ModuleMessageItemGroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdminIcon;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind, which has already located every view, is the only caller.
   */
  private ModuleMessageItemGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdminIcon, @NonNull ShapeableImageView ivHeadPhoto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAdminIcon = ivAdminIcon;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMessageItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMessageItemGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root. The method then attaches it
    // only if asked.
    View root = inflater.inflate(R.layout.module_message_item_group_member, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMessageItemGroupMemberBinding bind(@NonNull View rootView) {
    // On a failed lookup, holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.iv_admin_icon;
      ImageView ivAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminIcon == null) {
        break missingId;
      }

      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or ClassCastException is thrown here.
      return new ModuleMessageItemGroupMemberBinding((ConstraintLayout) rootView, ivAdminIcon, ivHeadPhoto, tvName);
    }
    // Checks run in the order iv_admin_icon, iv_head_photo, tv_name. If several are missing, only
    // the first in that order is named, for example id/iv_admin_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
