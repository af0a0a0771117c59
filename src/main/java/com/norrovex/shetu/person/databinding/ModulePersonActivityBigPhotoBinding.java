/*
 * Inflates module_person_activity_big_photo and binds its ConstraintLayout root to two children,
 * viewPager and titleBar. inflate passes the new root to bind, which resolves viewPager first and
 * titleBar second and throws a NullPointerException naming whichever id it cannot find first.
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

/**
 * Typed handle to the views of module_person_activity_big_photo. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonActivityBigPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final CommonTitleView titleBar;

  public ModulePersonActivityBigPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 viewPager, @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.viewPager = viewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityBigPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the result. The addView below
    // then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.module_person_activity_big_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityBigPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error below reports the right view; e.g. if
    // viewPager is found but titleBar is absent, id stays at R.id.title_bar.
    missingId: {
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the view passed to bind
      // has another type.
      return new ModulePersonActivityBigPhotoBinding((ConstraintLayout) rootView, viewPager, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
