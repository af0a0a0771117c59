/*
 * Wraps a LinearLayout root holding a round image and an online status text. bind finds the image
 * first, then the text, and throws naming whichever is missing first.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class LayoutOnlineAndDistanceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivRoundPoint;

  @NonNull
  public final TextView tvOnlineStatus;

  /**
   * Keeps the two child references and the root in final fields exactly as passed.
   */
  public LayoutOnlineAndDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivRoundPoint, @NonNull TextView tvOnlineStatus) {
    this.rootView = rootView;
    this.ivRoundPoint = ivRoundPoint;
    this.tvOnlineStatus = tvOnlineStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineAndDistanceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // If iv_round_point is missing, the break leaves id at that ID and tv_online_status is not
    // searched at all.
    missingId: {
      id = R.id.iv_round_point;
      ShapeableImageView ivRoundPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRoundPoint == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, since the cast comes after
      // both lookups.
      return new LayoutOnlineAndDistanceBinding((LinearLayout) rootView, ivRoundPoint,
          tvOnlineStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
