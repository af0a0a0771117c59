/*
 * Binds module_person_activity_preview_photo, whose ConstraintLayout root holds a CommonTitleView
 * and a ViewPager2. inflate creates the tree and delegates to bind, which looks up both children
 * by id and throws an exception naming the first id not found.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;

public final class ModulePersonActivityPreviewPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ModulePersonActivityPreviewPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView titleBar, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.module_person_activity_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityPreviewPhotoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // title_bar is checked before view_pager, so when both are absent the message names
      // title_bar.
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ModulePersonActivityPreviewPhotoBinding((ConstraintLayout) rootView, titleBar,
          viewPager);
    }
    // Resolves the failing id to its resource name for the message; throwing keeps the returned
    // binding non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
