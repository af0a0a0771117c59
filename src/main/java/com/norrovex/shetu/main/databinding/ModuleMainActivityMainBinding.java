/*
 * Holds typed references to the module_main_activity_main layout: a RelativeLayout root, two
 * navigation views and a ViewPager2. inflate builds the tree and passes its root to bind, which
 * finds the three children by id in order and throws naming the first one absent.
 */
package com.norrovex.shetu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norrovex.shetu.main.R;
import com.norrovex.shetu.main.widget.spacenavigation.SpaceNavigationView;

public final class ModuleMainActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * snvBg and snvBottomNav share a type but are separate views found under different ids, so
   * swapping the ids in the layout would swap these fields silently.
   */
  @NonNull
  public final SpaceNavigationView snvBg;

  @NonNull
  public final SpaceNavigationView snvBottomNav;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigns the views without checks; bind is the path that guarantees they come from the layout.
   */
  public ModuleMainActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull SpaceNavigationView snvBg, @NonNull SpaceNavigationView snvBottomNav,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.snvBg = snvBg;
    this.snvBottomNav = snvBottomNav;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleMainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleMainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attaching is left to addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleMainActivityMainBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so that a missing view can be named in the exception.
    int id;
    // Checks snv_bg, then snv_bottom_nav, then view_pager; when several are absent, the first in
    // this order is the one reported.
    missingId: {
      id = R.id.snv_bg;
      SpaceNavigationView snvBg = ViewBindings.findChildViewById(rootView, id);
      if (snvBg == null) {
        break missingId;
      }

      id = R.id.snv_bottom_nav;
      SpaceNavigationView snvBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (snvBottomNav == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException after the
      // lookups.
      return new ModuleMainActivityMainBinding((RelativeLayout) rootView, snvBg, snvBottomNav,
          viewPager);
    }
    // The message carries the full resource name of the failed id, such as one ending in
    // id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
