/*
 * Gives typed, non-null access to the two views of module_center_black_list_activity: a
 * FragmentContainerView and a CommonTitleView inside a RelativeLayout root. The inflate overloads
 * inflate that layout and pass the root to bind. bind looks both views up and throws, naming the
 * first one that is absent.
 */
package com.norrovex.shetu.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.center.R;
import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleCenterBlackListActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final CommonTitleView titleBar;

  public ModuleCenterBlackListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView container, @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCenterBlackListActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCenterBlackListActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams here. Attaching happens below when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.module_center_black_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCenterBlackListActivityBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups: a missing container is reported before title_bar is even searched.
    missingId: {
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown after both lookups succeed.
      return new ModuleCenterBlackListActivityBinding((RelativeLayout) rootView, container,
          titleBar);
    }
    // id holds whichever of the two IDs failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
