/*
 * Binds a ConstraintLayout root that carries six numbered photo images, photo0 through photo5, and
 * one count text. bind resolves them in ascending order with the text last. It passes all seven
 * into the constructor only when none is missing; otherwise it throws with the name of the first
 * absent ID.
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

public final class LayoutJoinMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPhoto0;

  @NonNull
  public final ShapeableImageView ivPhoto1;

  @NonNull
  public final ShapeableImageView ivPhoto2;

  @NonNull
  public final ShapeableImageView ivPhoto3;

  @NonNull
  public final ShapeableImageView ivPhoto4;

  @NonNull
  public final ShapeableImageView ivPhoto5;

  @NonNull
  public final TextView tvOtherNum;

  /**
   * Plain field assignment; the six image slots keep the same numbering as their resource IDs.
   */
  public LayoutJoinMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPhoto0, @NonNull ShapeableImageView ivPhoto1,
      @NonNull ShapeableImageView ivPhoto2, @NonNull ShapeableImageView ivPhoto3,
      @NonNull ShapeableImageView ivPhoto4, @NonNull ShapeableImageView ivPhoto5,
      @NonNull TextView tvOtherNum) {
    this.rootView = rootView;
    this.ivPhoto0 = ivPhoto0;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.ivPhoto5 = ivPhoto5;
    this.tvOtherNum = tvOtherNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinMemberBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Breaking out of this labeled block jumps past the return to the throw, carrying the last ID
    // assigned.
    missingId: {
      id = R.id.iv_photo0;
      ShapeableImageView ivPhoto0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto0 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.iv_photo2;
      ShapeableImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.iv_photo3;
      ShapeableImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.iv_photo4;
      ShapeableImageView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.iv_photo5;
      ShapeableImageView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto5 == null) {
        // Example: when only iv_photo5 is absent, photo0 to photo4 are found first, id is
        // R.id.iv_photo5 here, and tv_other_num is never searched.
        break missingId;
      }

      id = R.id.tv_other_num;
      TextView tvOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNum == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the bound view has another
      // type, even with all children present.
      return new LayoutJoinMemberBinding((ConstraintLayout) rootView, ivPhoto0, ivPhoto1, ivPhoto2,
          ivPhoto3, ivPhoto4, ivPhoto5, tvOtherNum);
    }
    // Resolves the failing ID to its package:type/entry name; an ID these resources lack would
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
