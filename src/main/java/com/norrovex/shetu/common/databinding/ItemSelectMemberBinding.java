/*
 * Keeps a ConstraintLayout root with a ShapeableImageView and an ImageView under it. bind looks
 * both up by id and passes them to the constructor, and getRoot returns the root.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class ItemSelectMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final ImageView ivSelected;

  public ItemSelectMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivHeadPhoto, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivHeadPhoto = ivHeadPhoto;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Searches iv_head_photo and then iv_selected; the first null leaves the labeled block, and id
   * then names that view for the exception below.
   */
  @NonNull
  public static ItemSelectMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_head_photo;
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemSelectMemberBinding((ConstraintLayout) rootView, ivHeadPhoto, ivSelected);
    }
    // getResourceName resolves the id against rootView's resources, so the message shows the
    // view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
