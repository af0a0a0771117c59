/*
 * Wraps the add-topic layout, a ConstraintLayout holding a search bar text view and a
 * CommonTitleView title, as typed fields. Callers go through inflate, which inflates the layout
 * and passes its root to bind. bind looks each child up by id and either returns a binding holding
 * all three views or throws, naming the first view it could not find.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.dynamic.R;

import com.norrovex.shetu.common.widget.CommonTitleView;

public final class ModuleDynamicActivityAddTopicBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchBar;

  @NonNull
  public final CommonTitleView titleView;

  private ModuleDynamicActivityAddTopicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView searchBar, @NonNull CommonTitleView titleView) {
    this.rootView = rootView;
    this.searchBar = searchBar;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivityAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // false so the call returns the layout's own root rather than the parent, and bind casts that
    // root to ConstraintLayout. When attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.module_dynamic_activity_add_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivityAddTopicBinding bind(@NonNull View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.search_bar;
      TextView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This line is reached only when both lookups found a view. The cast throws
      // ClassCastException if the bound root is not a ConstraintLayout.
      return new ModuleDynamicActivityAddTopicBinding((ConstraintLayout) rootView, searchBar, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
