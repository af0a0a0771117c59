/*
 * Inflates module_person_activity_edit_info and gives typed access to its ConstraintLayout root,
 * its titleBar and its rvList. Each inflate overload ends in bind, which checks titleBar and then
 * rvList and throws a NullPointerException with the resource name of the first one absent.
 */
package com.norrovex.shetu.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.person.R;

/**
 * Typed handle to the views of module_person_activity_edit_info. Every field is resolved
 * once in bind and never reassigned.
 */
public final class ModulePersonActivityEditInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView titleBar;

  @NonNull
  public final RecyclerView rvList;

  public ModulePersonActivityEditInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CommonTitleView titleBar, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePersonActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller receives a root that is not yet in
    // any view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePersonActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.module_person_activity_edit_info, parent, false);
    // Adding here rather than through inflate keeps root, not parent, as what bind receives, and a
    // null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePersonActivityEditInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new ModulePersonActivityEditInfoBinding((ConstraintLayout) rootView, titleBar, rvList);
    }
    // This is reached only through break, and getResourceName turns the stored id into a name such
    // as <package>:id/rv_list for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
