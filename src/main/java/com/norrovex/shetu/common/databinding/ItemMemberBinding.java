/*
 * Keeps typed references to a RelativeLayout root and seven child views found under it. bind is
 * the entry point. It looks up each child by id once, in a fixed order, and passes the results to
 * the constructor. Callers then read the public final fields instead of searching the view tree
 * again, and getRoot returns the same root that bind received.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final ImageView ivAdminIcon;

  @NonNull
  public final RelativeLayout rlPhoto;

  /**
   * Stores the given views as they are, with no lookups or null checks, so a direct caller must
   * pass views that really sit under rootView.
   */
  public ItemMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLabel, @NonNull CheckBox cbSelected, @NonNull ShapeableImageView ivHeadPhoto, @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull ImageView ivAdminIcon, @NonNull RelativeLayout rlPhoto) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
    this.cbSelected = cbSelected;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.ivAdminIcon = ivAdminIcon;
    this.rlPhoto = rlPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Each ViewBindings.findChildViewById call searches below rootView and returns null when no view
   * has the id. The first null breaks out of the labeled block with id still set to the failed id,
   * so later ids are not searched. For example, if tv_name is missing, the three earlier lookups
   * succeed and the exception names tv_name.
   */
  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.cb_selected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.iv_admin_icon;
      ImageView ivAdminIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAdminIcon == null) {
        break missingId;
      }

      id = R.id.rl_photo;
      RelativeLayout rlPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoto == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ItemMemberBinding((RelativeLayout) rootView, tvLabel, cbSelected, ivHeadPhoto, tvName, tvStatus, ivAdminIcon, rlPhoto);
    }
    // getResourceName turns the failed int id into its resource name for the message; a missing
    // view is reported as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
