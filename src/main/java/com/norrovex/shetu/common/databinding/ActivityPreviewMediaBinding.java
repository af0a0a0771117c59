/*
 * View binding for activity_preview_media, holding a constraint-layout root, a title bar and a
 * ViewPager2. inflate builds the layout unattached, optionally adds it to the parent, and calls
 * bind. bind requires both children and throws, naming the first one it cannot find.
 */
package com.norrovex.shetu.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.common.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ActivityPreviewMediaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityPreviewMediaBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_media, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewMediaBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the error path, with id still holding the absent view's id.
    // title_bar is checked before view_pager, so if both are absent, title_bar is the one
    // reported.
    missingId: {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPreviewMediaBinding((ConstraintLayout) rootView, titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
