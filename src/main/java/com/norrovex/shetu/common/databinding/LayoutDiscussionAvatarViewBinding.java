/*
 * Wraps a layout whose root is a single ShapeableImageView. inflate builds it from
 * layout_discussion_avatar_view and passes it to bind, which only checks for null and casts, since
 * there are no children to look up.
 */
package com.norrovex.shetu.common.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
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
    // A null root gives a NullPointerException naming rootView; a view that is not a
    // ShapeableImageView fails on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new LayoutDiscussionAvatarViewBinding((ShapeableImageView) rootView);
  }

    @NonNull
    public static LayoutDiscussionAvatarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDiscussionAvatarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false supplies layout params without attaching. parent must
        // be non-null when attachToParent is true, since addView below is called on it.
        View root = inflater.inflate(R.layout.layout_discussion_avatar_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
