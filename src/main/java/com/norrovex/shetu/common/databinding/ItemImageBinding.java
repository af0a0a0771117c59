/*
 * Wraps a ConstraintLayout root and its one required ImageView. bind looks up iv_image inside a
 * view that is already inflated. It either returns the holder or throws NullPointerException
 * naming that ID.
 */
package com.norrovex.shetu.common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  public ItemImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only be R.id.iv_image when the error path runs.
    int id;
    missingId: {
      id = R.id.iv_image;
      // The view under iv_image must be an ImageView or a subclass of it, otherwise the assignment
      // throws ClassCastException.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout for this cast to succeed.
      return new ItemImageBinding((ConstraintLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
