/*
 * Holds a ConstraintLayout root with a required ShapeableImageView and TextView. bind finds
 * iv_head_photo and then tv_name inside a view that is already inflated. It returns the holder
 * only when both are present, and otherwise throws with the first missing ID's resource name.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class ItemMember1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHeadPhoto;

  @NonNull
  public final TextView tvName;

  public ItemMember1Binding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivHeadPhoto, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeadPhoto = ivHeadPhoto;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMember1Binding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so a break leaves the failing one for the error path.
    int id;
    missingId: {
      id = R.id.iv_head_photo;
      // The view under iv_head_photo must be a ShapeableImageView. A plain ImageView there throws
      // ClassCastException on assignment.
      ShapeableImageView ivHeadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadPhoto == null) {
        break missingId;
      }

      // This lookup runs only after iv_head_photo was found. If both are missing, the message
      // names iv_head_photo.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemMember1Binding((ConstraintLayout) rootView, ivHeadPhoto, tvName);
    }
    // This line turns the missing integer ID into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
