package com.norrovex.shetu.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.norrovex.shetu.common.R;

public final class LayoutDiscussionAvatarViewBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  public LayoutDiscussionAvatarViewBinding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscussionAvatarViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutDiscussionAvatarViewBinding((ShapeableImageView) rootView);
  }
}
