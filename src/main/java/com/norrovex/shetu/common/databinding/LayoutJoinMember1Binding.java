/*
 * Holds the root ConstraintLayout, a cover image, five numbered photo images and a count text of
 * one layout, all resolved once by bind. bind checks the seven children in the order cover, photo0
 * to photo4, then the count text. The constructor simply stores what it receives in final fields.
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

public final class LayoutJoinMember1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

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
  public final TextView tvOtherNum;

  /**
   * Assigns all eight references without checks; bind is what guarantees they were found.
   */
  public LayoutJoinMember1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull ShapeableImageView ivPhoto0,
      @NonNull ShapeableImageView ivPhoto1, @NonNull ShapeableImageView ivPhoto2,
      @NonNull ShapeableImageView ivPhoto3, @NonNull ShapeableImageView ivPhoto4,
      @NonNull TextView tvOtherNum) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivPhoto0 = ivPhoto0;
    this.ivPhoto1 = ivPhoto1;
    this.ivPhoto2 = ivPhoto2;
    this.ivPhoto3 = ivPhoto3;
    this.ivPhoto4 = ivPhoto4;
    this.tvOtherNum = tvOtherNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJoinMember1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup writes its ID into id before searching, so a break here leaves id pointing at
    // the first child that could not be found.
    missingId: {
      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_photo0;
      ShapeableImageView ivPhoto0 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto0 == null) {
        break missingId;
      }

      id = R.id.iv_photo1;
      ShapeableImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      // Example: with iv_photo1 absent, ivCover and ivPhoto0 are found, this lookup returns null,
      // the break skips photo2 through the count text, and the message names iv_photo1.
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

      id = R.id.tv_other_num;
      TextView tvOtherNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNum == null) {
        break missingId;
      }

      // All seven children exist at this point; the cast of the root can still fail with
      // ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutJoinMember1Binding((ConstraintLayout) rootView, ivCover, ivPhoto0, ivPhoto1,
          ivPhoto2, ivPhoto3, ivPhoto4, tvOtherNum);
    }
    // Runs only after a break; the ID is turned into its resource name so the exception text says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
