/*
 * Binds the location-search layout: a ConstraintLayout root holding a title bar, a text input with
 * a clear icon, and a FragmentContainerView for the result list. inflate creates the tree and bind
 * checks that all four children exist before the constructor stores them. The binding holds only
 * the container view for the list; the fragment inside it is not part of this class. A missing
 * child ends in an exception naming its id, and no binding is built.
 */
package com.norrovex.shetu.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrovex.shetu.common.widget.CommonTitleView;
import com.norrovex.shetu.dynamic.R;

public final class ModuleDynamicActivitySearchLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final FragmentContainerView listFragment;

  @NonNull
  public final CommonTitleView titleBar;

  /**
   * Stores the four children and the root without checks; bind is what ensures they come from this
   * layout.
   */
  public ModuleDynamicActivitySearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivClear,
      @NonNull FragmentContainerView listFragment, @NonNull CommonTitleView titleBar) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivClear = ivClear;
    this.listFragment = listFragment;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleDynamicActivitySearchLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleDynamicActivitySearchLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.module_dynamic_activity_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleDynamicActivitySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported when several are missing: et_input first,
    // title_bar last.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.list_fragment;
      // Returned as a plain View container; the FragmentContainerView is found like any other
      // child by its id.
      FragmentContainerView listFragment = ViewBindings.findChildViewById(rootView, id);
      if (listFragment == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CommonTitleView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ModuleDynamicActivitySearchLocationBinding((ConstraintLayout) rootView, etInput,
          ivClear, listFragment, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
