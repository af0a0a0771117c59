package com.norrovex.shetu.common.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The root is the avatar image itself. rootView is not final and must be set before getRoot is
 * used.
 */
public final class LayoutDiscussionAvatarViewBinding implements ViewBinding {
  @NonNull
  public ShapeableImageView rootView;

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }
}
